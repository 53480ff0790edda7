/*
 * Keeps one string for two uses: evaluate hands it to SentryId.b and returns that result, while
 * produce throws a ConstructionException carrying it as the message.
 */
package plugin.bridge;

import io.sentry.protocol.SentryId;
import io.sentry.util.LazyEvaluator;

import plugin.ConstructionException;

public final class SentryIdEvaluator implements Producer, LazyEvaluator.Evaluator {
    public final int kind;

    public final String message;

    public SentryIdEvaluator(final String s, final int kind) {
        this.kind = kind;
        this.message = s;
    }

    @Override
    public Object evaluate() {
        return SentryId.b(this.message);
    }

    @Override
    public Object produce() {
        // Both branches throw the same exception, so kind never changes the outcome.
        switch (this.kind) {
            default:
                throw new ConstructionException(this.message);
            case 0:
                throw new ConstructionException(this.message);
        }
    }
}
