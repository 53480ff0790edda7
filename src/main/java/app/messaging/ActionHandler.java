/*
 * Answers messages arriving on a Flutter basic message channel by calling one HostApi operation,
 * picked once by the kind given at construction: 0 returns getCommand, 1 returns getAgentStore,
 * and any other value passes an ImagesResult to reportImagesResult. Each branch replies exactly
 * once with a map holding either "result" or "error", where an Error or RuntimeException becomes
 * the map built by Messages.errorToMap.
 */
package app.messaging;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionHandler implements BasicMessageChannel.MessageHandler<Object> {

    public final int kind;
    public final HostApi api;

    public ActionHandler(HostApi api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {

        switch (kind) {
            case 0:
                HashMap<String, Object> wrappedResult = new HashMap<>();

                try {
                    Object output = api.getCommand();
                    wrappedResult.put("result", output);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
            case 1:
                wrappedResult = new HashMap<>();

                try {
                    Object output = api.getAgentStore();
                    wrappedResult.put("result", output);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
            default:
                wrappedResult = new HashMap<>();

                try {
                    // The message must be a list whose first element the codec decoded as an
                    // ImagesResult; a null message, an empty list or another element type throws
                    // inside the try and is replied as an error.
                    ArrayList<Object> args = (ArrayList<Object>) message;
                    Messages.ImagesResult resultsArg = (Messages.ImagesResult) args.get(0);

                    if (resultsArg == null) {
                        throw new NullPointerException("resultsArg unexpectedly null.");
                    }

                    api.reportImagesResult(resultsArg);
                    // A successful report replies with a null result.
                    wrappedResult.put("result", null);
                } catch (Error | RuntimeException exception) {
                    wrappedResult.put("error", Messages.errorToMap(exception));
                }

                reply.reply(wrappedResult);
                break;
        }
    }
}
