// Stand-in for the I/O helpers library: a source of bytes.
package input;

public interface InputSource {
}
