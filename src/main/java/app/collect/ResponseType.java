package app.collect;

/**
 * The response a RemoteContract call gets back from the remote handle.
 */
public final class ResponseType
{
}
