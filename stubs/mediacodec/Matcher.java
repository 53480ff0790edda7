// Stand-in for the media player library: ranks codecs.
package mediacodec;

public interface Matcher {
  interface Filter<T> {
    int priority(T codec);
  }
}
