/*
 * Builds a descriptor at class load: TargetType bound to a tag 2 wrapper, which holds TargetType
 * bound to ArgHolder(1). encode casts its argument to PayloadG8.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class RegistrarG8 implements ObjectEncoder {
  public static final RegistrarG8 INSTANCE = new RegistrarG8();

  static {
    DescriptorFactory.create(
        SharedHelpers.bind(
            TargetType.class,
            TagWrapper.wrap(2, SharedHelpers.bind(TargetType.class, new ArgHolder(1)))));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadG8 payload = (PayloadG8) value;
    throw null;
  }
}
