// Stand-in for the image-decoding library's module system: makes the modules it offers.
package modules;

public interface ModuleFactory {
  Module[] createModules();
}
