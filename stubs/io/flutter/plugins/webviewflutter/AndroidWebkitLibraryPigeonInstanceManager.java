// Stand-in for the webview_flutter plugin: the instance manager, here recording the messages its API hands it.
package io.flutter.plugins.webviewflutter;

public class AndroidWebkitLibraryPigeonInstanceManager extends PigeonApiBase {
}
