// Stand-in for Tink's shaded protobuf runtime: messages keep their fields by number (1..n, typed by
// the schema each message passes in) and read and write the protobuf wire format.
package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class GeneratedMessageLite implements Cloneable {
  private final Class<?>[] kinds;
  private Object[] values;

  protected GeneratedMessageLite(Class<?>... kinds) {
    this.kinds = kinds;
    this.values = new Object[kinds.length];
  }

  protected final void set(int number, Object value) {
    if (value == null) throw new NullPointerException("field " + number);
    values[number - 1] = value;
  }

  protected final Object get(int number) {
    Object v = values[number - 1];
    Class<?> k = kinds[number - 1];
    if (v != null) return v;
    if (k == Integer.class) return 0;
    if (k == String.class) return "";
    if (k == ByteString.class) return ByteString.EMPTY;
    if (k.isEnum()) return k.getEnumConstants()[0];
    // Each read of an unset message field builds a new empty instance here; protobuf returns the
    // type's shared default instance.
    return newMessage(k);
  }

  private static GeneratedMessageLite newMessage(Class<?> k) {
    try {
      return (GeneratedMessageLite) k.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public final ByteString toByteString() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int i = 0; i < values.length; i++) {
      Object v = values[i];
      // Only null fields are skipped, so a field set to 0 or "" is still written; proto3 omits
      // such default values.
      if (v == null) continue;
      if (v instanceof Integer || v instanceof Enum) {
        writeVarint(out, (i + 1L) << 3);
        // Enums are written and read by ordinal, while protobuf uses each constant's declared
        // number.
        writeVarint(out, v instanceof Integer ? (long) (Integer) v : ((Enum<?>) v).ordinal());
        continue;
      }
      byte[] b = v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8)
          : v instanceof ByteString ? ((ByteString) v).toByteArray()
          : ((GeneratedMessageLite) v).toByteString().toByteArray();
      writeVarint(out, ((i + 1L) << 3) | 2);
      writeVarint(out, b.length);
      out.write(b, 0, b.length);
    }
    return ByteString.copyFrom(out.toByteArray());
  }

  private static void writeVarint(ByteArrayOutputStream out, long v) {
    while ((v & ~0x7FL) != 0) {
      out.write((int) ((v & 0x7F) | 0x80));
      v >>>= 7;
    }
    out.write((int) v);
  }

  private static long readVarint(byte[] b, int[] pos) throws InvalidProtocolBufferException {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      if (pos[0] >= b.length) throw truncated();
      byte x = b[pos[0]++];
      result |= (long) (x & 0x7F) << shift;
      if (x >= 0) return result;
    }
    throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
  }

  private static InvalidProtocolBufferException truncated() {
    return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
  }

  /** Reads {@code data} into the empty message {@code m}; unknown fields are skipped. */
  protected static <T extends GeneratedMessageLite> T parse(T message, ByteString data) throws InvalidProtocolBufferException {
    GeneratedMessageLite m = message;
    byte[] b = data.toByteArray();
    int[] pos = {0};
    while (pos[0] < b.length) {
      long tag = readVarint(b, pos);
      int n = (int) (tag >>> 3);
      int wire = (int) (tag & 7);
      // Unknown field numbers and out-of-range enum values are dropped, whereas protobuf keeps
      // them and writes them back out.
      Class<?> k = n >= 1 && n <= m.kinds.length ? m.kinds[n - 1] : null;
      if (wire == 0) {
        long x = readVarint(b, pos);
        if (k == Integer.class) {
          m.values[n - 1] = (int) x;
        } else if (k != null && k.isEnum() && x >= 0 && x < k.getEnumConstants().length) {
          m.values[n - 1] = k.getEnumConstants()[(int) x];
        }
      } else if (wire == 2) {
        long len = readVarint(b, pos);
        if (len < 0 || len > b.length - pos[0]) throw truncated();
        byte[] s = Arrays.copyOfRange(b, pos[0], pos[0] + (int) len);
        pos[0] += (int) len;
        if (k == String.class) {
          // Malformed UTF-8 is decoded with replacement characters; proto3 parsing rejects it.
          m.values[n - 1] = new String(s, StandardCharsets.UTF_8);
        } else if (k == ByteString.class) {
          m.values[n - 1] = ByteString.copyFrom(s);
        } else if (k != null && GeneratedMessageLite.class.isAssignableFrom(k)) {
          m.values[n - 1] = parse(newMessage(k), ByteString.copyFrom(s));
        }
      } else if (wire == 1 || wire == 5) {
        pos[0] += wire == 1 ? 8 : 4;
        if (pos[0] > b.length) throw truncated();
      } else {
        throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
      }
    }
    return message;
  }

  protected GeneratedMessageLite copy() {
    try {
      GeneratedMessageLite c = (GeneratedMessageLite) clone();
      c.values = values.clone();
      return c;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + Arrays.toString(values);
  }

  /** Mutations go to {@code instance}; callers run copyOnWrite first so built messages stay unchanged. */
  public static class Builder<M extends GeneratedMessageLite> {
    public M instance;
    private boolean built;

    public Builder(M instance) {
      this.instance = instance;
    }

    @SuppressWarnings("unchecked")
    public void copyOnWrite() {
      if (built) {
        instance = (M) instance.copy();
        built = false;
      }
    }

    public M build() {
      built = true;
      return instance;
    }
  }
}
