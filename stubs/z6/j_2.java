// Stand-in for Kotlin flows: a collector that passes each value through the transform to the downstream collector, keeping the last one in the ref.
package z6;

public final class j_2 implements e_2 {
  public final kotlin.jvm.internal.Ref.ObjectRef ref;
  public final e_2 downstream;
  public final Z.m_2$c transform;

  public j_2(kotlin.jvm.internal.Ref.ObjectRef ref, e_2 downstream, Z.m_2$c transform) {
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
