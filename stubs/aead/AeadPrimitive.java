// Stand-in for Tink's Aead primitive as handed out by a KMS client.
package aead;

public interface AeadPrimitive {}
