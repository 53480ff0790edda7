// Stand-in for Tink's proto key serialization: type URL, key proto bytes, material type, prefix type and id.
package serialization;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import java.security.GeneralSecurityException;
import proto.KeyDataProto;
import proto.OutputPrefixType;

public final class KeyEntry {
  public final String typeUrl;
  public final ByteString value;
  public final KeyDataProto.KeyMaterialType keyMaterialType;
  public final OutputPrefixType outputPrefixType;
  public final Integer idRequirement;

  private KeyEntry(String typeUrl, ByteString value, KeyDataProto.KeyMaterialType keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
    this.typeUrl = typeUrl;
    this.value = value;
    this.keyMaterialType = keyMaterialType;
    this.outputPrefixType = outputPrefixType;
    this.idRequirement = idRequirement;
  }

  public static KeyEntry create(String typeUrl, ByteString value, KeyDataProto.KeyMaterialType keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
    if (outputPrefixType == OutputPrefixType.RAW && idRequirement != null) {
      throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
    }
    if (outputPrefixType != OutputPrefixType.RAW && idRequirement == null) {
      throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
    }
    return new KeyEntry(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
  }
}
