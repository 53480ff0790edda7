/*
 * Builds a single-level descriptor at class load: TargetType bound to ArgHolder(1), with no tag
 * wrappers. encode casts its argument to PayloadM1.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import util.SharedHelpers;

public final class RegistrarM1 implements ObjectEncoder {
  public static final RegistrarM1 INSTANCE = new RegistrarM1();

  static {
    DescriptorFactory.create(SharedHelpers.bind(TargetType.class, new ArgHolder(1)));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadM1 payload = (PayloadM1) value;
    throw null;
  }
}
