/*
 * Builds a descriptor at class load: TargetType bound to a tag 2 wrapper, which holds TargetType
 * bound to ArgHolder(1). encode casts its argument to PayloadK7.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class RegistrarK7 implements ObjectEncoder {
  public static final RegistrarK7 INSTANCE = new RegistrarK7();

  static {
    DescriptorFactory.create(
        SharedHelpers.bind(
            TargetType.class,
            TagWrapper.wrap(2, SharedHelpers.bind(TargetType.class, new ArgHolder(1)))));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadK7 payload = (PayloadK7) value;
    throw null;
  }
}
