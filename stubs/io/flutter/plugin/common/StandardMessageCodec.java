// Stand-in for the Flutter host: the standard message encoding (type byte, little-endian values, size prefix).
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Round-trips null, booleans, numbers, strings, bytes, lists and maps as a type byte plus a
 * little-endian payload, with fewer types and less padding than Flutter's codec.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
  public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
  static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, DOUBLE = 6, STRING = 7,
      BYTES = 8, LIST = 12, MAP = 13;

  @Override
  public ByteBuffer encodeMessage(Object message) {
    if (message == null) {
      return null;
    }
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    writeValue(stream, message);
    return ByteBuffer.wrap(stream.toByteArray());
  }

  @Override
  public Object decodeMessage(ByteBuffer message) {
    if (message == null) {
      return null;
    }
    message.order(ByteOrder.LITTLE_ENDIAN);
    Object value = readValue(message);
    if (message.hasRemaining()) {
      throw new IllegalArgumentException("Message corrupted");
    }
    return value;
  }

  /** Sizes below 254 take one byte; 254 prefixes a 2-byte size, 255 a 4-byte size. */
  protected static void writeSize(ByteArrayOutputStream stream, int size) {
    if (size < 254) {
      stream.write(size);
    } else if (size <= 0xffff) {
      stream.write(254);
      writeLittleEndian(stream, size, 2);
    } else {
      stream.write(255);
      writeLittleEndian(stream, size, 4);
    }
  }

  static void writeLittleEndian(ByteArrayOutputStream stream, long value, int bytes) {
    for (int i = 0; i < bytes; i++) {
      stream.write((int) (value >>> (8 * i)));
    }
  }

  protected static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
    writeSize(stream, bytes.length);
    stream.write(bytes, 0, bytes.length);
  }

  public void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value == null) {
      stream.write(NULL);
    } else if (value instanceof Boolean) {
      stream.write((Boolean) value ? TRUE : FALSE);
    } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      stream.write(INT);
      writeLittleEndian(stream, ((Number) value).intValue(), 4);
    } else if (value instanceof Long) {
      stream.write(LONG);
      writeLittleEndian(stream, (Long) value, 8);
    } else if (value instanceof Double || value instanceof Float) {
      stream.write(DOUBLE);
      // Flutter pads to an 8-byte boundary before a double; this stub does not, so its bytes
      // differ from Flutter's.
      writeLittleEndian(stream, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
    } else if (value instanceof CharSequence) {
      stream.write(STRING);
      writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof byte[]) {
      stream.write(BYTES);
      writeBytes(stream, (byte[]) value);
    } else if (value instanceof List) {
      List<?> list = (List<?>) value;
      stream.write(LIST);
      writeSize(stream, list.size());
      for (Object item : list) {
        writeValue(stream, item);
      }
    } else if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      stream.write(MAP);
      writeSize(stream, map.size());
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        writeValue(stream, entry.getKey());
        writeValue(stream, entry.getValue());
      }
    } else {
      // BigInteger and int, long, double or float arrays throw here, though Flutter encodes them.
      throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
    }
  }

  protected static int readSize(ByteBuffer buffer) {
    // An empty buffer throws BufferUnderflowException here; Flutter's codec checks first and
    // throws IllegalArgumentException.
    int first = buffer.get() & 0xff;
    if (first < 254) {
      return first;
    }
    return first == 254 ? buffer.getShort() & 0xffff : buffer.getInt();
  }

  protected static byte[] readBytes(ByteBuffer buffer) {
    byte[] bytes = new byte[readSize(buffer)];
    buffer.get(bytes);
    return bytes;
  }

  public Object readValue(ByteBuffer buffer) {
    if (!buffer.hasRemaining()) {
      throw new IllegalArgumentException("Message corrupted");
    }
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return readValueOfType(buffer.get(), buffer);
  }

  public Object readValueOfType(byte type, ByteBuffer buffer) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    switch (type) {
      case NULL:
        return null;
      case TRUE:
        return true;
      case FALSE:
        return false;
      case INT:
        return buffer.getInt();
      case LONG:
        return buffer.getLong();
      case DOUBLE:
        return buffer.getDouble();
      case STRING:
        return new String(readBytes(buffer), StandardCharsets.UTF_8);
      case BYTES:
        return readBytes(buffer);
      case LIST: {
        int size = readSize(buffer);
        List<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          list.add(readValue(buffer));
        }
        return list;
      }
      case MAP: {
        int size = readSize(buffer);
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
          Object key = readValue(buffer);
          map.put(key, readValue(buffer));
        }
        return map;
      }
      default:
        // Type bytes 5, 9, 10, 11 and 14 also throw here, where Flutter reads them.
        throw new IllegalArgumentException("Message corrupted");
    }
  }
}
