/*
 * Checks how a barrier over two widgets adds inequality rows and equalities to a LinearSystem, and
 * how it prints. A helper sets up a barrier with margin 3 over widgets a and b under a parent. It
 * adds the parent to the shared system each time it is called, and only then does the test wire
 * the anchors and add the barrier. The expected rows record relation, margin and anchors. The
 * expected equalities record anchor owners, margin and strength, which separates widget links,
 * parent links and the barrier's own two sides.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import solver.ArrayRow;
import solver.LinearSystem;

/** J19: a barrier's rows and equalities in the solver, and its text. */
public class LayoutBarrierTest {
  private final ConstraintWidget parent = new ConstraintWidget();
  private final ConstraintWidget a = new ConstraintWidget();
  private final ConstraintWidget b = new ConstraintWidget();
  private final LinearSystem system = new LinearSystem();

  /**
   * In these tests type 0 works on left anchors, 1 on right, and 3 on bottom, while 4 adds
   * nothing. The parent is always added to the field system, even when the barrier will go to
   * another one.
   */
  private Barrier barrier(int type) {
    Barrier barrier = new Barrier();
    barrier.parent = parent;
    barrier.barrierType = type;
    barrier.margin = 3;
    barrier.debugName = "bar";
    barrier.widgets[0] = a;
    barrier.widgets[1] = b;
    barrier.widgetsCount = 2;
    a.debugName = "a";
    b.debugName = "b";
    parent.addToSolver(system);
    return barrier;
  }

  /**
   * Checks equality i by the owners of its two variables, plus its margin and strength.
   */
  private void assertEquality(int i, Object a, Object b, int margin, int strength) {
    LinearSystem.Equality e = system.equalities.get(i);
    assertSame(a, e.a.owner);
    assertSame(b, e.b.owner);
    assertEquals(margin, e.margin);
    assertEquals(strength, e.strength);
  }

  @Test
  public void leftBarrierOverTwoWidgetsAddsRowsAndEqualities() {
    Barrier barrier = barrier(0);
    barrier.left.target = parent.left;
    a.left.target = barrier.left;
    a.left.margin = 2;
    b.left.margin = 7;
    barrier.addToSolver(system);

    // One row per widget.
    assertEquals(2, system.rows.size());
    ArrayRow row = system.rows.get(0);
    assertEquals("lower", row.relation);
    assertSame(barrier.left, row.a.owner);
    assertSame(system.createObjectVariable(a.left), row.b);
    assertNull(row.slack.owner);
    // a's left points at the barrier with margin 2. Its row margin of 1 and equality margin of 5
    // differ from the barrier margin 3 by that 2. b's left does not point at the barrier, so its
    // margin 7 has no effect and its values stay 3.
    assertEquals(1, row.margin);
    assertEquals(3, system.rows.get(1).margin);
    assertSame(b.left, system.rows.get(1).b.owner);
    assertEquals(5, system.equalities.size());
    assertEquality(0, barrier.left, a.left, 5, 5);
    assertEquality(1, barrier.left, b.left, 3, 5);
    // Expected strengths are 5 for the widget links, 8 between the barrier's own sides, then 4 and
    // 0 for the parent links.
    assertEquality(2, barrier.right, barrier.left, 0, 8);
    assertEquality(3, barrier.left, parent.right, 0, 4);
    assertEquality(4, barrier.left, parent.left, 0, 0);
    assertEquals("[Barrier] bar {a, b}", barrier.toString());
  }

  @Test
  public void matchConstraintWidgetOrUnconnectedBarrierKeepsStrengthFour() {
    Barrier barrier = barrier(1);
    barrier.right.target = parent.right;
    // A match-constraint width on b is expected to lower its equality strength from 5 to 4.
    b.listDimensionBehaviors[0] = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
    b.left.target = parent.left;
    b.right.target = barrier.right;
    b.right.margin = 2;
    barrier.addToSolver(system);
    assertEquals("greater", system.rows.get(1).relation);
    assertEquals(5, system.rows.get(1).margin);
    assertEquality(1, barrier.right, b.right, 5, 4);
    assertEquality(3, barrier.left, parent.left, 0, 4);

    LinearSystem top = new LinearSystem();
    // A barrier with no target and no widget pointing at it is still expected to give its first
    // equality strength 4.
    Barrier unconnected = barrier(2);
    unconnected.addToSolver(top);
    assertEquals(4, top.equalities.get(0).strength);
    assertEquals("lower", top.rows.get(0).relation);
  }

  @Test
  public void invalidTypeAddsNothingAndGoneWidgetsAreLeftOut() {
    Barrier invalid = barrier(4);
    invalid.addToSolver(system);
    assertEquals(0, system.rows.size() + system.equalities.size());
    // No rows or equalities are added, yet the system still holds 8 variables.
    assertEquals(4 + 4, system.variables.size());

    LinearSystem other = new LinearSystem();
    Barrier barrier = barrier(3);
    // With includeUnconstrained off and a gone, only b's bottom gets a row.
    barrier.includeUnconstrained = false;
    a.gone = true;
    barrier.addToSolver(other);
    assertEquals(1, other.rows.size());
    assertSame(b.bottom, other.rows.get(0).b.owner);
    // toString lists only the first widgetsCount widgets, so a count of 0 prints empty braces.
    barrier.widgetsCount = 0;
    assertEquals("[Barrier] bar {}", barrier.toString());
  }
}
