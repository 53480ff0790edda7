// Stand-in for Tink's internal registry object that a keyset entry is checked against.
package registry;

public final class Registry {}
