// Stand-in for Kotlin flows: a collector that passes each value through the transform to the downstream collector, keeping the last one in the ref.
package z6;

public final class j_2 implements kotlinx.coroutines.flow.FlowCollector {
  public final kotlin.jvm.internal.Ref.ObjectRef ref;
  public final kotlinx.coroutines.flow.FlowCollector downstream;
  public final Z.m_2$c transform;

  public j_2(kotlin.jvm.internal.Ref.ObjectRef ref, kotlinx.coroutines.flow.FlowCollector downstream, Z.m_2$c transform) {
    this.ref = ref;
    this.downstream = downstream;
    this.transform = transform;
  }

  @Override
  public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    ref.element = value;
    return downstream.emit(transform.invoke(value), continuation);
  }
}
