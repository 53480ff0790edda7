package app.crypto;

import solver.LinearSystem;

/**
 * A widget with four anchors, listed as left, right, top, bottom, and a size behaviour per axis
 * (0 horizontal, 1 vertical).
 */
public class ConstraintWidget {
    public enum DimensionBehaviour { FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT }

    public final ConstraintAnchor left = new ConstraintAnchor(this);
    public final ConstraintAnchor right = new ConstraintAnchor(this);
    public final ConstraintAnchor top = new ConstraintAnchor(this);
    public final ConstraintAnchor bottom = new ConstraintAnchor(this);
    /**
     * The order is left, right, top, bottom, so index 2 is top.
     */
    public final ConstraintAnchor[] listAnchors = {left, right, top, bottom};
    /**
     * Index 0 is horizontal and 1 vertical; both start FIXED.
     */
    public final DimensionBehaviour[] listDimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public ConstraintWidget parent;
    public String debugName;
    // A gone widget takes no part in barriers.
    public boolean gone;

    public boolean allowedInBarrier() {
        return !this.gone;
    }

    /** Gives each anchor its solver variable. */
    public void addToSolver(LinearSystem system) {
        for (ConstraintAnchor anchor : this.listAnchors) {
            // Each anchor gets one variable; a second call replaces the earlier ones.
            anchor.solverVariable = system.createObjectVariable(anchor);
        }
    }
}
