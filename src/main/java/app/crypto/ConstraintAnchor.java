package app.crypto;

import solver.SolverVariable;

/**
 * One side of a widget. It is connected when it targets another anchor, at its margin.
 */
public class ConstraintAnchor {
    public final ConstraintWidget owner;
    public ConstraintAnchor target;
    public int margin;
    public SolverVariable solverVariable;

    public ConstraintAnchor(ConstraintWidget owner) {
        this.owner = owner;
    }

    public boolean isConnected() {
        // Only the target counts; a margin without a target does not connect.
        return this.target != null;
    }
}
