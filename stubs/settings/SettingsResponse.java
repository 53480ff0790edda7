// Stand-in for Play services: the answer to a location-settings check that passed.
package settings;

public class SettingsResponse {}
