// Stand-in for a plugin's event stream handler: holds the sink while Dart listens (null otherwise).
package events;

import io.flutter.plugin.common.EventChannel;

public class EventStreamHandler {
  public EventChannel.EventSink eventSink;
}
