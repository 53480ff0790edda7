// Stand-in for the Sentry error-reporting SDK: a hint marking an envelope that can be enqueued.
package io.sentry.hints;

public interface Enqueable {}
