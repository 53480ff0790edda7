/*
 * Runs one of two boolean callbacks, chosen by kind. Kind 0 updates a player's silence-skip flag
 * and notifies its listeners. Every other kind forwards the flag to a Flutter event sink.
 */
package app.dispatch;

import events.EventStreamHandler;
import io.flutter.plugin.common.EventChannel;
import kotlin.jvm.internal.Intrinsics;
import player.PlayerImpl;

public final class BoolRunnable implements Runnable {
    public final Object target;
    public final boolean arg;
    public final int kind;

    public BoolRunnable(Object target, boolean arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        boolean enabled = this.arg;
        Object t = this.target;
        switch (kind) {
            case 0 -> {
                HandlerHolder holder = (HandlerHolder) t;
                PlayerImpl player = holder.owner.outer;
                // Only a real change stores the flag and sends event 23, so posting the same value
                // twice notifies listeners once.
                if (player.silenceSkipEnabled != enabled) {
                    player.silenceSkipEnabled = enabled;
                    io.sentry.m_2 event = new io.sentry.m_2(2, enabled);
                    player.listeners.sendEvent(23, event);
                }
            }
            default -> {
                EventStreamHandler handler = (EventStreamHandler) t;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                EventChannel.EventSink eventSink = handler.eventSink;
                // The sink is null while no Flutter listener is attached, and the value is then
                // dropped.
                if (eventSink != null) {
                    eventSink.success(enabled);
                }
            }
        }
    }
}
