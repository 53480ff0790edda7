// Stand-in for the image-compress plugin: one compress call and the result its answer goes to.
package compress;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class CompressHandler {
  public final MethodCall call;
  public final MethodChannel.Result result;

  public CompressHandler(MethodCall call, MethodChannel.Result result) {
    this.call = call;
    this.result = result;
  }

  public void reply(Object value) {
    result.success(value);
  }
}
