package app.messaging;

import com.inspectorcloud.foreground_service.ForegroundServicePlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The launcher activity: serves the host API and the foreground-service channel to the Dart side.
 */
public final class MainActivity extends FlutterActivity {

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // The base engine setup runs before the app's own channels are attached.
        super.configureFlutterEngine(flutterEngine);
        // HostApi reads this activity's intent here, when the engine is configured.
        HostApi.setUp(flutterEngine.getDartExecutor(), new HostApi(this));
        new MethodChannel(flutterEngine.getDartExecutor(), ForegroundServicePlugin.CHANNEL)
                .setMethodCallHandler(new ForegroundServicePlugin(this));
    }
}
