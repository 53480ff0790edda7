/*
 * Checks that each wrapper passes its arguments on to the Sentry object it targets. The got helper
 * runs one call on the target and then gathers the target's public fields and the values of any
 * public map fields. It passes when every expected argument shows up somewhere among them. Handle
 * implements many SDK and channel interfaces, so one object can act as transaction, runnable,
 * retryable and method result, writing what it receives into the shared log. The kind number
 * selects which target method a wrapper calls.
 */
package app.media;

import static org.junit.Assert.*;

import android.app.Activity;
import app.dispatch.*;
import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.android.core.cache.*;
import io.sentry.android.core.internal.gestures.*;
import io.sentry.android.core.internal.util.*;
import io.sentry.android.replay.capture.*;
import io.sentry.hints.*;
import io.sentry.protocol.*;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.bridge.*;

/** J17: error-reporting callbacks and runnables. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportingTest {
  class Handle implements ITransaction, Retryable, Enqueable, SpanFinishedCallback, Runnable,
      io.flutter.plugin.common.MethodChannel.Result {
    /**
     * success logs a copy of the scope's extras at that moment, so later edits to the scope do not
     * change what was recorded.
     */
    public void success(Object r) { log.add(Map.copyOf(scope.extras)); }
    public void run() { log.add(this); }
    public void execute(Span s) {}
    public void error(String c, String m, Object d) {}
    public void notImplemented() {}
  }

  /**
   * JUnit makes a new test instance for each method, so log starts empty in each test.
   */
  List<Object> log = new ArrayList<>();
  ILogger logger = (l, m, a) -> log.add(String.format(m, a));
  Handle tx = new Handle(), tx2 = new Handle();
  Scope scope = new Scope();
  File file = new File("f");
  /**
   * get without setup returns the activity without running its lifecycle; it only serves as a
   * value to pass through.
   */
  Activity act = org.robolectric.Robolectric.buildActivity(Activity.class).get();

  static <T> void got(T o, java.util.function.Consumer<T> call, Object... values) throws Exception {
    call.accept(o);
    var held = new ArrayList<>();
    for (var f : o.getClass().getFields()) {
      held.add(f.get(o));
      if (f.get(o) instanceof Map<?, ?> m) held.addAll(m.values());
    }
    // containsAll checks presence only, not which field holds a value or how many times it
    // appears.
    assertTrue(held.containsAll(List.of(values)));
  }

  @Test
  public void callbacksReachTheSdk() throws Exception {
    var options = new SentryAndroidOptions();
    // configure must store the logger and activity on the options and hand the options to the
    // configuration callback, which logs them first.
    got(options, new SentryConfigCallback(logger, act, (Sentry.OptionsConfiguration) log::add, 0)::configure, logger, act);
    new LocationSettingsCallback("user", "ann", tx).run(scope);
    new DispatchCallback("user", tx, 1).run(scope);
    // The first callback sets extra user=ann and calls success on tx, which logs {user=ann}. The
    // second removes the key and logs an empty map.
    assertEquals(List.of(options, Map.of("user", "ann"), Map.of()), log);
    var anr = new ApplicationNotResponding();
    var hint = new AnrV2Integration.AnrV2Hint();
    var ref = new java.lang.ref.WeakReference<>(act);
    var span = new Span();
    got(new EnvelopeSender(), t -> new DispatchCallback(t, file, 3).accept((Object) tx), file, tx);
    got(new EnvelopeSender(), t -> new SentryConfigCallback(t, anr, file, 2).accept((Object) tx), anr, tx);
    got(new AndroidEnvelopeCache(), t -> new DispatchCallback(t, options, 1).accept(hint), options, hint);
    got(new SentryGestureListener(), t -> new DispatchCallback(t, scope, 0).accept(tx), tx);
    got(new SentryGestureListener(), t -> new DispatchAdapter(t, 24).run(scope), scope);
    // The same wrapper with kinds 0 and 3 is checked against two different SDK targets.
    for (var c : new Object[][] {{new SentryGestureListener(), 0}, {new ActivityLifecycleIntegration(), 3}})
      got(c[0], t -> new SentryConfigCallback(t, scope, tx, (int) c[1]).accept(tx2), tx, tx2);
    got(new ActivityLifecycleIntegration(), t -> new DispatchCallback(t, tx, 4).run(scope), scope);
    got(new ActivityLifecycleIntegration(), t -> new LocationSettingsCallback(t, ref, "M").execute(tx), ref, tx);
    got(new AnrIntegration(), t -> new SentryConfigCallback(t, null, options, 0).onAppNotResponding(anr), anr);
    got(new SentryTracer(), t -> new LocationSettingsCallback(t, tx,
        new java.util.concurrent.atomic.AtomicReference<>()).execute(span), tx, span);
    got(new io.sentry.transport.AsyncHttpTransport(), t -> new DispatchAdapter(t, 0).accept(tx), tx);
    got(new BufferCaptureStrategy(), t -> new CallbackHandler(t, 0).run(scope), scope);
    var ctx = new PropagationContext();
    got(new Scope(), new DispatchAdapter(ctx, 0)::run, ctx);
    got(new Scope(), s -> new CallbackHandler(s, 0).accept(ctx), ctx);
    // The evaluator wraps its string in a SentryId whose value is exactly that string.
    assertEquals("abc", ((SentryId) new SentryIdEvaluator("abc", 0).evaluate()).value);
    got(SentryId.b("x"), i -> new DispatchCallback(i, "def", 0).evaluate(), "def");
  }

  @Test
  public void runnablesReachTheSdk() throws Exception {
    var p = new io.sentry.cache.PersistingScopeObserver();
    var ndk = new io.sentry.android.ndk.NdkScopeObserver();
    Object[][] runs = {{new DefaultCompositePerformanceCollector(), tx, 11}, {new SpotlightIntegration(),
        new SentryEnvelope(), 13}, {new ActivityFramesTracker(), act, 14}, {new AppState(),
        new AppState.LifecycleObserver(), 15}, {new SentryFrameMetricsCollector(), act.getWindow(), 16},
        {ndk, new Breadcrumb(), 17}, {p, SentryId.b("r"), 18}, {p, new User(), 19}, {p, List.of(), 21}};
    // Each row is a target, the value CallbackTaskRunnable passes on, and the kind that picks the
    // target method.
    for (var c : runs) got(c[0], t -> new CallbackTaskRunnable(t, c[1], (int) c[2]).run(), c[1]);
    // evaluate hands back the observer's own breadcrumbs collection, not a copy.
    assertSame(p.breadcrumbs, new CallbackHandler(p, 0).evaluate());
    var m = new SentryFrameMetricsCollector();
    runs = new Object[][] {{m, act.getWindow(), 10}, {m, logger, 11}, {ndk, new SpanContext(), 12},
        {ndk, "tx", 13}, {ndk, new User(), 14}, {p, Map.of("t", "1"), 16}, {p, "prod", 17},
        {p, SentryLevel.DEBUG, 18}, {p, new Request(), 19}};
    for (var c : runs) got(c[0], t -> new TaskRunnable(t, c[1], (int) c[2]).run(), c[1]);
    // For kind 15 the file comes first and the capture strategy second.
    got(new BufferCaptureStrategy(), t -> new TaskRunnable(file, t, 15).run(), file);
    runs = new Object[][] {{ndk, "k", "v", 5}, {p, new SpanContext(), scope, 99},
        {new io.sentry.android.replay.ScreenshotRecorder(), null, new ArrayList<>(), 6}};
    // For DispatchRunnable the third element of the row is the value that must reach the target.
    for (var c : runs) got(c[0], t -> new DispatchRunnable(t, c[1], c[2], (int) c[3]).run(), c[2]);
    new DispatchRunnable(tx, null, "r", 7).run();
    new CallbackTaskRunnable(null, tx, 12).run();
    new CallbackTaskRunnable(p, tx2, 20).run();
    // "h" is not an Enqueable, so the adapter logs the formatted type-mismatch message through the
    // logger.
    new DispatchAdapter(logger, 0).accept("h", Enqueable.class);
    var fallback = new CallbackHandler((io.sentry.util.HintUtils.SentryNullableConsumer<Object>) log::add, 0);
    fallback.accept("hint-1", Span.class);
    fallback.accept("hint-2", User.class);
    // The first three entries come from the runnables that run tx, tx and tx2. The warning
    // follows, and then both hints, which the nullable consumer gets whatever class is passed.
    assertEquals(Arrays.asList(tx, tx, tx2, "Hint h is not of type " + Enqueable.class, "hint-1", "hint-2"), log);
  }
}
