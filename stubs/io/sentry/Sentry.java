// Stand-in for the Sentry error-reporting SDK: the callback that configures the SDK options.
package io.sentry;

public final class Sentry {
  public interface OptionsConfiguration {
    void configure(SentryOptions options);
  }
}
