/*
 * Connects Dart calls to the activity that launched the app. Each getter reads fields from the
 * intent captured in the constructor. Each report method puts fields into a bundle, sets that
 * bundle as the activity's OK result and finishes the activity. setUp registers nine named
 * channels on the messenger. The position of a name in its array decides which handler class and
 * kind serves that call, so reordering the names reroutes calls. The intent is read only once, at
 * construction, so a later setIntent on the activity is not seen.
 */
package app.messaging;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers the Dart side from the intent that started the activity, and hands results back to the
 * app that started it as the activity's result. Extras are named as the message fields.
 */
public final class HostApi {

    /** Channel name prefix; each call's channel is this prefix followed by the call's name. */
    public static final String CHANNEL_PREFIX = "dev.flutter.pigeon.HostApi.";

    /**
     * Receives setResult and finish from the report methods.
     */
    public final Activity activity;
    /**
     * May be null. Every method that reads the intent checks for null first, so getters return
     * objects with null fields instead of throwing.
     */
    public final Intent intent;

    public HostApi(Activity activity) {
        this.activity = activity;
        this.intent = activity.getIntent();
    }

    private String stringExtra(String name) {
        return intent == null ? null : intent.getStringExtra(name);
    }

    /**
     * hasExtra is checked first, so a missing flag gives null and Dart can tell "not passed" from
     * getBooleanExtra's false default.
     */
    private Boolean booleanExtra(String name) {
        return intent == null || !intent.hasExtra(name) ? null : intent.getBooleanExtra(name, false);
    }

    /**
     * Any field whose extra is missing stays null.
     */
    public Messages.VisitOptions getVisitOptions() {
        Messages.VisitOptions options = new Messages.VisitOptions();
        options.agentId = stringExtra("agentId");
        options.visitCustomerId = stringExtra("visitCustomerId");
        options.storeCustomerId = stringExtra("storeCustomerId");
        options.taskFilterPattern = stringExtra("taskFilterPattern");
        options.openInReadonlyMode = booleanExtra("openInReadonlyMode");
        return options;
    }

    /** Store ids may come as a string array or a string list extra. */
    public Messages.AgentStores getAgentStores() {
        Messages.AgentStores stores = new Messages.AgentStores();
        stores.agentId = stringExtra("agentId");
        // getExtras().get returns the raw stored object whatever its type. A null intent or null
        // extras leaves ids null.
        Object ids = intent == null ? null : intent.getExtras() == null ? null
                : intent.getExtras().get("storeCustomerIds");
        // A String[] and a List are both copied into a new ArrayList. Any other type, or a missing
        // extra, leaves storeCustomerIds unassigned.
        if (ids instanceof String[]) {
            stores.storeCustomerIds = new ArrayList<>(Arrays.asList((Object[]) ids));
        } else if (ids instanceof List) {
            stores.storeCustomerIds = new ArrayList<>((List<?>) ids);
        }
        return stores;
    }

    public Messages.Command getCommand() {
        Messages.Command command = new Messages.Command();
        command.command = stringExtra("command");
        return command;
    }

    public Messages.AgentStore getAgentStore() {
        Messages.AgentStore store = new Messages.AgentStore();
        store.agentId = stringExtra("agentId");
        store.storeCustomerId = stringExtra("storeCustomerId");
        return store;
    }

    /** Launched as an API when the starting intent carries a "command" extra. */
    public Messages.LaunchedAsApi isLaunchedAsApi() {
        Messages.LaunchedAsApi launched = new Messages.LaunchedAsApi();
        // Only the presence of the command key matters, not its value.
        launched.isLaunchedAsApi = intent != null && intent.hasExtra("command");
        return launched;
    }

    public void reportOperationResult(Messages.OperationResult result) {
        Bundle extras = new Bundle();
        // A null isSuccessful is left out of the bundle rather than written as false. debugInfo is
        // always put, even when null.
        if (result.isSuccessful != null) {
            extras.putBoolean("isSuccessful", result.isSuccessful);
        }
        extras.putString("debugInfo", result.debugInfo);
        finishWith(extras);
    }

    public void reportImagesResult(Messages.ImagesResult result) {
        Bundle extras = new Bundle();
        if (result.isSuccessful != null) {
            extras.putBoolean("isSuccessful", result.isSuccessful);
        }
        if (result.totalImages != null) {
            // Stored as a long, so the receiving app must read it as a long extra.
            extras.putLong("totalImages", result.totalImages);
        }
        extras.putString("debugInfo", result.debugInfo);
        finishWith(extras);
    }

    private void finishWith(Bundle extras) {
        // The result code is RESULT_OK even when isSuccessful is false, so the outcome travels
        // only in the extras. setResult must come before finish for the result to reach the
        // caller.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtras(extras));
        activity.finish();
    }

    /** Puts the three kinds of each handler on its own channel with the messages codec. */
    public static void setUp(BinaryMessenger messenger, HostApi api) {
        // Index ranges pick the class: 0–2 get ResultHandler, 3–5 StatusHandler, 6–8
        // ActionHandler. Index % 3 gives the kind. For example, isLaunchedAsApi at index 4 gets
        // StatusHandler kind 1, and reportImagesResult at index 8 gets ActionHandler kind 2.
        String[] names = {
            "getVisitOptions", "getPassedToken", "getAgentStores",
            "getDebugMode", "isLaunchedAsApi", "reportOperationResult",
            "getCommand", "getAgentStore", "reportImagesResult"};
        for (int i = 0; i < names.length; i++) {
            int kind = i % 3;
            BasicMessageChannel.MessageHandler<Object> handler = i < 3 ? new ResultHandler(api, kind)
                    : i < 6 ? new StatusHandler(api, kind) : new ActionHandler(api, kind);
            // The channel name is the prefix plus the call name, e.g.
            // dev.flutter.pigeon.HostApi.getCommand. Every channel shares Messages.Codec.INSTANCE.
            new BasicMessageChannel<>(messenger, CHANNEL_PREFIX + names[i], Messages.Codec.INSTANCE)
                    .setMessageHandler(handler);
        }
    }
}
