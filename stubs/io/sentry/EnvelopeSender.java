// Stand-in for the Sentry error-reporting SDK: keeps the envelope file, error and hint it was handed (plain state only).
package io.sentry;

import io.sentry.hints.Retryable;
import java.io.File;

public class EnvelopeSender {
  public File file;
  public Throwable error;
  public Retryable hint;

  public static void c(EnvelopeSender sender, File file, Retryable hint) {
    sender.file = file;
    sender.hint = hint;
  }

  public static void d(EnvelopeSender sender, Throwable error, File file, Retryable hint) {
    sender.error = error;
    sender.file = file;
    sender.hint = hint;
  }
}
