// Stand-in for the media player library: a message for a target, marked processed after delivery.
package player;

public final class PlayerMessage {
  public final Target target;
  public final int type;
  public final Object payload;
  public boolean isProcessed, isDelivered;

  public PlayerMessage(Target target, int type, Object payload) {
    this.target = target;
    this.type = type;
    this.payload = payload;
  }

  public synchronized void markAsProcessed(boolean isDelivered) {
    this.isDelivered |= isDelivered;
    isProcessed = true;
    notifyAll();
  }

  public interface Target {
    void handleMessage(int messageType, Object message) throws PlayerException;
  }
}
