// Stand-in for Kotlin coroutines: the marker a suspending call returns when it suspends.
package c6;

public enum a_2 {
  COROUTINE_SUSPENDED
}
