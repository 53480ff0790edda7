// Stand-in for the Sentry error-reporting SDK: a breadcrumb value that scope observers receive.
package io.sentry;

public class Breadcrumb {}
