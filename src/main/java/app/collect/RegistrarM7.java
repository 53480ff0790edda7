/*
 * Builds a descriptor at class load from five nested TargetType bindings. Tags 6, 5, 4 and 2 wrap
 * ArgHolder(1), outermost first. encode requires a PayloadM7 and casts to it.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class RegistrarM7 implements ObjectEncoder {
  public static final RegistrarM7 INSTANCE = new RegistrarM7();

  static {
    // Reading from the inside out, ArgHolder(1) is bound to TargetType and wrapped with tag 2.
    // Further wrappers then add tags 4, 5 and 6, in that order.
    DescriptorFactory.create(
        SharedHelpers.bind(
            TargetType.class,
            TagWrapper.wrap(
                6,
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
                                        2,
                                        SharedHelpers.bind(
                                            TargetType.class, new ArgHolder(1)))))))))));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadM7 payload = (PayloadM7) value;
    throw null;
  }
}
