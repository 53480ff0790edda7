/*
 * Answers Flutter channel messages with one of three values, selected by the kind given at
 * construction; the incoming message is ignored in every branch. Kind 0 replies with
 * getVisitOptions, kind 1 builds a PassedToken from the HostApi's intent, and any other kind
 * replies with getAgentStores. Each branch replies once with a map holding "result" or, when an
 * Error or RuntimeException is thrown, "error" from Messages.errorToMap.
 */
package app.messaging;

import android.content.Intent;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.HashMap;

public final class ResultHandler implements BasicMessageChannel.MessageHandler<Object> {

    public final int kind;
    public final HostApi api;

    public ResultHandler(HostApi api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {

        switch (kind) {
            case 0:
                HashMap<String, Object> wrappedResult = new HashMap<>();

                try {
                    Object output = api.getVisitOptions();
                    wrappedResult.put("result", output);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
            case 1:
                wrappedResult = new HashMap<>();

                try {
                    Messages.PassedToken output = new Messages.PassedToken();
                    // The intent is read from the api when the message arrives, not when the
                    // handler is constructed.
                    Intent starterIntent = this.api.intent;
                    String token = starterIntent == null ? null : starterIntent.getStringExtra("token");
                    // A missing intent and a missing "token" extra both give an empty string, so
                    // the reply never carries a null token.
                    output.passedToken = token == null ? "" : token;

                    wrappedResult.put("result", output);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
            default:
                wrappedResult = new HashMap<>();

                try {
                    Object output = api.getAgentStores();
                    wrappedResult.put("result", output);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
        }
    }
}
