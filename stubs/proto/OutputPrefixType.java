// Stand-in for Tink's proto enum OutputPrefixType; ordinals are the wire numbers.
package proto;

public enum OutputPrefixType {
  UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
