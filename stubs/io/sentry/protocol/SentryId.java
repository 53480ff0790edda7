// Stand-in for the Sentry error-reporting SDK: an event id holding its text (plain state only).
package io.sentry.protocol;

public final class SentryId {
  public String value;

  private SentryId(String value) {
    this.value = value;
  }

  public static SentryId b(String value) {
    return new SentryId(value);
  }

  public static SentryId c(SentryId id, String value) {
    id.value = value;
    return id;
  }
}
