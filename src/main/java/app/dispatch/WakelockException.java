/*
 * Checked exception for wakelock failures; the no-argument form uses a fixed foreground-activity
 * message.
 */
package app.dispatch;

public final class WakelockException extends Exception {

    public WakelockException(String message) {
        super(message);
    }

    public WakelockException() {
        super("wakelock requires a foreground activity");
    }
}
