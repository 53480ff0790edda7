// Stand-in for the Flutter host: the keyboard manager's responder callback for a handled key event.
package io.flutter.embedding.android;

public final class KeyboardManager {
  private KeyboardManager() {}

  public interface Responder {
    interface OnKeyEventHandledCallback {
      void onKeyEventHandled(boolean canHandleEvent);
    }
  }
}
