// Stand-in for the core library: a view's property animator, the value type of the helper's animator map.
package viewcompat;

public final class ViewAnimator {
}
