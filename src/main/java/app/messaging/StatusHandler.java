/*
 * Answers Flutter channel messages about launch status, with the operation selected by the kind
 * given at construction: kind 0 reports the debug flag from the HostApi's intent, kind 1 replies
 * with isLaunchedAsApi, and any other kind forwards an OperationResult to reportOperationResult.
 * Each branch replies once with a map holding "result" or, on an Error or RuntimeException,
 * "error" from Messages.errorToMap.
 */
package app.messaging;

import android.content.Intent;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.HashMap;

public final class StatusHandler implements BasicMessageChannel.MessageHandler<Object> {

    public final int kind;
    public final HostApi api;

    public StatusHandler(HostApi api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {

        switch (kind) {
            case 0:
                HashMap<String, Object> wrappedResult = new HashMap<>();

                try {
                    Messages.DebugMode output = new Messages.DebugMode();
                    Intent starterIntent = this.api.intent;
                    // False when there is no intent or the intent lacks a "debug" extra; the
                    // short-circuit keeps getBooleanExtra from being called on null.
                    output.isApiInDebugMode = starterIntent != null && starterIntent.getBooleanExtra("debug", false);

                    wrappedResult.put("result", output);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
            case 1:
                wrappedResult = new HashMap<>();
                try {
                    Object output = api.isLaunchedAsApi();
                    wrappedResult.put("result", output);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
            default:
                wrappedResult = new HashMap<>();

                try {
                    // The message must be a list whose first element decoded as an
                    // OperationResult; a null message, an empty list or another element type
                    // throws here and is replied as an error.
                    ArrayList<Object> args = (ArrayList<Object>) message;
                    Messages.OperationResult resultsArg = (Messages.OperationResult) args.get(0);

                    if (resultsArg == null) {
                        throw new NullPointerException("resultsArg unexpectedly null.");
                    }

                    api.reportOperationResult(resultsArg);
                    // Success replies with a null result, telling the caller only that no
                    // exception was thrown.
                    wrappedResult.put("result", null);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
        }
    }
}
