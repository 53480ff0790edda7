// Stand-in for the Flutter host: the event stream types; a sink receives the events the host sends.
package io.flutter.plugin.common;

public final class EventChannel {
  private EventChannel() {}

  public interface EventSink {
    void success(Object event);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void endOfStream();
  }
}
