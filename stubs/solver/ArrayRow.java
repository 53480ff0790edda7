// Stand-in for the layout solver: a row recording which relation it holds between its variables.
package solver;

public final class ArrayRow {
  public String relation;
  public SolverVariable a, b, slack;
  public int margin;

  public ArrayRow createRowLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
    // Only records the relation; ConstraintLayout's rows build solver equations.
    return set("lower", a, b, slack, margin);
  }

  public ArrayRow createRowGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
    return set("greater", a, b, slack, margin);
  }

  private ArrayRow set(String relation, SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
    this.relation = relation;
    this.a = a;
    this.b = b;
    this.slack = slack;
    this.margin = margin;
    return this;
  }
}
