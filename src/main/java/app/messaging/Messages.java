/*
 * Defines the plain data records exchanged with the Flutter side, a codec that carries them over
 * the channel, and a helper that turns a throwable into the error map the handlers reply with.
 * Every record field is a reference type, so each may be null when its key is absent.
 * Codec.writeValue tags each record with one byte from 128 to 136 and then writes its fields as a
 * string-keyed map; readValueOfType reads that byte, decodes the map and copies the values into a
 * new record. Writer and reader must agree on each tag and key name.
 */
package app.messaging;

import android.util.Log;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level container for messages pieces for FlutterPlugin.
 */
public final class Messages {

    /**
     * Builds the error payload: "message" is t.toString(), "code" is the simple class name, for
     * example IllegalStateException, and "details" joins the cause, printed as "null" when absent,
     * with the stack trace text from Android's Log.
     */
    public static HashMap errorToMap(Throwable t) {
        HashMap<String, Object> errorMap = new HashMap<>();
        errorMap.put("message", t.toString());
        errorMap.put("code", t.getClass().getSimpleName());
        errorMap.put(
                "details",
                "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t));
        return errorMap;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class OperationResult {
        public Boolean isSuccessful;

        public String debugInfo;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class ImagesResult {
        public Boolean isSuccessful;

        /**
         * Carried as Long; readValueOfType widens an Integer from the wire to Long.
         */
        public Long totalImages;

        public String debugInfo;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class DebugMode {
        public Boolean isApiInDebugMode;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class LaunchedAsApi {
        public Boolean isLaunchedAsApi;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class PassedToken {
        public String passedToken;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class Command {
        public String command;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class AgentStore {
        public String agentId;

        public String storeCustomerId;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class VisitOptions {
        public String agentId;

        public String visitCustomerId;

        public String storeCustomerId;

        public String taskFilterPattern;

        public Boolean openInReadonlyMode;
    }

    /**
     * Represents data sent in messages.
     */
    public static final class AgentStores {
        public String agentId;

        /**
         * Holds the decoded list as assigned by readValueOfType, with elements typed only as
         * Object.
         */
        public List<Object> storeCustomerIds;
    }

    /**
     * Extends the standard Flutter codec with the nine record types above; INSTANCE gives callers
     * a shared instance, and neither method keeps state between calls.
     */
    public static final class Codec extends StandardMessageCodec {
        public static final Codec INSTANCE = new Codec();

        /**
         * Each case reads the map that follows the tag byte through readValue, which decodes it
         * with this same codec, then casts each entry to its field type; a missing key leaves the
         * field null, and an entry of another type throws ClassCastException.
         */
        @Override
        public final Object readValueOfType(byte type, ByteBuffer buffer) {
            switch (type) {
                // Tag 135 must match the byte written for OperationResult in writeValue; the same
                // pairing holds for every case, such as 128 for PassedToken and 136 for
                // ImagesResult.
                case (byte) 135: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    OperationResult result = new OperationResult();
                    result.isSuccessful = (Boolean) map.get("isSuccessful");
                    result.debugInfo = (String) map.get("debugInfo");
                    return result;
                }
                case (byte) 136: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    ImagesResult result = new ImagesResult();
                    result.isSuccessful = (Boolean) map.get("isSuccessful");
                    Object totalImages = map.get("totalImages");
                    // The number may arrive as Integer or Long; both are widened to Long, so an
                    // Integer 42 becomes Long 42, while null stays null and any other number type
                    // throws ClassCastException.
                    result.totalImages = totalImages == null ? null
                            : Long.valueOf(totalImages instanceof Integer
                                    ? ((Integer) totalImages).intValue()
                                    : ((Long) totalImages).longValue());
                    result.debugInfo = (String) map.get("debugInfo");
                    return result;
                }
                case (byte) 130: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    DebugMode result = new DebugMode();
                    result.isApiInDebugMode = (Boolean) map.get("isApiInDebugMode");
                    return result;
                }
                case (byte) 131: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    LaunchedAsApi result = new LaunchedAsApi();
                    result.isLaunchedAsApi = (Boolean) map.get("isLaunchedAsApi");
                    return result;
                }
                case (byte) 128: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    PassedToken result = new PassedToken();
                    result.passedToken = (String) map.get("passedToken");
                    return result;
                }
                case (byte) 129: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    Command result = new Command();
                    result.command = (String) map.get("command");
                    return result;
                }
                case (byte) 132: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    AgentStore result = new AgentStore();
                    result.agentId = (String) map.get("agentId");
                    result.storeCustomerId = (String) map.get("storeCustomerId");
                    return result;
                }
                case (byte) 133: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    VisitOptions result = new VisitOptions();
                    result.agentId = (String) map.get("agentId");
                    result.visitCustomerId = (String) map.get("visitCustomerId");
                    result.storeCustomerId = (String) map.get("storeCustomerId");
                    result.taskFilterPattern = (String) map.get("taskFilterPattern");
                    result.openInReadonlyMode = (Boolean) map.get("openInReadonlyMode");
                    return result;
                }
                case (byte) 134: {
                    Map<String, Object> map = (Map<String, Object>) readValue(buffer);
                    AgentStores result = new AgentStores();
                    result.agentId = (String) map.get("agentId");
                    // The decoded list is assigned as is; its elements are not checked.
                    result.storeCustomerIds = (List<Object>) map.get("storeCustomerIds");
                    return result;
                }
                default:
                    // Tags outside 128 to 136 fall back to the standard types, such as strings,
                    // lists and maps, including the field maps read inside the cases above.
                    return super.readValueOfType(type, buffer);
            }
        }

        /**
         * Checks each record type in turn; the order of the checks does not change the outcome
         * because the nine classes are unrelated final classes.
         */
        @Override
        public final void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof OperationResult) {
                // Only the low eight bits of the int are written, so 135 becomes one byte that
                // reads back as (byte) 135, a negative Java byte that the matching case label
                // compares equal.
                stream.write(135);
                OperationResult result = (OperationResult) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("isSuccessful", result.isSuccessful);
                map.put("debugInfo", result.debugInfo);
                // Re-enters this method with a HashMap, which no record branch matches, so the
                // else branch hands it to the standard codec; null field values are written as
                // null.
                writeValue(stream, map);
            } else if (value instanceof ImagesResult) {
                stream.write(136);
                ImagesResult result = (ImagesResult) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("isSuccessful", result.isSuccessful);
                map.put("totalImages", result.totalImages);
                map.put("debugInfo", result.debugInfo);
                writeValue(stream, map);
            } else if (value instanceof DebugMode) {
                stream.write(130);
                DebugMode result = (DebugMode) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("isApiInDebugMode", result.isApiInDebugMode);
                writeValue(stream, map);
            } else if (value instanceof LaunchedAsApi) {
                stream.write(131);
                LaunchedAsApi result = (LaunchedAsApi) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("isLaunchedAsApi", result.isLaunchedAsApi);
                writeValue(stream, map);
            } else if (value instanceof PassedToken) {
                stream.write(128);
                PassedToken result = (PassedToken) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("passedToken", result.passedToken);
                writeValue(stream, map);
            } else if (value instanceof Command) {
                stream.write(129);
                Command result = (Command) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("command", result.command);
                writeValue(stream, map);
            } else if (value instanceof AgentStore) {
                stream.write(132);
                AgentStore result = (AgentStore) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("agentId", result.agentId);
                map.put("storeCustomerId", result.storeCustomerId);
                writeValue(stream, map);
            } else if (value instanceof VisitOptions) {
                stream.write(133);
                VisitOptions result = (VisitOptions) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("agentId", result.agentId);
                map.put("visitCustomerId", result.visitCustomerId);
                map.put("storeCustomerId", result.storeCustomerId);
                map.put("taskFilterPattern", result.taskFilterPattern);
                map.put("openInReadonlyMode", result.openInReadonlyMode);
                writeValue(stream, map);
            } else if (value instanceof AgentStores) {
                stream.write(134);
                AgentStores result = (AgentStores) value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("agentId", result.agentId);
                map.put("storeCustomerIds", result.storeCustomerIds);
                writeValue(stream, map);
            } else {
                // Anything that is not one of the records, including the field maps, is written by
                // StandardMessageCodec, which throws for types it does not support.
                super.writeValue(stream, value);
            }
        }
    }
}
