// Stand-in for Kotlin coroutines: the continuation handed along a collect call.
package b6;

public interface d_2 {
}
