// Stand-in for the Flutter host: an engine holding its context and an in-memory Dart executor.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
  private final Context context;
  private final DartExecutor dartExecutor = new DartExecutor();

  public FlutterEngine(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }
}
