// Stand-in for Tink's proto enum HashType; ordinals are the wire numbers.
package proto;

public enum HashType {
  UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224
}
