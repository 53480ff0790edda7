/*
 * Builds a single-level descriptor at class load: TargetType bound to ArgHolder(1), with no tag
 * wrappers. encode casts its argument to PayloadE8.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import util.SharedHelpers;

public final class RegistrarE8 implements ObjectEncoder {
  public static final RegistrarE8 INSTANCE = new RegistrarE8();

  static {
    DescriptorFactory.create(SharedHelpers.bind(TargetType.class, new ArgHolder(1)));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadE8 payload = (PayloadE8) value;
    throw null;
  }
}
