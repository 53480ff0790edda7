/*
 * Builds a descriptor at class load from nested TargetType bindings. Tag 3 wraps tag 2, which
 * wraps ArgHolder(1). encode requires a PayloadF6 value and casts to it.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class RegistrarF6 implements ObjectEncoder {
  public static final RegistrarF6 INSTANCE = new RegistrarF6();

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
    PayloadF6 payload = (PayloadF6) value;
    throw null;
  }
}
