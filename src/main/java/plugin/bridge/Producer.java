package plugin.bridge;

/**
 * Builds a new object each time it is asked, such as an empty collection of a requested type.
 */
public interface Producer {

    Object produce();
}
