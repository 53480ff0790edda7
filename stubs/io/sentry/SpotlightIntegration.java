// Stand-in for the Sentry error-reporting SDK: keeps the envelope it was handed (plain state only).
package io.sentry;

public class SpotlightIntegration {
  public SentryEnvelope envelope;

  public static void a(SpotlightIntegration integration, SentryEnvelope envelope) {
    integration.envelope = envelope;
  }
}
