/*
 * Runs location settings failures and successes, fix delivery and a last-known-position failure
 * through handler objects that all write into one shared list, so each test checks what reached
 * the result or the event sink and in what order. A Robolectric activity hosts each resolution
 * attempt, and its shadow records any intent-sender request started from the PendingIntent that
 * the helpers attach to a Status. The client keeps its own updateRequests list, which shows
 * whether a settings outcome led to a request for location updates with the client's options.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import api.ApiException;
import api.ResolvableApiException;
import app.dispatch.DispatchAdapter;
import com.google.android.gms.common.api.Status;
import errors.ErrorCodes;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import location.LocationClient;
import location.LocationOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import plugin.bridge.CallbackHandler;
import settings.SettingsResponse;

/** J5: settings failures and success, fixes to the sink and result, last-known failure. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
  /**
   * Both the method result and the event sink write here, so their entries appear in the order the
   * calls happened.
   */
  private final List<Object> out = new ArrayList<>();
  private final LocationOptions options = new LocationOptions(2, 10, 5000);
  /**
   * The 42 given here is the request code the first test expects on the started resolution.
   */
  private final LocationClient client = new LocationClient(42, options);
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final PendingIntent intent =
      PendingIntent.getActivity(activity, 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
  private final MethodChannel.Result result = new MethodChannel.Result() {
    @Override public void success(Object value) { out.add(value); }
    // Errors are stored as a code, message and details list so they compare equal to the lists
    // that error(ErrorCodes) builds.
    @Override public void error(String code, String message, Object details) { out.add(Arrays.asList(code, message, details)); }
    @Override public void notImplemented() { out.add("notImplemented"); }
  };
  private final EventChannel.EventSink sink = new EventChannel.EventSink() {
    @Override public void success(Object event) { out.add(event); }
    // Sink errors keep only the code, unlike result errors, which keep all three values.
    @Override public void error(String code, String message, Object details) { out.add(code); }
    @Override public void endOfStream() { out.add("end"); }
  };

  /**
   * Feeds one settings failure through a fresh callback; host may be null to cover the case with
   * no activity.
   */
  private void fail(Activity host, Exception failure) {
    new LocationSettingsCallback(client, host, new CallbackHandler(result, 0)).onFailure(failure);
  }

  private ResolvableApiException resolvable(int code) {
    return new ResolvableApiException(new Status(code, "settings", intent));
  }

  /**
   * Expected result entry for an error code: its name, its description and null details.
   */
  private static List<Object> error(ErrorCodes code) {
    return Arrays.asList(code.name(), code.description(), null);
  }

  @Test
  public void resolutionThenUpdatesThenFixReachesSinkAndResult() {
    // With a host and status 6, the callback starts resolution on the activity using the status's
    // PendingIntent.
    fail(activity, resolvable(6));
    ShadowActivity.IntentSenderRequest started = shadowOf(activity).getLastIntentSenderRequest();
    assertEquals(42, started.requestCode);
    assertEquals(intent.getIntentSender(), started.intentSender);
    // A settings success then asks for updates, and the client records the exact options it was
    // built with.
    new CallbackHandler(client, 0).onResult(new SettingsResponse());
    assertEquals(Collections.singletonList(options), client.updateRequests);
    Location fix = new Location("gps");
    fix.setLatitude(52.5);
    fix.setLongitude(13.4);
    new CallbackHandler(sink, 0).sendLocation(fix);
    new DispatchAdapter(result, 0).sendLocation(fix);
    // One map from the sink and one from the result, and each must carry the fix's latitude and
    // longitude.
    assertEquals(2, out.size());
    for (Object map : out) {
      assertEquals(52.5, ((Map<?, ?>) map).get("latitude"));
      assertEquals(13.4, ((Map<?, ?>) map).get("longitude"));
    }
  }

  @Test
  public void unresolvableFailuresReportDisabledAnd8502KeepsTheOptions() {
    // Four failures that are not resolved: no host, status 17, a sender that throws, and a plain
    // ApiException with status 8; each adds the same disabled error.
    fail(null, resolvable(6));
    fail(activity, resolvable(17));
    shadowOf(activity).setThrowIntentSenderException(true);
    fail(activity, resolvable(6));
    fail(activity, new ApiException(new Status(8, "internal", null)));
    List<Object> disabled = error(ErrorCodes.locationServicesDisabled);
    assertEquals(Arrays.asList(disabled, disabled, disabled, disabled), out);
    // Even the attempt whose sender throws leaves no recorded request.
    assertNull(shadowOf(activity).getLastIntentSenderRequest());
    // Status 8502 sends nothing to the result, so out stays at four entries, and instead leads to
    // exactly one update request carrying the same options object.
    fail(activity, new ApiException(new Status(8502, "unchangeable", null)));
    assertEquals(4, out.size());
    assertEquals(1, client.updateRequests.size());
    assertSame(options, client.updateRequests.get(0));
  }

  @Test
  public void lastKnownFailureReportsErrorWhileAcquiringPosition() {
    // A handler wrapped around another handler around the result still reports the throwable as
    // errorWhileAcquiringPosition.
    new CallbackHandler(new CallbackHandler(result, 0), 0).onLocationError(new IllegalStateException("no fix"));
    assertEquals(Collections.singletonList(error(ErrorCodes.errorWhileAcquiringPosition)), out);
  }
}
