// Stand-in for the Sentry error-reporting SDK: a transaction handle that callbacks receive.
package io.sentry;

public interface ITransaction {}
