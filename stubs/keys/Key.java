// Stand-in for Tink's Key: the base of every key object.
package keys;

public abstract class Key {}
