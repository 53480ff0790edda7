// Stand-in for the Sentry error-reporting SDK: the SDK options that a configuration callback receives.
package io.sentry;

public class SentryOptions {}
