package com.inspectorcloud.foreground_service;

import android.content.Context;
import android.content.Intent;

import app.foreground.pending.RecordBase;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Starts the foreground service named by the call's "type" argument (upload, download or
 * location), passing the call's arguments as extras.
 */
public final class ForegroundServicePlugin implements MethodChannel.MethodCallHandler {

  public static final String CHANNEL = "com.inspectorcloud.foreground_service";
  public static final String START = "startForegroundService";

  private final Context context;

  public ForegroundServicePlugin(Context context) {
    this.context = context;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    // Any other method name is answered with notImplemented, and nothing is started.
    if (!START.equals(call.method)) {
      result.notImplemented();
      return;
    }
    Intent intent;
    try {
      // Only IllegalArgumentException is turned into an error reply; any other exception
      // propagates out of this handler.
      intent = new RecordBase(context, call).createIntent();
    } catch (IllegalArgumentException e) {
      // An unsupported type starts nothing.
      result.error("UNSUPPORTED_TYPE", e.getMessage(), null);
      return;
    }
    // The started service must call startForeground soon after, which ForegroundServiceBase does
    // in onStartCommand.
    context.startForegroundService(intent);
    // Replied once the start has been requested, not once the service is running.
    result.success(null);
  }
}
