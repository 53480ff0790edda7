// Stand-in for the Sentry error-reporting SDK: keeps the enqueable hint it was handed (plain state only).
package io.sentry.transport;

import io.sentry.hints.Enqueable;

public class AsyncHttpTransport {
  public Enqueable hint;

  public static void b(AsyncHttpTransport transport, Enqueable hint) {
    transport.hint = hint;
  }
}
