/*
 * Drives the app under Robolectric. It launches MainActivity with intent extras, sends each
 * host-API message over a BasicMessageChannel on the activity's Flutter engine, and prints each
 * reply and then the result the activity set. It then invokes the foreground-service plugin's
 * start method and takes the service intent that call queued. It runs that service through create
 * and one start command and prints its foreground notification. The activity result is read after
 * the host calls, and the service can only be built once the start call has queued its intent.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import app.messaging.HostApi;
import app.messaging.MainActivity;
import app.messaging.Messages;
import com.inspectorcloud.foreground_service.ForegroundServicePlugin;
import com.inspectorcloud.foreground_service.foreground_services.concrete.UploadForegroundService;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts MainActivity, makes the nine host-API calls and the upload start call, printing the answers. */
@RunWith(RobolectricTestRunner.class)
public class Example {

  @Test
  public void run() throws Exception {
    Intent intent = new Intent().putExtra("token", "tok-1").putExtra("debug", true).putExtra("command", "visit")
        .putExtra("agentId", "agent-7").putExtra("storeCustomerId", "store-42").putExtra("visitCustomerId", "visit-9");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    Messages.ImagesResult images = new Messages.ImagesResult();
    images.totalImages = 12L;
    Messages.OperationResult operation = new Messages.OperationResult();
    operation.isSuccessful = true;
    operation.debugInfo = "visit closed";
    for (String call : new String[] {"getPassedToken", "getDebugMode", "isLaunchedAsApi", "getCommand",
        "getAgentStore", "getAgentStores", "getVisitOptions", "reportImagesResult", "reportOperationResult"}) {
      // reportImagesResult gets the images result, the other report call gets the operation
      // result, and every other call is sent with no argument.
      Object arg = call.equals("reportImagesResult") ? images : call.startsWith("report") ? operation : null;
      Map<?, ?>[] reply = new Map<?, ?>[1];
      // A null argument is sent as a null message; any other is wrapped in a one-element list. The
      // reply map is read right after send, so the reply must have arrived by then.
      new BasicMessageChannel<Object>(activity.getFlutterEngine().getDartExecutor(), HostApi.CHANNEL_PREFIX + call,
          Messages.Codec.INSTANCE).send(arg == null ? null : new ArrayList<>(List.of(arg)), r -> reply[0] = (Map<?, ?>) r);
      Object value = reply[0].get("result");
      String text = reply[0].containsKey("error") ? "error " + reply[0].get("error") : "result " + value;
      // A non-null result replaces the text, even when an error key is also present, with the
      // result's simple class name followed by name=value for each public field.
      if (value != null) {
        text = "result " + value.getClass().getSimpleName();
        for (Field f : value.getClass().getFields()) text += " " + f.getName() + "=" + f.get(value);
      }
      System.out.println(call + " -> " + text);
    }
    Intent result = shadowOf(activity).getResultIntent();
    System.out.println("activity result " + shadowOf(activity).getResultCode() + " " + result.getExtras()
        + " finishing=" + activity.isFinishing());

    new MethodChannel(activity.getFlutterEngine().getDartExecutor(), ForegroundServicePlugin.CHANNEL).invokeMethod(
        ForegroundServicePlugin.START, Map.of("type", "upload", "channel_id", "uploads", "channel_name", "Uploads",
            "title", "Uploading photos", "text", "12 photos"), new MethodChannel.Result() {
          public void success(Object r) { System.out.println("start upload -> success " + r); }
          public void error(String c, String m, Object d) { System.out.println("start upload -> error " + c); }
          public void notImplemented() { System.out.println("start upload -> not implemented"); }
        });
    // Takes the earliest service start the application recorded that has not been taken yet.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    System.out.println("started " + started.getComponent().getClassName());
    // Builds the service from that same intent and runs onCreate, then onStartCommand with flags 0
    // and start id 1.
    UploadForegroundService service =
        Robolectric.buildService(UploadForegroundService.class, started).create().startCommand(0, 1).get();
    Notification n = shadowOf(service).getLastForegroundNotification();
    System.out.println("notification title " + n.extras.getString(Notification.EXTRA_TITLE) + " on " + n.getChannelId());
  }
}
