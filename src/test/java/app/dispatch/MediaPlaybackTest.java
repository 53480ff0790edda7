/*
 * Checks media playback plumbing. Runnables posted to the main looper deliver audio and video
 * events to the player's analytics. The tests also cover playback info updates gated by pending
 * acks, player messages, period id equality, cue writing and seek clamping, track and codec
 * priority, media source events and preparation, and task queue dispatch. Rec writes listener
 * callbacks into the shared log list, and each test asserts on that log.
 */
package app.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;

import android.os.Handler;
import app.media.*;
import app.media.MediaSource.MediaPeriodId;
import common.*;
import java.util.*;
import media.Session;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import player.*;
import tasks.*;
import text.*;
import tracks.*;
import trackselection.TrackSelector.*;

/** J15: media playback events. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlaybackTest {
  List<Object> log = new ArrayList<>();

  class Rec implements MediaPlayback.EventListener {
    /**
     * Each batch of events is logged as the player together with its flags.
     */
    public void onEvents(MediaPlayback p, MediaPlayback.EventSet e) { log.add(l(p, e.flags)); }
    public void onVideoSizeChanged(VideoSize s) { log.add(s); }
    public void onSkipSilenceEnabledChanged(boolean b) { log.add(b); }
  }

  static List<Object> l(Object... o) { return Arrays.asList(o); }

  /**
   * Starts from an empty timeline and period "a", with one Rec attached.
   */
  PlayerImpl player() {
    var p = new PlayerImpl(new PlaybackInfo(new Timeline(Map.of()), new MediaPeriodId("a"), 0, 0));
    p.listeners.add(new Rec());
    return p;
  }

  @Test
  public void eventsReachAnalyticsWhenHandlerRuns() {
    var p = player();
    var h = new Handler(getMainLooper());
    var o = p.new InternalListener();
    var a = new HandlerHolder(h, o);
    var v = new video.VideoEventDispatcher(h, o);
    var f = new Session("1", "a");
    var e = new DecoderEvaluation("d");
    var c = new TrackConfig(8, 2, 64);
    var n = new DecoderCounters();
    var x = new Exception();
    var s = new VideoSize(4, 3);
    // dispatchEvent goes through the handler as well. Its onAudioDisabled shows up only after the
    // looper idles, and it comes first.
    a.dispatchEvent(n);
    for (Runnable r : List.of(new ParamRunnable(a, 1, 2, 3), new ReleaseRunnable(a, 4), new FlushRunnable(a, "f", 5, 6),
        new DispatchRunnable(a, f, e, 0), new DispatchRunnable(v, f, e, 1), new TaskRunnable(a, c, 0),
        new TaskRunnable(a, x, 1), new TaskRunnable(a, "a", 2), new TaskRunnable(v, n, 8), new TaskRunnable(v, "v", 9),
        new CallbackTaskRunnable(new AudioRenderer(a).new SinkListener(), c, 2), new CallbackTaskRunnable(v, s, 7))) h.post(r);
    // Posting does not run anything, so analytics stay empty until the looper runs.
    assertTrue(p.analytics.events.isEmpty());
    Shadows.shadowOf(getMainLooper()).idle();
    // Events arrive in posting order, each with the arguments its runnable was built with.
    assertEquals(l(l("onAudioDisabled", n), l("onUnderrun", 1, 2L, 3L), l("onPositionAdvancing", 4L),
        l("onDecoderInitialized", 5L, 6L, "f"), l("onAudioFormatChanged", f, e),
        l("onVideoFormatChanged", f, e), l("onAudioTrackInitialized", c), l("onAudioCodecError", x),
        l("onAudioDecoderReleased", "a"), l("onVideoEnabled", n), l("onVideoDecoderReleased", "v"),
        l("onAudioTrackReleased", c)), p.analytics.events);
    // The video events also set the player's format and size. Rec logs the size once.
    assertEquals(l(f, s, 25, l(s)), l(p.videoFormat, p.videoSize, p.listeners.sent.get(0).get(0), log));
  }

  @Test
  public void silenceSkipFiresOncePerChange() {
    var p = player();
    var a = new HandlerHolder(null, p.new InternalListener());
    // Passing true, true, false fires the listener only for true and then false. A repeated value
    // does not fire again.
    for (var b : List.of(true, true, false)) new BoolRunnable(a, b, 0).run();
    assertEquals(l(true, false), log);
    assertEquals(23, p.listeners.sent.get(1).get(0));
  }

  void update(PlayerImpl p, PlaybackInfo i, int n, boolean d, int r) {
    // Runs the update on the player straight away, with no looper involved.
    new CallbackTaskRunnable(p, new PlayerInternal.PlaybackInfoUpdate(i, n, d, r), 24).run();
  }

  @Test
  public void infoAppliesAtZeroAcksPlusOffset() {
    var p = player();
    var id = new MediaPeriodId("b");
    // Two acks are pending. The first update brings only one and is held back. The second brings
    // the count to zero, and then the pending info applies.
    p.pendingOperationAcks = 2;
    p.mediaSourceHolders.add(new PlayerImpl.SourceHolder());
    var t = new Timeline(Map.of("b", 500_000L));
    var pl = new PlaylistTimeline(t);
    var i = new PlaybackInfo(pl, id, 0, 2_000_000);
    var same = new PlaybackInfo(new Timeline(Map.of()), id, 0, 0);
    var ad = new PlaybackInfo(pl, new MediaPeriodId("b", 0, 1, -1, -1), 0, 700);
    update(p, i, 1, true, 3);
    assertTrue(p.updates.isEmpty());
    update(p, i, 1, false, 0);
    assertSame(t, p.mediaSourceHolders.get(0).timeline);
    update(p, same, 0, true, 1);
    update(p, ad, 0, true, 2);
    // The first entry keeps discontinuity true with reason 3 from the held update, even though the
    // second one passed false. Its position is 2_000_000 plus period b's 500_000, which gives
    // 2_500_000. The ad period keeps 700 with no offset.
    assertEquals(l(l(i, 1, true, 3, 2_500_000L, -1, false),
        l(same, 1, false, 1, -9223372036854775807L, -1, false), l(ad, 1, true, 2, 700L, -1, false)), p.updates);
  }

  @Test
  public void processedEvenWhenTargetThrows() {
    var m = new PlayerMessage((k, x) -> { log.add(l(k, x)); throw new PlayerException("boom"); }, 7, "x");
    // The target throws, yet the message still ends up processed. The failure comes out as a
    // RuntimeException whose cause carries "boom".
    var t = assertThrows(RuntimeException.class, new TaskRunnable(new PlayerInternal(), m, 24)::run);
    assertEquals(l(l(7, "x"), true, "boom"), l(log.get(0), m.isProcessed, t.getCause().getMessage()));
  }

  @Test
  public void periodIdsEqualOnAllFiveFields() {
    var b = new MediaPeriodId("u", 1, 2, 3, 4);
    assertEquals(b, new MediaPeriodId("u", 1, 2, 3, 4));
    // Each id changes one of the five fields, and each must compare unequal.
    for (var o : List.of(new MediaPeriodId("v", 1, 2, 3, 4), new MediaPeriodId("u", 9, 2, 3, 4),
        new MediaPeriodId("u", 1, 9, 3, 4), new MediaPeriodId("u", 1, 2, 9L, 4), new MediaPeriodId("u", 1, 2, 3, 9))) assertNotEquals(b, o);
  }

  @Test
  public void cuesFromSeekTimeAndSeeksClamp() {
    var w = new CueSampleWriter(1000);
    var c = new plugin.bridge.CallbackHandler(w, 0);
    c.accept(new CueEntry(List.of("a"), 999, 5));
    c.accept(new CueEntry(List.of("b"), 1000, 20));
    // Both cues are sampled, but only the one at 1000, the writer's start time, is written.
    assertEquals(l(2, 1, 1000L), l(w.samples.size(), w.written.size(), w.written.get(0).timeUs));
    c = new plugin.bridge.CallbackHandler(new extractor.StreamInfo(48000, 200_000), 0);
    // Out-of-range seeks clamp to 0 below and to 199_999 above, which is one less than 200_000.
    assertEquals(l(120_000L, 0L, 199_999L),
        l(c.toClampedPosition(2_500_000), c.toClampedPosition(-5), c.toClampedPosition(9_000_000)));
  }

  @Test
  public void tracksPerEntryAndCodecPriority() {
    var g = new Session("2", "a");
    // The two formats give two tracks, with support values {4, 0}. The second track keeps renderer
    // 3, index 1, support 0 and the "en" label.
    var ts = new app.media.DispatchCallback(new Parameters(), "en", 0).create(3, new core.TrackGroup(g, g), new int[] {4, 0}).toArray();
    var t = (SelectableTrack) ts[1];
    assertEquals(l(2, 3, 1, 0, "en"), l(ts.length, t.rendererIndex, t.trackIndex, t.formatSupport, t.label));
    for (var n : List.of("OMX.google.aac", "c2.android.mp3", "OMX.MTK.AUDIO.DECODER.RAW")) {
      // Each codec name gets a priority, expected as 1, 1, 0.
      log.add(new app.crypto.TinkKeyAdapter(0).priority(new mediacodec.CodecInfo(n)));
    }
    assertEquals(l(1, 1, 0), log);
  }

  @Test
  public void sourceEventsOnHandler() {
    var id = new MediaPeriodId("p");
    var d = new MediaSourceEventListener.EventDispatcher(2, id);
    var i = new LoadEventInfo(1, null, 9);
    var m = new MediaLoadData(1, 2, null, 0, 5);
    MediaSourceEventListener r = new MediaSourceEventListener() {
      public void onLoadStarted(int w, MediaPeriodId p, LoadEventInfo e, MediaLoadData x) { log.add(l(w, p, e, x)); }
      public void onLoadCompleted(int w, MediaPeriodId p, LoadEventInfo e, MediaLoadData x) { log.add(l(x, w, p, e)); }
      public void onUpstreamDiscarded(int w, MediaPeriodId p, MediaLoadData x) { log.add(l(w, p, x)); }
      public void onDownstreamFormatChanged(int w, MediaPeriodId p, MediaLoadData x) { log.add(l(x, w, p)); }
    };
    d.addEventListener(new Handler(getMainLooper()), r);
    // The call from another thread only posts. The log stays empty until the main looper idles.
    java.util.concurrent.CompletableFuture.runAsync(() -> d.loadStarted(i, m)).join();
    assertTrue(log.isEmpty());
    Shadows.shadowOf(getMainLooper()).idle();
    // These calls are made on the looper's own thread. They show up in the log without another
    // idle.
    d.loadCompleted(i, m); d.upstreamDiscarded(m); d.downstreamFormatChanged(m);
    // After the listener is removed, loadStarted logs nothing.
    d.removeEventListener(r); d.loadStarted(i, m);
    // Each callback logs its arguments in a different order, so the expected list shows which
    // callback ran.
    assertEquals(l(l(2, id, i, m), l(m, 2, id, i), l(2, id, m), l(m, 2, id)), log);
  }

  @Test
  public void sourcePrepareRelease() {
    var t = new common.Timeline(java.util.Map.of());
    var s = new FixedMediaSource(null, t);
    var id = new analytics.PlayerId("1");
    MediaSource.SourceInfoListener a = (x, y) -> log.add(y), b = (x, y) -> log.add(x);
    s.addSourceInfoListener(b); s.createPeriod(null, null, 0);
    // Preparing a second time with a null player id keeps the first id. Unpreparing a leaves the
    // timeline and the period in place.
    s.prepareSourceInfo(a, null, id); s.prepareSourceInfo(b, null, null); s.unprepareSource(a);
    assertEquals(l(l(s, t, s), id, 1, false, t), l(log, s.playerId, s.periods.size(), s.isDynamic(), s.getInitialTimeline()));
    s.unprepareSource(b);
    // Once the last listener is unprepared, the player id, the timeline and the periods are all
    // cleared.
    assertEquals(l(null, null, 0), l(s.playerId, s.timeline, s.periods.size()));
  }

  @Test
  public void playerEventsAndTasks() {
    var p = player();
    var f = new Flags();
    new plugin.bridge.CallbackHandler(new playback.ElementListIterator(p), 0).onPlayerEvents(new Rec(), f);
    var e = List.of(new TrackEntry(0), new TrackEntry(1));
    // Selection event 1 makes only the second entry active.
    new CallbackTaskRunnable(new SelectionTask(new SelectionTask.Owner(new SelectionTask.Selector(new SelectionTask.State(e)))), new SelectionEvent(1), 3).run();
    var q = new TaskQueue();
    TaskDispatcher o = new TaskDispatcher(null), n = new TaskDispatcher(null);
    n.current = new ScheduledTask("k", null, null);
    q.active.add(o); q.pending.add(n); q.byKey.putAll(Map.of("k", n, "j", o));
    // Running n dispatches n and then o. The pending list empties, both tasks become active, and
    // the "k" key is removed.
    new CallbackTaskRunnable(q, n, 5).run();
    assertEquals(l(l(n, o), l(), Set.of(o, n), Map.of("j", o)), l(q.dispatched, q.pending, q.active, q.byKey));
    new CallbackTaskRunnable(new video.VideoPipeline.Sink() {}, () -> log.add(0), new VideoSize(1, 1)).run();
    new CallbackTaskRunnable(new util.NetworkTypeObserver(4), (network.NetworkListener) log::add, 23).run();
    // The log holds only the player event and the network type 4. The runnable with the log.add(0)
    // callback is expected to add nothing.
    assertEquals(l(l(l(p, f), 4), false, true), l(log, e.get(0).active, e.get(1).active));
  }
}
