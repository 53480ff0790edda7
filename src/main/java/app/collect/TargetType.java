package app.collect;

/** The property a field descriptor holds its encoding holder under (keyed by this class). */
public interface TargetType {
}
