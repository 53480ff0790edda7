// Stand-in for the image-compress plugin: its global settings.
package config;

public final class CompressSettings {
  public static boolean debugLogging;

  private CompressSettings() {}
}
