// Stand-in for the Sentry error-reporting SDK: a callback run when a transaction finishes.
package io.sentry;

public interface TransactionFinishedCallback {
  void execute(ITransaction transaction);
}
