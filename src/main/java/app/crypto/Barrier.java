/*
 * Turns a barrier helper into solver constraints. The barrier's edge selected by barrierType is
 * kept on one side of each included widget's matching edge, and is pulled toward those edges by
 * equalities whose strength depends on whether any widget stretches along that axis. Its two edges
 * on that axis are collapsed together and loosely pinned to the parent. addToSolver first
 * registers variables for the barrier's own four anchors, then scans the widgets, then adds one
 * inequality and one equality per included widget, and ends with the collapse and parent
 * equalities; toString lists the grouped widgets by debug name.
 */
package app.crypto;

import primitives.StringConcat;
import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;

public final class Barrier extends HelperWidget {
    /**
     * Index into the anchor array filled in addToSolver: 0 left, 1 right, 2 top, 3 bottom. Any
     * other value makes addToSolver return right after creating the anchor variables.
     */
    public int barrierType = 0;
    /**
     * When false, only widgets whose allowedInBarrier returns true are scanned and constrained.
     */
    public boolean includeUnconstrained = true;
    /**
     * Barrier-wide offset used in every per-widget inequality and equality built in addToSolver.
     */
    public int margin = 0;

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final void addToSolver(LinearSystem system) {
        // Fills the shared array in index order left, right, top, bottom so barrierType can index
        // it directly. Variables are created for all four before the type check, so they exist
        // even when the type is out of range.
        ConstraintAnchor[] anchors = listAnchors;
        anchors[0] = this.left;
        anchors[2] = this.top;
        anchors[1] = this.right;
        anchors[3] = this.bottom;
        for (int i = 0; i < anchors.length; i++) {
            ConstraintAnchor anchor = anchors[i];
            anchor.solverVariable = system.createObjectVariable(anchor);
        }
        int type = this.barrierType;
        if (type < 0 || type >= 4) {
            return;
        }
        // The barrier's own edge that every widget edge is compared against.
        ConstraintAnchor position = anchors[type];
        int currentType = 0;
        boolean hasMatchConstraint = false;
        int index = 0;
        // Stops at the first included widget that is MATCH_CONSTRAINT along the barrier's axis
        // with both opposite anchors attached. That axis is horizontal for types 0 and 1 and
        // vertical for types 2 and 3.
        while (true) {
            if (index >= this.widgetsCount) {
                break;
            }
            ConstraintWidget widget = this.widgets[index];
            if ((this.includeUnconstrained || widget.allowedInBarrier()) && ((((currentType = this.barrierType) == 0 || currentType == 1) && widget.listDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.left.target != null && widget.right.target != null) || ((currentType == 2 || currentType == 3) && widget.listDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.top.target != null && widget.bottom.target != null))) {
                hasMatchConstraint = true;
                break;
            }
            index++;
        }
        boolean horizontalConnected = this.left.isConnected() || this.right.isConnected();
        boolean verticalConnected = this.top.isConnected() || this.bottom.isConnected();
        // Strength of the equality between the barrier and each widget
        int dimension = 4;
        // Strength rises from 4 to 5 only when no widget stretches and the barrier itself is
        // connected on its own axis. For example, a type 0 barrier whose right anchor is
        // connected, with no stretching widget, uses 5.
        if (!hasMatchConstraint && (((currentType = this.barrierType) == 0 && horizontalConnected) || ((currentType == 2 && verticalConnected) || ((currentType == 1 && horizontalConnected) || (currentType == 3 && verticalConnected))))) {
            dimension = 5;
        }
        int widgetIndex = 0;
        while (widgetIndex < this.widgetsCount) {
            ConstraintWidget widget = this.widgets[widgetIndex];
            if (this.includeUnconstrained || widget.allowedInBarrier()) {
                // Creates or reuses the widget's variable for the same side as the barrier and
                // stores it on that widget anchor.
                SolverVariable variable = system.createObjectVariable(widget.listAnchors[this.barrierType]);
                ConstraintAnchor[] widgetAnchors = widget.listAnchors;
                int anchorType = this.barrierType;
                ConstraintAnchor widgetAnchor = widgetAnchors[anchorType];
                widgetAnchor.solverVariable = variable;
                // The widget's own margin counts only when that anchor targets this barrier;
                // otherwise it is 0.
                int margin = (widgetAnchor.target == null || widgetAnchor.target.owner != this) ? 0 : widgetAnchor.margin;
                // Left and top barriers get a lower-than row offset by this.margin minus the
                // widget margin; right and bottom barriers get a greater-than row offset by their
                // sum. With margin 8 and widget margin 4, that is 4 for type 0 and 12 for type 1.
                // Each slack has strength 0.
                if (anchorType == 0 || anchorType == 2) {
                    ArrayRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowLowerThan(position.solverVariable, variable, slack, this.margin - margin);
                    system.addConstraint(row);
                } else {
                    ArrayRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowGreaterThan(position.solverVariable, variable, slack, this.margin + margin);
                    system.addConstraint(row);
                }
                // Pulls the barrier onto this widget's edge with the strength chosen above,
                // alongside the inequality just added.
                system.addEquality(position.solverVariable, variable, this.margin + margin, dimension);
            }
            widgetIndex++;
        }
        // Collapses the barrier's two edges on its axis at strength 8, then ties its position edge
        // to the parent's edges at strengths 4 and 0. For type 1 that means left equals right,
        // then left equals parent left, then left equals parent right.
        int finalType = this.barrierType;
        if (finalType != 0) {
            if (finalType == 1) {
                system.addEquality(this.left.solverVariable, this.right.solverVariable, 0, 8);
                system.addEquality(this.left.solverVariable, parent.left.solverVariable, 0, 4);
                system.addEquality(this.left.solverVariable, parent.right.solverVariable, 0, 0);
                return;
            } else if (finalType == 2) {
                system.addEquality(this.bottom.solverVariable, this.top.solverVariable, 0, 8);
                system.addEquality(this.top.solverVariable, parent.bottom.solverVariable, 0, 4);
                system.addEquality(this.top.solverVariable, parent.top.solverVariable, 0, 0);
                return;
            } else {
                if (finalType != 3) {
                    return;
                }
                system.addEquality(this.top.solverVariable, this.bottom.solverVariable, 0, 8);
                system.addEquality(this.top.solverVariable, parent.top.solverVariable, 0, 4);
                system.addEquality(this.top.solverVariable, parent.bottom.solverVariable, 0, 0);
                return;
            }
        }
        system.addEquality(this.right.solverVariable, this.left.solverVariable, 0, 8);
        system.addEquality(this.left.solverVariable, parent.right.solverVariable, 0, 4);
        system.addEquality(this.left.solverVariable, parent.left.solverVariable, 0, 0);
    }

    @Override
    public final String toString() {
        // Yields "[Barrier] b {w1, w2}" for debugName b and widgets named w1 and w2; a barrier
        // with no widgets gives "[Barrier] b {}".
        String text = SwitchDispatcher.appendAll(new StringBuilder("[Barrier] "), this.debugName, " {");
        for (int i = 0; i < this.widgetsCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            if (i > 0) {
                text = StringConcat.concat(text, ", ");
            }
            StringBuilder builder = StringConcat.newBuilder(text);
            builder.append(widget.debugName);
            text = builder.toString();
        }
        return StringConcat.concat(text, "}");
    }
}
