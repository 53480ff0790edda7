/*
 * Abstract RecordBase that also implements RemoteContract, with DEFAULT_FLAGS fixed at zero.
 */
package app.collect;

public abstract class BaseRecord extends RecordBase implements RemoteContract
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
