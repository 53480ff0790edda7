package plugin;

/**
 * Thrown when an object cannot be constructed for a requested type; the message names the type or
 * the reason.
 */
public final class ConstructionException extends RuntimeException {

    /**
     * Carries only a message, with no cause attached.
     */
    public ConstructionException(String message) {
        super(message);
    }
}
