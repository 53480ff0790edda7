// Stand-in for the layout solver: a variable, named by the object it was made for (null for a slack).
package solver;

public final class SolverVariable {
  public final Object owner;
  public int strength;

  public SolverVariable(Object owner) {
    this.owner = owner;
  }
}
