// Stand-in for the webview_flutter plugin: the web view client, recording the loading requests it is told of.
package io.flutter.plugins.webviewflutter;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class WebViewClientProxyApi {
  public static class WebViewClientImpl extends WebViewClient {
    /** Views and requests of each loading request, in order. */
    public final List<WebView> views = new ArrayList<>();
    public final List<WebResourceRequest> requests = new ArrayList<>();

    /** Records a request to load in the view. */
    public static void s(WebViewClientImpl client, WebView view, WebResourceRequest request) {
      client.views.add(view);
      client.requests.add(request);
    }
  }
}
