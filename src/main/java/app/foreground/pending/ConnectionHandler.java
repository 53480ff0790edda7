/*
 * Declares no members; every behaviour this class has comes from its superclass X2.d_2.
 */
package app.foreground.pending;

public class ConnectionHandler extends X2.d_2 {
}
