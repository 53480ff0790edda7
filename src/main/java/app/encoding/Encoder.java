package app.encoding;

import java.io.IOException;

/**
 * Interface, that allows encoding of objects into a TContext.
 */
public interface Encoder<TValue, TContext> {

    /**
     * Encode this object into the TContext.
     *
     * @param value The object to encode.
     * @param ctx   The context.
     * @throws IOException if encoding fails.
     */
    void encode(TValue value, TContext ctx) throws IOException;

}
