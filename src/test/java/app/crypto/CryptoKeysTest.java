/*
 * Tests key serialization and primitive creation through TinkKeyAdapter and SwitchDispatcher, each
 * built with an integer id that several tests vary. Helpers build raw key entries, RAW-prefix
 * templates and concatenated byte strings. The adapters parse keys and parameters, write key
 * entries, and build AEAD primitives whose output prefix comes from the key's id requirement. Some
 * tests change process-wide state that later tests also see: FipsUtil.onlyFips, the
 * PrimitiveRegistry singleton and the PrimitiveFactories entries.
 */
package app.crypto;

import static aead.OutputPrefixes.Variant.*;
import static org.junit.Assert.*;

import aead.*;
import cipher.*;
import com.google.crypto.tink.shaded.protobuf.*;
import fips.*;
import internal.*;
import java.io.*;
import java.security.GeneralSecurityException;
import java.util.*;
import keyset.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import primitives.*;
import proto.*;
import registry.*;
import serialization.*;
import subtle.*;
import wrapped.*;

/** J18: crypto keys via TinkKeyAdapter and SwitchDispatcher. */
public class CryptoKeysTest {
  /**
   * Type URL prefix; each test appends a key type name to it.
   */
  static final String U = "type.googleapis.com/google.crypto.tink.";
  /**
   * K32 is K16 twice, which makes 32 bytes.
   */
  static final byte[] K16 = "0123456789abcdef".getBytes(), K32 = cat(K16, K16);
  /**
   * A serialized CTR-HMAC key that several tests reuse. The first test checks that the AES key
   * parsed from it equals K16.
   */
  static final byte[] CTR = cat(18, 22, 18, 2, 8, 16, 26, 16, K16, 26, 40, 18, 4, 8, 3, 16, 16, 26, 32, K32);

  static secret.SecretBytes sb(byte[] k) { return secret.SecretBytes.copyFrom(k, core.SecretKeyAccess.INSTANCE); }
  /**
   * Runs r, asserts that it throws some Exception, and returns that exception's message for
   * comparison.
   */
  static String msg(ThrowingRunnable r) { return assertThrows(Exception.class, r).getMessage(); }
  /**
   * A byte[] is copied whole. An Integer goes through ByteArrayOutputStream.write(int), which
   * keeps only its low 8 bits. Any other type throws ClassCastException.
   */
  static byte[] cat(Object... ps) {
    var o = new ByteArrayOutputStream();
    for (var p : ps) if (p instanceof byte[]) o.writeBytes((byte[]) p); else o.write((Integer) p);
    return o.toByteArray();
  }
  /**
   * Builds a key entry with a RAW output prefix and a null id requirement.
   */
  static KeyEntry raw(String url, byte[] v) throws Exception {
    return KeyEntry.create(url, ByteString.copyFrom(v), null, OutputPrefixType.RAW, null);
  }
  static Serialized tpl(String url, byte[] v) {
    return Serialized.create(KeyTemplateProto.newBuilder().setTypeUrl(url).setValue(ByteString.copyFrom(v)).setOutputPrefixType(OutputPrefixType.RAW).build());
  }

  @Test
  public void ctrHmacTemplateKeyAndAead() throws Exception {
    var pb = AesCtrHmacAeadParameters.builder().setAesKeySizeBytes(16).setHmacKeySizeBytes(32).setIvSizeBytes(16).setTagSizeBytes(16);
    // The hash type and variant are assigned straight to builder fields, not through chained
    // setters.
    pb.hashType = AesCtrHmacAeadParameters.HashType.SHA256;
    pb.variant = TINK;
    var a = new TinkKeyAdapter(19);
    var t = a.serializeParameters(pb.build()).keyTemplate;
    assertArrayEquals(cat(10, 6, 10, 2, 8, 16, 16, 16, 18, 8, 10, 4, 8, 3, 16, 16, 16, 32), t.getValue().toByteArray());
    // The parsed key carries id requirement 258 and the template's output prefix type, which is
    // what gives the AEAD its non-empty prefix below.
    var key = (AesCtrHmacAeadKey) a.parseKey(KeyEntry.create(t.getTypeUrl(), ByteString.copyFrom(CTR), null, t.getOutputPrefixType(), 258));
    assertEquals("16 32 SHA256", key.parameters.aesKeySizeBytes + " " + key.parameters.hmacKeySizeBytes + " " + key.parameters.hashType);
    var aead = (EncryptThenAuthenticate) a.createPrimitive(key);
    // The prefix is byte 1 followed by 258 as four big-endian bytes. 258 = 1·256 + 2, which gives
    // 0, 0, 1, 2.
    assertArrayEquals(cat(K16, 1, 0, 0, 1, 2), cat(aead.cipher.key.getEncoded(), aead.outputPrefix));
  }

