/*
 * Declares no members; every behaviour this class has comes from its superclass Y2.X_2.
 */
package app.foreground.pending;

public final class DialogController extends Y2.X_2 {
}
