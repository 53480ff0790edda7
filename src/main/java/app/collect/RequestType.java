package app.collect;

/**
 * The request a RemoteContract call sends to the remote handle.
 */
public final class RequestType
{
}
