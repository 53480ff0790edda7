// Stand-in for the Sentry error-reporting SDK: the error an application-not-responding report carries.
package io.sentry.android.core;

public class ApplicationNotResponding extends RuntimeException {}
