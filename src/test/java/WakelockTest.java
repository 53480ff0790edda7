/*
 * Drives a DispatchAdapter built with kind 7 over a ToggleHandler. The tests check the window's
 * keep-screen-on flag and the replies collected for each message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;
import app.dispatch.DispatchAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import toggle.ToggleHandler;

/** J3: DispatchAdapter kind 7 toggles the keep-screen-on flag (root package: ToggleMessage is root-package Kotlin). */
@RunWith(RobolectricTestRunner.class)
public class WakelockTest {
  /**
   * Holds each reply in arrival order. JUnit makes a fresh instance per test, so the list starts
   * empty every time.
   */
  private final List<Object> replies = new ArrayList<>();

  private void send(DispatchAdapter adapter, boolean enable) {
    // The message is wrapped in a one-element list before it is passed to onMessage.
    adapter.onMessage(Collections.singletonList(new ToggleMessage(enable)), replies::add);
  }

  private static boolean keepsScreenOn(Activity activity) {
    // Masks the window flags with FLAG_KEEP_SCREEN_ON; any nonzero result means the flag is set.
    return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
  }

  @Test
  public void enableThenDisableFlipsTheWindowFlag() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DispatchAdapter adapter = new DispatchAdapter(new ToggleHandler(activity), 7);
    send(adapter, true);
    assertTrue(keepsScreenOn(activity));
    send(adapter, false);
    assertEquals(false, keepsScreenOn(activity));
    // A successful toggle is expected to reply with a one-element list holding null.
    assertEquals(Collections.singletonList(null), replies.get(0));
    assertEquals(Collections.singletonList(null), replies.get(1));
  }

  @Test
  public void noActivityRepliesTheWrappedWakelockException() {
    // With a null activity, the expected single reply is a three-element error list. Its code is
    // WakelockException and its message starts with the exception's class name.
    send(new DispatchAdapter(new ToggleHandler(null), 7), true);
    assertEquals(1, replies.size());
    List<?> error = (List<?>) replies.get(0);
    assertEquals(3, error.size());
    assertEquals("WakelockException", error.get(0));
    assertTrue(((String) error.get(1)).startsWith("app.dispatch.WakelockException"));
  }
}
