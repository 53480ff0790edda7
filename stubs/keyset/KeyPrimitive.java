// Stand-in for the primitive a registered key manager builds from legacy key data.
package keyset;

public interface KeyPrimitive {}
