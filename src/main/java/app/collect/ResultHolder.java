/*
 * Copies options, count and extra from a ResultBuilder into typed final fields; a value of the
 * wrong type throws ClassCastException.
 */
package app.collect;

import results.ResultBuilder;

public final class ResultHolder
{
    public final SessionOptions options;
    public final ExtraRef extra;
    public final Integer count;
    
    public ResultHolder(final ResultBuilder builder) {
        this.options = (SessionOptions)builder.options;
        this.count = (Integer)builder.count;
        this.extra = (ExtraRef)builder.extra;
    }
}
