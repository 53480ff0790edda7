// Stand-in for the layout solver: records the variables, rows and equalities it is given, in order.
package solver;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class LinearSystem {
  public static final class Equality {
    public final SolverVariable a, b;
    public final int margin, strength;

    Equality(SolverVariable a, SolverVariable b, int margin, int strength) {
      this.a = a;
      this.b = b;
      this.margin = margin;
      this.strength = strength;
    }
  }

  public final List<SolverVariable> variables = new ArrayList<>();
  public final List<ArrayRow> rows = new ArrayList<>();
  public final List<Equality> equalities = new ArrayList<>();
  private final Map<Object, SolverVariable> byObject = new IdentityHashMap<>();

  /** One variable per object: asking again for the same object gives the same variable. */
  public SolverVariable createObjectVariable(Object owner) {
    // A null owner shares one variable here; ConstraintLayout's solver returns null for it.
    SolverVariable v = byObject.get(owner);
    if (v == null) {
      v = new SolverVariable(owner);
      byObject.put(owner, v);
      variables.add(v);
    }
    return v;
  }

  public SolverVariable createSlackVariable() {
    SolverVariable v = new SolverVariable(null);
    variables.add(v);
    return v;
  }

  public ArrayRow createRow() {
    return new ArrayRow();
  }

  public void addConstraint(ArrayRow row) {
    rows.add(row);
  }

  public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
    equalities.add(new Equality(a, b, margin, strength));
  }
}
