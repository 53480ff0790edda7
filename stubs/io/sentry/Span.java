// Stand-in for the Sentry error-reporting SDK: a span value that span-finished callbacks receive.
package io.sentry;

public class Span {}
