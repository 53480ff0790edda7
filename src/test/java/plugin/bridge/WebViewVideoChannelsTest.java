/*
 * Routes channel messages and callbacks for video-player and web-view APIs through the dispatch
 * classes and checks that each call reaches the right API object. The stub APIs record the handler
 * names and messages they receive and answer with a preset result, which comes back wrapped in a
 * one-element list. The numbers given to CallbackHandler and DispatchAdapter pick the handler; the
 * tests pin which number leads to which handler. Players are looked up by id in a LongSparseArray,
 * and web settings pass through MultiAdapter to the boundary object.
 */
package plugin.bridge;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.LongSparseArray;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.dispatch.*;
import app.media.DispatchCallback;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.videoplayer.*;
import io.flutter.plugins.videoplayer.platformview.PlatformViewVideoPlayer.AssetEngine;
import io.flutter.plugins.webviewflutter.*;
import java.util.*;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: web-view and video-player channel handlers, players by id, web settings. */
@RunWith(RobolectricTestRunner.class)
public class WebViewVideoChannelsTest {

  /**
   * Registers the handler on the channel it sends on and reads out[0] right after send, so the
   * reply must arrive before send returns.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object send(BasicMessageChannel.MessageHandler handler, Object message) {
    BasicMessageChannel<Object> channel =
        new BasicMessageChannel<>(new DartExecutor(), "c", StandardMessageCodec.INSTANCE);
    channel.setMessageHandler(handler);
    Object[] out = new Object[1];
    channel.send(message, r -> out[0] = r);
    return out[0];
  }

  /**
   * Presets the stub's answer, then expects that answer wrapped in a list, the handler name
   * recorded once, and the message stored unchanged.
   */
  private static void check(PigeonApiBase api, BasicMessageChannel.MessageHandler<?> h, String name) {
    api.result = name + "!";
    assertEquals(List.of(name + "!"), send(h, List.of("m", name)));
    assertEquals(List.of(name), api.handlers);
    assertEquals(List.of(List.of("m", name)), api.messages);
  }

  @Test
  public void dartCallsAndPageEventsReachVideoAndWebViewApis() {
    Context context = RuntimeEnvironment.getApplication();
    var video = new Messages.AndroidVideoPlayerApi();
    video.result = 7L;
    // The create call answers with the preset id 7, wrapped in a list.
    assertEquals(List.of(7L), send(new CallbackHandler(video, 9), List.of("create", "a.mp4")));
    assertEquals(List.of(List.of("create", "a.mp4")), video.messages);
    LongSparseArray<VideoPlayer> players = new LongSparseArray<>();
    var asset = new VideoAsset("asset:///a.mp4");
    players.put(7L, new VideoPlayer(new DispatchCallback(context, asset, 0)));
    // Player 7's provider gives an AssetEngine holding the same context and asset that were put
    // in.
    AssetEngine engine = (AssetEngine) new CallbackHandler(players, 0).getVideoPlayer(7L).provider.get();
    assertSame(context, engine.context);
    assertSame(asset, engine.asset);

    var cookies = new PigeonApiCookieManager();
    cookies.result = true;
    assertEquals(List.of(true), send(new DispatchAdapter(cookies, 13), List.of("removeAll")));
    assertEquals(List.of(List.of("removeAll")), cookies.messages);

    var web = new WebViewClientProxyApi.WebViewClientImpl();
    var view = new WebView(context);
    var request = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (o, m, a) -> null);
    var channel = new JavaScriptChannel();
    // The page-event runnable hands the view and the request to the client, and the channel
    // runnable hands over its message.
    new DispatchRunnable(web, view, request, 4).run();
    new CallbackTaskRunnable(channel, "hello", 10).run();
    assertEquals(List.of(view), web.views);
    assertEquals(List.of(request), web.requests);
    assertEquals(List.of("hello"), channel.messages);
  }

  @Test
  public void everyKindReachesItsWebViewApiHandler() {
    PigeonApiBase[] apis = {new AndroidWebkitLibraryPigeonInstanceManager(),
        new PigeonApiClientCertRequest(), new PigeonApiCookieManager(), new PigeonApiDownloadListener(),
        new PigeonApiFlutterAssetManager(), new PigeonApiHttpAuthHandler(), new PigeonApiPermissionRequest(),
        new PigeonApiSslCertificate(), new PigeonApiSslCertificateDName(), new PigeonApiSslError(),
        new PigeonApiSslErrorHandler()};
    // Names match the apis by position: for example index 10, the SSL error handler, is selector
    // 21 and handler Companion.b.
    String[] names = "b c a a c b a b c b b".split(" ");
    for (int i = 0; i < apis.length; i++) {
      // Indexes 0 to 9 use 11 + i, so they run 11 to 20, and the last one uses 21.
      check(apis[i], new CallbackHandler(apis[i], i < 10 ? 11 + i : 21), "Companion." + names[i]);
    }
    apis = new PigeonApiBase[] {new PigeonApiCertificate(), new PigeonApiClientCertRequest(),
        new PigeonApiCookieManager(), new PigeonApiCustomViewCallback(), new PigeonApiFlutterAssetManager(),
        new PigeonApiGeolocationPermissionsCallback(), new PigeonApiHttpAuthHandler(),
        new PigeonApiJavaScriptChannel(), new PigeonApiPermissionRequest(), new PigeonApiSslError(),
        new PigeonApiSslErrorHandler(), new PigeonApiWebStorage(), new PigeonApiWebViewClient()};
    // Here the first twelve use 11 + i and the web-view client, at index 12, uses 0 with handler
    // b.
    names = "a a b a b a c a b a a a b".split(" ");
    for (int i = 0; i < apis.length; i++) {
      check(apis[i], new DispatchAdapter(apis[i], i < 12 ? 11 + i : 0), names[i]);
    }
  }

  @Test
  public void playersAreFoundByIdOnly() {
    LongSparseArray<VideoPlayer> players = new LongSparseArray<>();
    var second = new VideoPlayer(null);
    players.put(1L, new VideoPlayer(null));
    players.put(2L, second);
    var provider = new CallbackHandler(players, 0);
    // Lookup goes by key, so id 2 returns the second player and the unused id 3 returns null.
    assertSame(second, provider.getVideoPlayer(2L));
    assertNull(provider.getVideoPlayer(3L));
    // A null id throws instead of returning null.
    assertThrows(NullPointerException.class, () -> provider.getVideoPlayer(null));
  }

  @Test
  public void webSettingsPassThrough() {
    var settings = new WebSettingsBoundaryInterface();
    var adapter = new MultiAdapter(settings);
    adapter.setAppLinkPolicyEnabled(true);
    adapter.setForceDarkMode(2);
    // This setter reaches the settings object's force-dark behavior, which then reads 1.
    adapter.setForceDarkBehavior2(1);
    adapter.setDarkeningAllowed(true);
    Set<String> origins = Set.of("https://a.b");
    adapter.setOriginAllowList(origins);
    assertTrue(adapter.isAppLinkPolicyEnabled() && adapter.isDarkeningAllowed());
    assertEquals(2, adapter.getForceDarkMode());
    assertEquals(1, settings.getForceDarkBehavior());
    // The allow-list comes back as the same Set that was passed in.
    assertSame(origins, adapter.getOriginAllowListValues());
  }
}
