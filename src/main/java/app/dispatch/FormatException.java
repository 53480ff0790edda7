package app.dispatch;

import media.Session;
import processing.Processor;

/**
 * Carries the input format that could not be handled.
 */
public final class FormatException extends Exception {

    public final Session format;

    /**
     * @param cause the cause of the failure.
     * @param format The input format.
     */
    public FormatException(Processor.UnsupportedFormatException cause, Session format) {
        // The message comes from the cause.
        super(cause);
        this.format = format;
    }

    public FormatException(String message, Session format) {
        super(message);
        this.format = format;
    }
}
