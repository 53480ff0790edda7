// Stand-in for Tink's shaded protobuf runtime: thrown when message bytes do not parse.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
  public InvalidProtocolBufferException(String message) {
    super(message);
  }
}
