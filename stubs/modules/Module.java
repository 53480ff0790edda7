// Stand-in for the image-decoding library's module system: a module; by default it is its own implementation.
package modules;

public interface Module {
  default Object getImplementation() {
    return this;
  }
}
