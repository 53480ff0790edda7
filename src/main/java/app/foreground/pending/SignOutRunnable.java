/*
 * When run, passes c a message naming the client's class and saying it disconnects because it was
 * signed out.
 */
package app.foreground.pending;

import app.dispatch.MultiAdapter;

public final class SignOutRunnable implements Runnable {

    public final MultiAdapter target;

    public SignOutRunnable(MultiAdapter adapter) {
        this.target = adapter;
    }

    @Override
    public final void run() {
        X2.a_2.e_2 client = ((Y2.x_2) this.target.target).g;
        client.c(client.getClass().getName() + " disconnecting because it was signed out.");
    }
}
