// Stand-in for the media player library: gives out buffers to media periods.
package upstream;

public interface Allocator {
}
