/*
 * Immutable copy of a SessionBuilder's five fields, casting handle and policy to their typed
 * fields.
 */
package app.collect;

public final class SessionConfig
{
    public final PrimaryKey primaryStore;
    public final StoreRef secondaryStore;
    public final CallbackRef firstCallback;
    public final CallbackRef secondCallback;
    public final PolicyRef retryPolicy;
    
    public SessionConfig(final SessionBuilder sessionBuilder) {
        // The names shift here: the builder's handle becomes primaryStore, and the builder's
        // primaryStore becomes secondaryStore.
        this.primaryStore = (PrimaryKey)sessionBuilder.handle;
        this.secondaryStore = sessionBuilder.primaryStore;
        this.firstCallback = sessionBuilder.firstCallback;
        this.secondCallback = sessionBuilder.secondCallback;
        this.retryPolicy = (PolicyRef)sessionBuilder.policy;
    }
}
