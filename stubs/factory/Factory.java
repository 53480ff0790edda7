// Stand-in for the image-decoding library: a factory made for a context and configuration.
package factory;

public interface Factory {
}
