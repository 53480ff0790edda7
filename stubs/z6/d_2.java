// Stand-in for Kotlin flows: a flow that hands its values to a collector.
package z6;

public interface d_2 {
  Object collect(e_2 collector, kotlin.coroutines.Continuation continuation);
}
