package app.crypto;

/**
 * A widget that works on other widgets: the first widgetsCount entries of widgets.
 */
public class HelperWidget extends ConstraintWidget {
    /**
     * Capacity starts at four; only the first widgetsCount entries are worked on.
     */
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount = 0;
}
