// Stand-in for the Sentry error-reporting SDK: a span-context value that scope observers receive.
package io.sentry;

public class SpanContext {}
