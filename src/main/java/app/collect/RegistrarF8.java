/*
 * Builds a descriptor at class load from nested TargetType bindings with tags 4, 3 and 2,
 * outermost first, around ArgHolder(1). encode casts its argument to PayloadF8.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class RegistrarF8 implements ObjectEncoder {
  public static final RegistrarF8 INSTANCE = new RegistrarF8();

  static {
    // Each level rebinds TargetType around the next level in, so the tags apply from the outside
    // in.
    DescriptorFactory.create(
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
                                2, SharedHelpers.bind(TargetType.class, new ArgHolder(1)))))))));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadF8 payload = (PayloadF8) value;
    throw null;
  }
}
