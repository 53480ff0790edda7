// Stand-in for the media player library: a pool's entry holding a resource to release.
package codec;

public final class Pool {
  private Pool() {}

  public interface Resource {
    void release();
  }

  public static final class Entry {
    public final Resource resource;

    public Entry(Resource resource) {
      this.resource = resource;
    }
  }
}
