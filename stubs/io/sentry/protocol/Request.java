// Stand-in for the Sentry error-reporting SDK: a request value that scope observers receive.
package io.sentry.protocol;

public class Request {}