  @Test
  public void parsingChecksUrlAndVersionAndReadsSizes() throws Exception {
    var ctr = new TinkKeyAdapter(0);
    assertEquals("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey", msg(() -> ctr.parseKey(raw("x", CTR))));
    // Appending two bytes to an otherwise valid CTR key makes parsing fail with the version
    // message.
    assertEquals("Only version 0 keys are accepted", msg(() -> ctr.parseKey(raw(U + "AesCtrHmacAeadKey", cat(CTR, 8, 1)))));
    // The template value comes from adapter 22 and is wrapped with two leading bytes into a key
    // parsed by adapter 23. The key URI survives the trip.
    var t = new TinkKeyAdapter(22).serializeParameters(new KmsAeadParameters("aws-kms://k", NO_PREFIX)).keyTemplate;
    var kms = (KmsAeadKey) new TinkKeyAdapter(23).parseKey(raw(t.getTypeUrl(), cat(18, 13, t.getValue().toByteArray())));
    assertEquals("aws-kms://k", kms.parameters.keyUri);
    var gcm = new TinkKeyAdapter(21);
    // A RAW template yields the NO_PREFIX variant. Key size comes out as 32, with IV 12 and tag
    // 16.
    var p = (AesGcmParameters) gcm.parameters(tpl(U + "AesGcmKey", cat(16, 32)));
    assertEquals("32 12 16 NO_PREFIX", p.keySizeBytes + " " + p.ivSizeBytes + " " + p.tagSizeBytes + " " + p.variant);
    assertArrayEquals(K32, ((AesGcmJce) gcm.createPrimitive(AesGcmKey.create(p, sb(K32), null))).key.getEncoded());
  }

  @Test
  public void eachIdBuildsItsPrimitiveAndRefusesBadSizes() throws Exception {
    var key = AesEaxKey.create(new AesEaxParameters(16, 12, 16, TINK), sb(K16), 5);
    assertArrayEquals(cat(18, 2, 8, 12, 26, 16, K16), new TinkKeyAdapter(0).keyEntry(key).value.toByteArray());
    TinkKeyAdapter eax = new TinkKeyAdapter(20), x = new TinkKeyAdapter(0);
    var jce = (AesEaxJce) eax.createPrimitive(key);
    // The TINK prefix is byte 1 followed by id 5 as four big-endian bytes.
    assertArrayEquals(cat(K16, 1, 0, 0, 0, 5), cat(jce.key.getEncoded(), jce.outputPrefix));
    // The FIPS switch is static. It has to be reset, or later primitive creation in any test would
    // be refused. It stays set if the assertion in between fails.
    FipsUtil.onlyFips = true;
    assertEquals("Can not use AES-EAX in FIPS-mode.", msg(() -> eax.createPrimitive(key)));
    FipsUtil.onlyFips = false;
    var xaes = (XAesGcm) x.createPrimitive(XAesGcmKey.create(new XAesGcmParameters(12, NO_PREFIX), sb(K32), null));
    assertArrayEquals(cat(K32, 12), cat(xaes.key.getEncoded(), xaes.saltSize));
    // Salt size 12 builds a primitive, while 13 is refused.
    var salt13 = XAesGcmKey.create(new XAesGcmParameters(13, NO_PREFIX), sb(K32), null);
    assertEquals("invalid salt size", msg(() -> x.createPrimitive(salt13)));
    KeyPrimitive made = new KeyPrimitive() {};
    AeadPrimitive remote = new AeadPrimitive() {};
    PrimitiveRegistry.INSTANCE.register(KeyPrimitive.class, "t", v -> made);
    PrimitiveFactories.add("aws-kms://", uri -> remote);
    var pre = OutputPrefix.legacyPrefix(7);
    // Dispatcher 26 builds from legacy key data, 28 builds from a remote AEAD URI, and 0 builds
    // from hybrid parameters. Each wraps its primitive together with the key's prefix. The hybrid
    // case holds the remote AEAD inside an ElementIterator.
    var legacy = (PrefixedPrimitive) new SwitchDispatcher(26).createPrimitive(new LegacyKey(new KeyData("t", ByteString.EMPTY, OutputPrefixType.CRUNCHY, 7)));
    var kms = (PrefixedPrimitive) new SwitchDispatcher(28).createPrimitive(new AeadKey(new AeadKey.Params("aws-kms://"), pre));
    var env = (PrefixedPrimitive) new SwitchDispatcher(0).createPrimitive(new HybridKey(new HybridParameters("aws-kms://", new TemplateBytes(cat())), pre));
    assertSame(made, legacy.primitive);
    assertEquals(pre, legacy.prefix);
    assertSame(remote, kms.primitive);
    assertSame(remote, ((ElementIterator) env.primitive).remote);
    assertEquals(pre, kms.prefix);
    assertEquals(pre, env.prefix);
    var gcm = new SwitchDispatcher(27);
    var c = (GcmCipher) gcm.createPrimitive(new GcmKey(new RecordBase(12, 16), sb(K16), pre));
    assertArrayEquals(K16, c.key.getEncoded());
    assertSame(pre, c.outputPrefix);
    // The GCM dispatcher accepts only IV size 12 and tag size 16, and the message reports the
    // value it got.
    assertEquals("Expected IV Size 12, got 16", msg(() -> gcm.createPrimitive(new GcmKey(new RecordBase(16, 16), sb(K16), pre))));
    assertEquals("Expected tag Size 16, got 12", msg(() -> gcm.createPrimitive(new GcmKey(new RecordBase(12, 12), sb(K16), pre))));
  }

