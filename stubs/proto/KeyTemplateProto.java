// Stand-in for Tink's KeyTemplate proto: type URL, serialized key format and output prefix type.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * This class is not final, so TemplateProto can extend it, unlike the generated KeyTemplate class,
 * which is final.
 */
public class KeyTemplateProto extends GeneratedMessageLite {
  public KeyTemplateProto() {
    super(String.class, ByteString.class, OutputPrefixType.class);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getTypeUrl() {
    return (String) get(1);
  }

  public ByteString getValue() {
    return (ByteString) get(2);
  }

  public OutputPrefixType getOutputPrefixType() {
    return (OutputPrefixType) get(3);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<KeyTemplateProto> {
    Builder() {
      super(new KeyTemplateProto());
    }

    public Builder setTypeUrl(String value) {
      copyOnWrite();
      instance.set(1, value);
      return this;
    }

    public Builder setValue(ByteString value) {
      copyOnWrite();
      instance.set(2, value);
      return this;
    }

    public Builder setOutputPrefixType(OutputPrefixType value) {
      copyOnWrite();
      instance.set(3, value);
      return this;
    }
  }
}
