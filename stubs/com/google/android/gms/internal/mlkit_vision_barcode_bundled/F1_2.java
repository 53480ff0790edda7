// Stand-in for the barcode scanner's bundled message runtime: a message schema: reads the wire format, makes lists immutable, checks initialization.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The field layout in the message info is hidden (blank), so the parser reads and checks every
 * field's wire format but assigns none. Input that ends inside a field throws
 * IndexOutOfBoundsException, which the message's parseFrom turns into its truncation message.
 */
public final class F1_2 {
  public final A1_2 info;

  public F1_2(A1_2 info) {
    this.info = info;
  }

  /** Merges the fields in data[pos, end) into message. */
  public void b(Object message, byte[] data, int pos, int end, k0_2 registers) throws IOException {
    new Reader(data, pos, end).fields(0);
  }

  /** Makes the message's repeated fields immutable. */
  public void a(Object message) {
    for (Field f : message.getClass().getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers()) || !U0_2.class.isAssignableFrom(f.getType())) continue;
      try {
        f.setAccessible(true);
        if (f.get(message) instanceof i0_2 list) list.a();
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** No field is known to be required (the layout is hidden), so every message is initialized. */
  public boolean c(Object message) {
    return true;
  }

  private static final class Reader {
    final byte[] data;
    int pos;
    final int end;

    Reader(byte[] data, int pos, int end) {
      this.data = data;
      this.pos = pos;
      this.end = end;
    }

    void fields(int group) throws IOException {
      while (pos < end) {
        long tag = varint();
        int number = (int) (tag >>> 3);
        if (tag >>> 32 != 0 || number == 0) throw new X0_2("Protocol message has an invalid tag " + tag + ".", 0);
        switch ((int) tag & 7) {
          case 0 -> varint();
          case 1 -> skip(8);
          case 2 -> {
            long size = varint();
            if (size < 0 || size > Integer.MAX_VALUE) throw new X0_2("Protocol message has a negative or too large length.", 0);
            skip((int) size);
          }
          // Groups nest with no depth limit, so deeply nested input overflows the stack; protobuf
          // stops at 100 levels with InvalidProtocolBufferException.
          case 3 -> fields(number);
          case 4 -> {
            if (number != group) throw new X0_2("Protocol message has an end-group tag that matches no start.", 0);
            return;
          }
          case 5 -> skip(4);
          default -> throw new X0_2("Protocol message has an invalid wire type " + (tag & 7) + ".", 0);
        }
      }
      if (group != 0) throw new IndexOutOfBoundsException("group " + group + " not closed");
    }

    long varint() throws X0_2 {
      long value = 0;
      for (int shift = 0; shift < 70; shift += 7) {
        if (pos >= end) throw new IndexOutOfBoundsException("input ended inside a varint");
        byte b = data[pos++];
        value |= (long) (b & 0x7f) << shift;
        if (b >= 0) return value;
      }
      throw new X0_2("Protocol message has a malformed varint.", 0);
    }

    void skip(int count) {
      if (count > end - pos) throw new IndexOutOfBoundsException("input ended inside a field");
      pos += count;
    }
  }
}
