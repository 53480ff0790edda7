/*
 * Builds a single-level descriptor at class load: TargetType bound to ArgHolder(1), with no tag
 * wrappers. encode casts its argument to PayloadI6.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import descriptor.DescriptorFactory;
import util.SharedHelpers;

public final class RegistrarI6 implements ObjectEncoder {
  public static final RegistrarI6 INSTANCE = new RegistrarI6();

  static {
    DescriptorFactory.create(SharedHelpers.bind(TargetType.class, new ArgHolder(1)));
  }

  @Override
  public void encode(Object value, Object context) {
    PayloadI6 payload = (PayloadI6) value;
    throw null;
  }
}