  @Test
  public void refusalsHaveTheirMessages() throws Exception {
    TinkKeyAdapter ctr = new TinkKeyAdapter(0), kms = new TinkKeyAdapter(23), gcm = new TinkKeyAdapter(21);
    String C = U + "AesCtrHmacAeadKey", K = U + "KmsAeadKey", G = U + "AesGcmKey";
    // A two-byte message that is cut short, so parsing fails.
    byte[] cut = {18, 9};
    var eax = AesEaxKey.create(new AesEaxParameters(16, 12, 12, NO_PREFIX), sb(K16), null);
    // Each runnable is paired by index with the start of its expected message in ms. Some messages
    // carry more detail after that start.
    ThrowingRunnable[] rs = {() -> ctr.parseKey(raw(C, cat(CTR, 18, 2, 8, 1))), () -> ctr.parseKey(raw(C, cat(CTR, 26, 2, 8, 1))),
        () -> ctr.parseKey(raw(C, cut)), () -> kms.parseKey(raw(K, cat(8, 1))), () -> kms.parseKey(raw(K, cut)),
        () -> kms.parseKey(raw("x", cat())), () -> gcm.parameters(tpl(G, cat(16, 16, 24, 1))), () -> gcm.parameters(tpl(G, cut)),
        () -> gcm.parameters(tpl("x", cat())), () -> new TinkKeyAdapter(20).createPrimitive(eax)};
    String[] ms = {"Only version 0 keys inner AES CTR keys are accepted", "Only version 0 keys inner HMAC keys are accepted",
        "Parsing AesCtrHmacAeadKey failed", "KmsAeadKey are only accepted with version 0, got ", "Parsing KmsAeadKey failed: ",
        "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey", "Only version 0 parameters are accepted",
        "Parsing AesGcmParameters failed: ", "Wrong type URL in call to AesGcmProtoSerialization.parseParameters: x",
        "AesEaxJce only supports 16 byte tag size, not 12"};
    // The expected prefix doubles as the assertion message, so a failure names its case.
    for (int i = 0; i < rs.length; i++) assertTrue(ms[i], msg(rs[i]).startsWith(ms[i]));
  }

  @Test
  public void envelopeEntryPrefixesAndBadTemplate() throws Exception {
    var dek = KeyTemplateProto.newBuilder().setTypeUrl("d").build();
    // The key entry gets REMOTE key material, a TINK prefix, and id requirement 9 copied from the
    // key.
    var e = new TinkKeyAdapter(24).keyEntry(KmsEnvelopeAeadKey.create(new KmsEnvelopeAeadParameters("g", dek, TINK), 9));
    assertEquals(U + "KmsEnvelopeAeadKey REMOTE TINK 9", e.typeUrl + " " + e.keyMaterialType + " " + e.outputPrefixType + " " + e.idRequirement);
    assertArrayEquals(cat(18, 8, 10, 1, 103, 18, 3, 10, 1, 100), e.value.toByteArray());
    PrimitiveRegistry.INSTANCE.register(KeyPrimitive.class, "t", v -> new KeyPrimitive() {});
    var d = new SwitchDispatcher(26);
    var got = new ArrayList<>();
    // This takes the first four prefix types. Ordinal 0 (UNKNOWN_PREFIX) throws, and the next
    // three give the tink prefix, the legacy prefix and the empty prefix, in that order.
    for (var t : Arrays.copyOf(OutputPrefixType.values(), 4)) {
      var k = new LegacyKey(new KeyData("t", ByteString.EMPTY, t, 7));
      got.add(t.ordinal() == 0 ? msg(() -> d.createPrimitive(k)) : ((PrefixedPrimitive) d.createPrimitive(k)).prefix);
    }
    var pre = OutputPrefix.legacyPrefix(7);
    assertEquals(List.of("unknown output prefix type UNKNOWN_PREFIX", OutputPrefix.tinkPrefix(7), pre, OutputPrefix.EMPTY), got);
    PrimitiveFactories.add("aws-kms://", uri -> new AeadPrimitive() {});
    // The DEK template bytes do not parse as a proto. The resulting GeneralSecurityException
    // carries the protobuf parse error as its cause.
    var bad = new HybridKey(new HybridParameters("aws-kms://", new TemplateBytes(cat(10, 9))), pre);
    assertTrue(assertThrows(GeneralSecurityException.class, () -> new SwitchDispatcher(0).createPrimitive(bad)).getCause() instanceof InvalidProtocolBufferException);
  }
}
