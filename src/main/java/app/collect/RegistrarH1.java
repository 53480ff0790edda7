/*
 * Builds a descriptor at class load from nested TargetType bindings with tags 4, 3 and 2,
 * outermost first, around ArgHolder(1). encode casts its argument to PayloadH1.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import descriptor.TagWrapper;
import util.SharedHelpers;

public final class RegistrarH1 implements ObjectEncoder {
  public static final RegistrarH1 INSTANCE = new RegistrarH1();

  static {
    // The innermost binding holds ArgHolder(1), and each outer wrapper adds one tag around it.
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
    PayloadH1 payload = (PayloadH1) value;
    throw null;
  }
}
