/*
 * Builder for ModelConfig, generic over ModelConfig and itself to match its message;
 * ModelConfig.newBuilder casts to it and ModelConfig.t constructs it in case 4.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;

public final class ModelConfigBuilder extends K0_2<ModelConfig, ModelConfigBuilder> implements s1 {
  // Unusable; builders are created through the instance constructor.
  public ModelConfigBuilder() {
    super(null);
    throw null;
  }

  public ModelConfigBuilder(O0_2 defaultInstance) {
    super(defaultInstance);
  }
}
