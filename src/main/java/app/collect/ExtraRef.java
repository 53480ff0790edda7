package app.collect;

/** An opaque handle carried by the session and result holders. */
public class ExtraRef {
}
