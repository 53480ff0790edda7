/*
 * Mutable fields that SessionConfig and SessionOptions read when built from it.
 */
package app.collect;

public final class SessionBuilder
{
    public Object handle;
    public StoreRef primaryStore;
    public CallbackRef firstCallback;
    public CallbackRef secondCallback;
    public Object policy;
}
