// Stand-in for Play services: the outcome of a call, its code, message and resolution intent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
  public final int h;
  public final String i;
  public final PendingIntent j;

  public Status(int code, String message, PendingIntent resolution) {
    this.h = code;
    this.i = message;
    this.j = resolution;
  }

  @Override
  public String toString() {
    return "Status{statusCode=" + h + ", message=" + i + ", resolution=" + j + "}";
  }
}
