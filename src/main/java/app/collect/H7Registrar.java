/*
 * Builds a descriptor at class load from nested bindings of TargetType. Tag 3 wraps tag 2, which
 * wraps ArgHolder(1). encode requires a PayloadH7 and casts to it.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class H7Registrar implements ObjectEncoder {
  public static final H7Registrar INSTANCE = new H7Registrar();

  static {
    DescriptorFactory.create(
        SharedHelpers.bind(
            TargetType.class,
            TagWrapper.wrap(
                3,
                SharedHelpers.bind(
                    TargetType.class,
                    TagWrapper.wrap(2, SharedHelpers.bind(TargetType.class, new ArgHolder(1)))))));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadH7 payload = (PayloadH7) value;
    throw null;
  }
}
