package app.collect;

/** The tag holder the EventBinder encoders describe their fields with. */
public final class ModelHolder extends ArgHolder {
  /**
   * Tags are compared together with the class, so this never equals an ArgHolder of the same tag.
   */
  public ModelHolder(int tag) {
    super(tag);
  }
}
