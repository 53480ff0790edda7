// Stand-in for Kotlin flows: a flow that hands its values to a collector.
package z6;

public interface d_2 {
  Object collect(e_2 collector, b6.d_2 continuation);
}
