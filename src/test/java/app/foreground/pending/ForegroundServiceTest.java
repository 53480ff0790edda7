/*
 * Sends the plugin's start call over MainActivity's Flutter method channel, the way the Dart side
 * would, and records the answer. It then reads the service intent recorded by Robolectric, runs
 * that service through create and startCommand, and inspects the notification it posted with
 * startForeground and the notification channel it created. The type argument picks the service
 * class. Extras left out of the call are left out of the intent, and the service then falls back
 * to its own defaults.
 */
package app.foreground.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import app.messaging.MainActivity;
import com.inspectorcloud.foreground_service.ForegroundServicePlugin;
import com.inspectorcloud.foreground_service.foreground_services.concrete.DownloadForegroundService;
import com.inspectorcloud.foreground_service.foreground_services.concrete.UploadForegroundService;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: the start call on MainActivity's channel starts the typed service, which goes foreground. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** Sends the start call as the Dart side does; returns the recorded answer. */
  private static List<Object> start(Map<String, Object> args) {
    // setup drives the activity through its full lifecycle, so the Flutter engine and its executor
    // exist before the channel is used.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    List<Object> answer = new ArrayList<>();
    // The answer list gets ["success", result] on success, [code, message] on error, or the single
    // word notImplemented.
    new MethodChannel(activity.getFlutterEngine().getDartExecutor(), ForegroundServicePlugin.CHANNEL)
        .invokeMethod(ForegroundServicePlugin.START, args, new MethodChannel.Result() {
          public void success(Object result) { answer.addAll(Arrays.asList("success", result)); }
          public void error(String code, String message, Object details) { answer.addAll(Arrays.asList(code, message)); }
          public void notImplemented() { answer.add("notImplemented"); }
        });
    return answer;
  }

  private Notification runService(Class<? extends Service> type, Intent intent) {
    // Robolectric runs create and then startCommand with flags 0 and start id 1. The shadow keeps
    // the notification last passed to startForeground.
    Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    return shadowOf(service).getLastForegroundNotification();
  }

  @Test
  public void uploadStartGoesForegroundWithItsNotification() {
    Map<String, Object> args = new HashMap<>(Map.of("type", "upload", "channel_id", "up",
        "channel_name", "Uploads", "title", "Uploading", "text", "3 photos", "icon", "no_such_icon"));
    // show_badge is a boolean; false here must reach the created channel as canShowBadge false.
    args.put("show_badge", false);
    // Arrays.asList is used because List.of rejects the null result that a plain success carries.
    assertEquals(Arrays.asList("success", null), start(args));
    Intent intent = shadowOf(app).getNextStartedService();
    assertEquals(UploadForegroundService.class.getName(), intent.getComponent().getClassName());
    assertEquals("Uploading", intent.getStringExtra("title"));
    assertEquals("upload", intent.getStringExtra("type"));
    assertFalse(intent.getBooleanExtra("show_badge", true));

    Notification n = runService(UploadForegroundService.class, intent);
    assertEquals("Uploading", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("3 photos", n.extras.getString(Notification.EXTRA_TEXT));
    assertEquals("up", n.getChannelId());
    assertEquals(android.R.drawable.stat_sys_upload, n.getSmallIcon().getResId());
    NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("up");
    assertEquals("Uploads", channel.getName().toString());
    assertFalse(channel.canShowBadge());
  }

  @Test
  public void leftOutExtrasAreAbsentAndTheServiceFallsBack() {
    assertEquals("success", start(new HashMap<>(Map.of("type", "download"))).get(0));
    Intent intent = shadowOf(app).getNextStartedService();
    assertEquals(DownloadForegroundService.class.getName(), intent.getComponent().getClassName());
    for (String key : new String[] {"title", "text", "icon", "show_badge"}) {
      assertFalse(key, intent.hasExtra(key));
    }
    // The call sent no channel_id, yet the intent has one, so it is filled in even when left out.
    assertTrue(intent.hasExtra("channel_id"));

    Notification n = runService(DownloadForegroundService.class, intent);
    // Without a channel id the service posts to "foreground_service" and creates a channel with
    // that same name that allows badges.
    assertEquals("foreground_service", n.getChannelId());
    assertNull(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    assertEquals(android.R.drawable.stat_sys_download, n.getSmallIcon().getResId());
    NotificationChannel channel = app.getSystemService(NotificationManager.class)
        .getNotificationChannel("foreground_service");
    assertEquals("foreground_service", channel.getName().toString());
    assertTrue(channel.canShowBadge());
  }

  @Test
  public void unsupportedTypeAnswersErrorAndStartsNothing() {
    assertEquals(Arrays.asList("UNSUPPORTED_TYPE", "Unsupported type: music"),
        start(new HashMap<>(Map.of("type", "music"))));
    // A null next-started intent shows that the unsupported type started no service at all.
    assertNull(shadowOf(app).getNextStartedService());
  }
}
