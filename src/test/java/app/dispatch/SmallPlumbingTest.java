/*
 * Exercises the small integer-keyed wrappers (TaskRunnable, CallbackTaskRunnable,
 * DispatchRunnable, SwitchDispatcher, TinkKeyAdapter, DispatchAdapter, CallbackHandler,
 * MultiAdapter) by building each with a target, sometimes an argument, and a kind number, then
 * calling its single entry method. The target records the effect, or the return value is checked.
 * The kind number alone selects the behaviour, so each assertion pins one kind. The flow case
 * feeds an upstream through RecordBase and checks how the end-of-stream value is passed back.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.*;
import app.crypto.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import plugin.bridge.CallbackHandler;
import tasks.*;

/** J24: tasks, dispatchers, adapters and a flow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPlumbingTest {
  private final Context ctx = org.robolectric.RuntimeEnvironment.getApplication();

  @Test
  public void serialExecutorMovesOnPastAThrowingTask() {
    ArrayDeque<Runnable> backing = new ArrayDeque<>();
    // The backing deque stands in for a thread pool: the serial executor hands it at most one
    // wrapped task at a time, which is why only one entry is present after two execute calls.
    var serial = new exec.SerialExecutor(backing::add);
    List<String> ran = new ArrayList<>();
    // The integer division by zero throws ArithmeticException when this task runs, before anything
    // is added to ran.
    serial.execute(() -> ran.add("a" + 1 / 0));
    serial.execute(() -> ran.add("b"));
    assertEquals(1, backing.size());
    // The exception escapes the wrapped run, yet the executor still queues the next task into the
    // backing deque, so one failing task does not stall the queue.
    assertThrows(ArithmeticException.class, backing.poll()::run);
    backing.poll().run();
    assertEquals(List.of("b"), ran);
    assertTrue(backing.isEmpty());
  }

  @Test
  public void dispatcherRunsTheActionBeforeSettingCurrent() {
    // The one-element array lets the dispatcher's own lambda read the dispatcher while it is still
    // being constructed.
    TaskDispatcher[] d = new TaskDispatcher[1];
    List<Object> got = new ArrayList<>();
    d[0] = new TaskDispatcher(() -> got.add(d[0].current));
    var task = new ScheduledTask("k", () -> got.add(d[0].current), null);
    new TaskRunnable(d[0], task, 4).run();
    // The dispatcher action records null and the task then records itself, so kind 4 runs the
    // dispatcher action first, sets current to the task, and only then runs the task.
    assertEquals(Arrays.asList(null, task), got);
    EventHandler h = new EventHandler();
    new TaskRunnable(h, new events.TaskEvent(), 3).run();
    new TaskRunnable((util.Consumer<Object>) got::add, "v", 5).run();
    var result = new io.flutter.plugin.common.MethodChannel.Result() {
      public void success(Object r) { got.add(r); }
      public void error(String c, String m, Object x) {}
      public void notImplemented() {}
    };
    // Kind 23 delivers its value to the result's success callback, while the null target on the
    // next line must be tolerated without an exception.
    new TaskRunnable(result, 7, 23).run();
    new TaskRunnable(null, 8, 23).run();
    new CallbackTaskRunnable(new bridge.ResultForwarder(result), 9, 4).run();
    // The first two entries come from the dispatcher case, so entries 2 to 4 are the consumer
    // value, the direct success value and the value passed on by the forwarder.
    assertEquals(List.of("v", 7, 9), got.subList(2, 5));
    assertEquals(1, h.handled.size());

    O_2 fc = new O_2();
    O_2.b_2 op = new O_2.b_2();
    fc.b.add(op);
    fc.c.add(op);
    // Kind 8 must remove op from both collections that held it.
    new CallbackTaskRunnable(fc, op, 8).run();
    assertTrue(fc.b.isEmpty() && fc.c.isEmpty());
    var effect = new d_2.a_2(new d_2.Info(op));
    new DispatchRunnable(new android.widget.FrameLayout(ctx), new View(ctx), effect, 2).run();
    // Kind 2 reports the effect, which was built around op, back to op as completed.
    assertEquals(List.of(effect), op.completedEffects);
  }

  @Test
  public void runnablesPumpStreamsAndMeasureBounds() throws Exception {
    var out = new ByteArrayOutputStream();
    // Kind 6 copies the whole input stream into the output stream.
    new TaskRunnable(new ByteArrayInputStream("ab".getBytes()), out, 6).run();
    assertEquals("ab", out.toString());
    var cat = new ProcessBuilder("cat").start();
    // Kind 21 writes the bytes into the process's stdin. readAllBytes below returns only once cat
    // exits, and cat exits only after its stdin is closed.
    new TaskRunnable(cat, new ByteArrayInputStream("hi".getBytes()), 21).run();
    assertEquals("hi", new String(cat.getInputStream().readAllBytes()));
    var back = new activity.BackDispatcher();
    var cb = new activity.BackCallback();
    new CallbackTaskRunnable(back, cb, 9).run();
    assertEquals(List.of(cb), back.observed);
    var view = new View(ctx);
    view.layout(0, 0, 30, 40);
    var rect = new android.graphics.Rect();
    // Kind 3 copies the laid-out bounds of the view into the rectangle; layout(0, 0, 30, 40) gives
    // the expected Rect.
    new DispatchRunnable(new K_2(), view, rect, 3).run();
    assertEquals(new android.graphics.Rect(0, 0, 30, 40), rect);
  }

  @Test
  public void switchDispatcherByKindDecodingAndRefusal() throws Exception {
    var sd = new SwitchDispatcher(0);
    assertTrue(new SwitchDispatcher(1).createModules()[0] instanceof primary.PrimaryModule);
    assertTrue(sd.createModules()[0] instanceof fallback.FallbackModule);
    assertTrue(new SwitchDispatcher(2).newContainer() instanceof ConcurrentHashMap);
    assertTrue(new SwitchDispatcher(3).newContainer() instanceof keys.KeyContainer);
    assertTrue(sd.newContainer() instanceof ArrayDeque);
    // An InputSource with no overrides makes accept fail with this size message, and the assertion
    // checks the exact text.
    assertEquals("Cannot read more than 2,147,483,647 into a byte array", assertThrows(
        IllegalArgumentException.class, () -> sd.accept(new input.InputSource() {})).getMessage());
    assertSame(input.InputValues.EMPTY, sd.getEmptyValue(null));
    assertEquals(Set.of("x"), new SwitchDispatcher(12).apply(new playback.PlaybackItem("x")));
    // The message reports the array length of 3 and the requested input length of 2 separately, so
    // decodeBitmap decodes only the first argument's count of bytes.
    assertEquals("Could not decode image data with BitmapFactory. (data.length = 3, input length = 2)",
        assertThrows(image.ImageDecodeException.class, () -> sd.decodeBitmap(2, new byte[3])).getMessage());
    assertEquals("PrimaryModule", new SwitchDispatcher(14).apply(new primary.PrimaryModule()));
    app.media.MediaInfoSource info = () -> new app.media.MediaInfo(List.of("a", "b", "a"));
    // The three names collapse into a two-element set, so duplicates are dropped.
    assertEquals(Set.of("a", "b"), new SwitchDispatcher(15).apply(info));
    assertEquals("t", sd.apply(new tracks.TrackEntry("t")));
    var cfg = new config.FactoryConfig();
    var f = (factory.ContextFactory) sd.createFactory(ctx, cfg);
    // Identity checks show that the factory keeps the very context and config it was given.
    assertTrue(f.context == ctx && f.config == cfg);
  }

  @Test
  public void staticHelpers() {
    assertEquals(8, SwitchDispatcher.scaleAtLeast(10, 3, 4, 1, 5));
    assertEquals(5, SwitchDispatcher.scaleAtLeast(1, 3, 4, 1, 5));
    // A null middle part appears as the text "null", the same as Java string concatenation.
    assertEquals("anullb", SwitchDispatcher.concatAround("a", null, "b"));
    assertEquals("xyz", SwitchDispatcher.concat("x", "y", "z"));
    StringBuilder sb = new StringBuilder("0");
    assertEquals("0ab", SwitchDispatcher.appendAll(sb, "a", "b"));
    // The builder already holds "0ab" from the previous call, which shows that appendAll changes
    // the builder it is given rather than a copy.
    assertEquals("0ab1c", TinkKeyAdapter.appendAndBuild(sb, 1, "c"));
    assertEquals(10f, TinkKeyAdapter.scaleOffset(5, 2, 3, 1), 0f);
    assertEquals("[7]", TinkKeyAdapter.surround(7, "[", "]"));
    assertEquals("anull", TinkKeyAdapter.concat("a", null));
    var out = new modules.ModuleOutput();
    var p = new common.Session.Params();
    SwitchDispatcher.attachSession(p, out);
    // attachSession appends a session to out that wraps the same Params instance.
    assertSame(p, out.sessions.get(0).params);
  }

  @Test
  public void tinkKeyAdapterByRole() throws Exception {
    boolean[] released = {false};
    // Kind 10 releases the pool entry, which runs the supplied callback.
    new TinkKeyAdapter(10).accept(new codec.Pool.Entry(() -> released[0] = true));
    assertTrue(released[0]);
    var any = new TinkKeyAdapter(0);
    ExecutorService executor = Executors.newSingleThreadExecutor();
    any.accept(executor);
    assertTrue(executor.isShutdown());
    // The frame's byte array comes back as a list of boxed bytes in the same order.
    assertEquals(List.of((byte) 1), any.apply(new frame.Frame(new byte[] {1})));
    assertTrue(new TinkKeyAdapter(4).produce() instanceof TreeMap);
    assertTrue(any.produce() instanceof ArrayList);
    // With no extractor class on the test classpath, the constructor lookup fails with
    // ClassNotFoundException instead of returning null.
    assertThrows(ClassNotFoundException.class, any::getExtractorConstructor);
    assertSame(ctx, ((keystore.AndroidKeyStore) any.createSecureKeyStore(ctx, new storage.KeyStoreParams())).context);
    var view = new View(ctx);
    assertFalse(any.run(view));
    view.setFocusableInTouchMode(true);
    // run reports false for an unfocused view and true once the view holds focus. requestFocus
    // succeeds only after the view is made focusable in touch mode.
    assertTrue(view.requestFocus() && any.run(view));
  }

  @Test
  public void flowPassesValuesAndTheSuspensionMarker() {
    Object[] end = {"done"};
    List<Object> emitted = new ArrayList<>();
    // The upstream emits 1 once and returns end[0], unless the collector's emit returned null.
    z6.k_2 upstream = (collector, cont) -> collector.emit(1, cont) == null ? null : end[0];
    var flow = new app.foreground.pending.RecordBase(upstream, new Z.m_2$c() {
      public Object invoke(Object v) { return (Integer) v * 2; }
    }, 0);
    kotlinx.coroutines.flow.FlowCollector downstream = (v, cont) -> emitted.add(v) ? kotlin.Unit.INSTANCE : null;
    // The upstream returned "done", but the flow collects to Unit, so a non-suspension result is
    // replaced by Unit.
    assertSame(kotlin.Unit.INSTANCE, flow.collect(downstream, null));
    end[0] = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // COROUTINE_SUSPENDED from the upstream is passed back unchanged. Both runs emitted 1 doubled
    // to 2, which gives [2, 2].
    assertSame(end[0], flow.collect(downstream, null));
    assertEquals(List.of(2, 2), emitted);
  }

  @Test
  public void keyRepliesMatchingAndAdapterArea() throws Exception {
    List<Object> got = new ArrayList<>();
    var reply = new CallbackHandler(new DispatchAdapter(
        (io.flutter.embedding.android.KeyboardManager.Responder.OnKeyEventHandledCallback) got::add, 0), 0);
    reply.reply(new JSONObject().put("handled", true));
    reply.reply(new JSONObject());
    // A reply with handled true gives true, and a reply without the key gives false.
    assertEquals(List.of(true, false), got);

    var avc = new session.Session("avc", "hevc");
    var matcher = new DispatchAdapter(avc, 0);
    // A match needs the request's name among the session's names and the session in the request's
    // list. Here "hevc" is listed and avc is present, so the result is 1.
    assertEquals(1, matcher.matches(new matching.Request2("hevc", List.of(avc))));
    assertEquals(0, matcher.matches(new matching.Request2("vp9", List.of(avc))));
    assertEquals(0, matcher.matches(new matching.Request2("avc", List.of())));
    assertFalse(((java.util.concurrent.atomic.AtomicBoolean) new MultiAdapter(13).target).get());
    assertEquals(5, ((cache.LruMap<?, ?>) new MultiAdapter(0).target).maxSize);
    // Kind 13 gives a cleared AtomicBoolean and kind 0 gives an LruMap of maximum size 5, while
    // the no-argument constructor leaves target null.
    assertNull(new MultiAdapter().target);
  }

  @Test
  public void saxOutputSourcesAndResults() throws Exception {
    List<String> got = new ArrayList<>();
    var safe = new org.apache.tika.sax.SafeContentHandler(new org.xml.sax.helpers.DefaultHandler() {
      public void characters(char[] c, int s, int n) { got.add("c" + new String(c, s, n)); }
      public void ignorableWhitespace(char[] c, int s, int n) { got.add("w" + new String(c, s, n)); }
    });
    char[] text = "abcd".toCharArray();
    new CallbackHandler(safe, 0).write(text, 1, 2);
    new DispatchAdapter(safe, 0).write(text, 0, 1);
    // CallbackHandler passes chars 1 to 2 ("bc") as characters, and DispatchAdapter passes char 0
    // ("a") as ignorable whitespace.
    assertEquals(List.of("cbc", "wa"), got);
    source.Source src = new source.Source() {};
    assertSame(src, new CallbackHandler(src, 0).getSource(new source.SourceRequest("k")));
    source.Result res = new source.Result() {};
    var da = new DispatchAdapter(null, 0);
    assertSame(res, da.apply(res));
    // apply hands back its argument as a Result, so a String fails the cast.
    assertThrows(ClassCastException.class, () -> da.apply("x"));
  }
}
