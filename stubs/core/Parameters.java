// Stand-in for Tink's Parameters: the base of every key's parameter object.
package core;

public abstract class Parameters {}
