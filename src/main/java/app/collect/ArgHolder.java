package app.collect;

/** A field tag stored as a descriptor's TargetType property; holders are equal by class and tag. */
public class ArgHolder implements TargetType {
  public final int tag;

  public ArgHolder(int tag) {
    this.tag = tag;
  }

  @Override
  public boolean equals(Object o) {
    // The classes must match, so ModelHolder(1) never equals ArgHolder(1).
    return o != null && o.getClass() == getClass() && ((ArgHolder) o).tag == tag;
  }

  @Override
  public int hashCode() {
    // The class is mixed in so that equal tags of different classes usually hash apart.
    return 31 * getClass().hashCode() + tag;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{tag=" + tag + "}";
  }
}
