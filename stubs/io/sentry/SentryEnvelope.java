// Stand-in for the Sentry error-reporting SDK: an envelope value handed to integrations.
package io.sentry;

public class SentryEnvelope {}
