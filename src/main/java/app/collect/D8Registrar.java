/*
 * Builds a descriptor at class load by binding TargetType to a tag 2 wrapper, which itself holds a
 * binding of TargetType to ArgHolder(1). encode casts its argument to PayloadD8, so any other type
 * fails with ClassCastException.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class D8Registrar implements ObjectEncoder {
  public static final D8Registrar INSTANCE = new D8Registrar();

  static {
    DescriptorFactory.create(
        SharedHelpers.bind(
            TargetType.class,
            TagWrapper.wrap(2, SharedHelpers.bind(TargetType.class, new ArgHolder(1)))));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadD8 payload = (PayloadD8) value;
    throw null;
  }
}
