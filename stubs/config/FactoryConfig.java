// Stand-in for the image-decoding library: the configuration a factory is made with.
package config;

public final class FactoryConfig {
}
