/*
 * Calls MainActivity's host API the way the Dart side does, sending coded messages on named
 * channels of the activity's Flutter engine and reading the reply maps. The getters answer from
 * the launch intent's extras, or from defaults when there is no intent. The two report calls put
 * their fields into the result intent, set RESULT_OK and finish the activity. Bad report arguments
 * come back as an error entry holding the exception's simple name, message and a cause and
 * stack-trace string, and the activity keeps running.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.messaging.Messages.*;
import io.flutter.plugin.common.BasicMessageChannel;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1: the nine host-API calls through MainActivity's channels, as the Dart side sends them. */
@RunWith(RobolectricTestRunner.class)
public class HostApiTest {

  /**
   * Builds a channel named by prefix plus call name on the engine's executor and reads out[0]
   * right after send, so the helper expects the reply to arrive before send returns.
   */
  private static Map<?, ?> call(Activity activity, String name, Object message) {
    Object[] out = new Object[1];
    new BasicMessageChannel<>(((MainActivity) activity).getFlutterEngine().getDartExecutor(),
        HostApi.CHANNEL_PREFIX + name, Messages.Codec.INSTANCE).send(message, r -> out[0] = r);
    return (Map<?, ?>) out[0];
  }

  /**
   * Passing the call name as the assertion message shows which call lacked a result key.
   */
  private static Object result(Activity activity, String name) {
    Map<?, ?> reply = call(activity, name, null);
    assertTrue(name, reply.containsKey("result"));
    return reply.get("result");
  }

  @Test
  public void nineCallsAnswerFromTheIntentAndReportFinishes() {
    // Every extra the getters read is set here, including a string array for the store list.
    Intent intent = new Intent().putExtra("token", "tok").putExtra("debug", true)
        .putExtra("command", "takePhotos").putExtra("agentId", "a1").putExtra("storeCustomerId", "s1")
        .putExtra("visitCustomerId", "v1").putExtra("taskFilterPattern", "t*")
        .putExtra("openInReadonlyMode", true).putExtra("storeCustomerIds", new String[] {"s1", "s2"});
    Activity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    VisitOptions v = (VisitOptions) result(a, "getVisitOptions");
    assertEquals(Arrays.asList("a1", "v1", "s1", "t*", true),
        Arrays.asList(v.agentId, v.visitCustomerId, v.storeCustomerId, v.taskFilterPattern, v.openInReadonlyMode));
    assertEquals("tok", ((PassedToken) result(a, "getPassedToken")).passedToken);
    AgentStores stores = (AgentStores) result(a, "getAgentStores");
    assertEquals(Arrays.asList("a1", Arrays.asList("s1", "s2")), Arrays.asList(stores.agentId, stores.storeCustomerIds));
    assertTrue(((DebugMode) result(a, "getDebugMode")).isApiInDebugMode);
    assertTrue(((LaunchedAsApi) result(a, "isLaunchedAsApi")).isLaunchedAsApi);
    assertEquals("takePhotos", ((Command) result(a, "getCommand")).command);
    AgentStore store = (AgentStore) result(a, "getAgentStore");
    assertEquals(Arrays.asList("a1", "s1"), Arrays.asList(store.agentId, store.storeCustomerId));
    // Getters alone must not end the activity; only a report does.
    assertFalse(a.isFinishing());

    OperationResult op = new OperationResult();
    op.isSuccessful = true;
    op.debugInfo = "done";
    // The report takes a one-element list holding the OperationResult, the same shape the Dart
    // side sends.
    assertTrue(call(a, "reportOperationResult", new ArrayList<>(List.of(op))).containsKey("result"));
    Intent data = shadowOf(a).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertTrue(data.getBooleanExtra("isSuccessful", false) && a.isFinishing());
    assertEquals("done", data.getStringExtra("debugInfo"));
  }

  @Test
  public void imagesResultWithDartIntCountArrivesAsLong() {
    Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // These three bytes form the list header that decodeMessage expects ahead of the encoded map.
    stream.write(12); // a one-element list holding tag 136, as the Dart side writes it
    stream.write(1);
    stream.write(136);
    // The map is written after the header, so decoding gives a list whose single element is built
    // from the map's fields.
    Messages.Codec.INSTANCE.writeValue(stream, Map.of("isSuccessful", false, "totalImages", 5));
    ImagesResult decoded = (ImagesResult) ((List<?>) Messages.Codec.INSTANCE
        .decodeMessage(ByteBuffer.wrap(stream.toByteArray()))).get(0);
    // The 5 written as a Java int comes back as a Long, just as a Dart int would.
    assertEquals(Long.valueOf(5), decoded.totalImages);

    assertTrue(call(a, "reportImagesResult", new ArrayList<>(List.of(decoded))).containsKey("result"));
    Intent data = shadowOf(a).getResultIntent();
    // The count travels as a long extra, so reading it with getLongExtra gives 5.
    assertEquals(5L, data.getLongExtra("totalImages", 0));
    assertTrue(!data.getBooleanExtra("isSuccessful", true) && a.isFinishing());
  }

  @Test
  public void badReportArgumentsGiveErrorEntriesAndKeepRunning() {
    Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    // A bare string instead of a list fails the cast, and the error entry carries the exception's
    // simple name as its code.
    Map<?, ?> error = (Map<?, ?>) call(a, "reportOperationResult", "x").get("error");
    assertEquals("ClassCastException", error.get("code"));
    assertTrue(((String) error.get("details")).startsWith("Cause: null, Stacktrace: "));
    // An empty list fails when the report reads element 0.
    error = (Map<?, ?>) call(a, "reportImagesResult", new ArrayList<>()).get("error");
    assertEquals("IndexOutOfBoundsException", error.get("code"));
    // A list holding only null is rejected with a message that names the argument.
    error = (Map<?, ?>) call(a, "reportImagesResult", new ArrayList<>(Arrays.asList((Object) null))).get("error");
    assertEquals("java.lang.NullPointerException: resultsArg unexpectedly null.", error.get("message"));
    assertFalse(a.isFinishing());
  }

  @Test
  public void noIntentGivesEmptyTokenFalseDebugAndNoCommand() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    // Clearing the intent before create makes every getter take its default branch.
    controller.get().setIntent(null);
    Activity a = controller.create().get();
    assertNull(a.getIntent());
    // With no intent the token is an empty string rather than null, while the visit fields and
    // store list stay null.
    assertEquals("", ((PassedToken) result(a, "getPassedToken")).passedToken);
    assertFalse(((DebugMode) result(a, "getDebugMode")).isApiInDebugMode);
    assertFalse(((LaunchedAsApi) result(a, "isLaunchedAsApi")).isLaunchedAsApi);
    VisitOptions v = (VisitOptions) result(a, "getVisitOptions");
    assertTrue(v.agentId == null && v.openInReadonlyMode == null);
    assertNull(((AgentStores) result(a, "getAgentStores")).storeCustomerIds);
  }
}
