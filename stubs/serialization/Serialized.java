// Stand-in for Tink's serialized parameters: the key template they are written to.
package serialization;

import proto.KeyTemplateProto;

public final class Serialized {
  public final KeyTemplateProto keyTemplate;

  private Serialized(KeyTemplateProto keyTemplate) {
    this.keyTemplate = keyTemplate;
  }

  public static Serialized create(KeyTemplateProto keyTemplate) {
    return new Serialized(keyTemplate);
  }
}
