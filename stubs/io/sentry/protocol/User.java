// Stand-in for the Sentry error-reporting SDK: a user value that scope observers receive.
package io.sentry.protocol;

public class User {}
