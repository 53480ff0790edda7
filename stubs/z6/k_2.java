// Stand-in for Kotlin flows: an upstream flow that a transforming flow collects from.
package z6;

public interface k_2 extends kotlinx.coroutines.flow.Flow {
}
