/*
 * Builds a single-level descriptor at class load: TargetType bound to ArgHolder(1), with no tag
 * wrappers. encode casts its argument to PayloadL7.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import util.SharedHelpers;

public final class RegistrarL7 implements ObjectEncoder {
  public static final RegistrarL7 INSTANCE = new RegistrarL7();

  static {
    DescriptorFactory.create(SharedHelpers.bind(TargetType.class, new ArgHolder(1)));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadL7 payload = (PayloadL7) value;
    throw null;
  }
}
