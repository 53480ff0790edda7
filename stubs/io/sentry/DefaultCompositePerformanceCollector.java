// Stand-in for the Sentry error-reporting SDK: keeps the transaction it was handed (plain state only).
package io.sentry;

public class DefaultCompositePerformanceCollector {
  public ITransaction transaction;

  public static void a(DefaultCompositePerformanceCollector collector, ITransaction transaction) {
    collector.transaction = transaction;
  }
}
