/*
 * Immutable value object built from a SessionBuilder, which reads handle as the session and policy
 * as a Boolean flag. Its equals and hashCode cover the same five fields.
 */
package app.collect;

import java.util.Arrays;
import objects.ObjectChecks;

public final class SessionOptions
{
    public final SessionRef session;
    public final StoreRef store;
    public final CallbackRef firstCallback;
    public final CallbackRef secondCallback;
    public final Boolean flag;
    
    public SessionOptions(final SessionBuilder sessionBuilder) {
        // Throws ClassCastException when handle is not a SessionRef or policy is not a Boolean.
        this.session = (SessionRef)sessionBuilder.handle;
        this.flag = (Boolean)sessionBuilder.policy;
        this.store = sessionBuilder.primaryStore;
        this.firstCallback = sessionBuilder.firstCallback;
        this.secondCallback = sessionBuilder.secondCallback;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Because the class is final, this instanceof admits only SessionOptions itself and
        // rejects null.
        if (!(o instanceof SessionOptions)) {
            return false;
        }
        final SessionOptions sessionOptions = (SessionOptions)o;
        final SessionRef session = sessionOptions.session;
        return ObjectChecks.equal(this.session, session) && ObjectChecks.equal(null, null) && ObjectChecks.equal(this.flag, sessionOptions.flag) && ObjectChecks.equal(null, null) && ObjectChecks.equal(this.store, sessionOptions.store) && ObjectChecks.equal(this.firstCallback, sessionOptions.firstCallback) && ObjectChecks.equal(this.secondCallback, sessionOptions.secondCallback);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the fields that equals compares, so equal options get equal hashes; the two null
        // slots are constant and never vary.
        return Arrays.hashCode(new Object[] { this.session, null, this.flag, null, this.store, this.firstCallback, this.secondCallback });
    }
}
