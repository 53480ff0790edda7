// Stand-in for the Sentry error-reporting SDK: the scopes handle that integrations are given.
package io.sentry;

public interface IScopes {}
