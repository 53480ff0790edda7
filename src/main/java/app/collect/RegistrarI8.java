/*
 * Builds a descriptor at class load from five nested TargetType bindings. Tags 5, 4, 3 and 2 wrap
 * ArgHolder(1), outermost first. encode requires a PayloadI8 and casts to it.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class RegistrarI8 implements ObjectEncoder {
  public static final RegistrarI8 INSTANCE = new RegistrarI8();

  static {
    // Reading from the inside out, ArgHolder(1) is bound to TargetType first. It is then wrapped
    // with tag 2, rebound, and wrapped again with 3, 4 and 5 in turn.
    DescriptorFactory.create(
        SharedHelpers.bind(
            TargetType.class,
            TagWrapper.wrap(
                5,
                SharedHelpers.bind(
                    TargetType.class,
                    TagWrapper.wrap(
                        4,
                        SharedHelpers.bind(
                            TargetType.class,
                            TagWrapper.wrap(
                                3,
                                SharedHelpers.bind(
                                    TargetType.class,
                                    TagWrapper.wrap(
                                        2,
                                        SharedHelpers.bind(
                                            TargetType.class, new ArgHolder(1)))))))))));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadI8 payload = (PayloadI8) value;
    throw null;
  }
}
