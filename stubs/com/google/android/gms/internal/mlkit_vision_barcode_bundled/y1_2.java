// Stand-in for the barcode scanner's bundled message runtime: finds (and caches) the schema of a message class from its registered default's message info.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class y1_2 {
  public static final y1_2 c = new y1_2();
  private final Map<Class<?>, F1_2> schemas = new ConcurrentHashMap<>();

  public F1_2 a(Class<?> type) {
    F1_2 schema = schemas.get(type);
    if (schema == null) {
      schema = new F1_2((A1_2) O0_2.defaultFor(type).t(3, null));
      schemas.put(type, schema);
    }
    return schema;
  }
}
