// Stand-in for Kotlin's runtime: thrown when a when-expression matches no branch.
package errors;

public class NoBranchMatchedException extends RuntimeException {
  public NoBranchMatchedException() {
  }
}
