// Stand-in for the Sentry error-reporting SDK: a trace propagation value that scopes are given.
package io.sentry;

public class PropagationContext {}
