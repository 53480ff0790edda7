// Stand-in for a plugin's result forwarder: the method-channel result a value is passed on to.
package bridge;

import io.flutter.plugin.common.MethodChannel;

public class ResultForwarder {
  public final MethodChannel.Result result;

  public ResultForwarder(MethodChannel.Result result) {
    this.result = result;
  }
}
