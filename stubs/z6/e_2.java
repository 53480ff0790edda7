// Stand-in for Kotlin flows: a collector receiving each value; returns the suspension marker or Unit.
package z6;

public interface e_2 {
  Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
