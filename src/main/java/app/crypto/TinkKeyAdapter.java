/*
 * One final class implements many unrelated single-method callback interfaces and picks its
 * behaviour on each call by switching on the integer id fixed at construction. The crypto paths
 * convert between key objects, their parameters and protobuf key templates or key entries for the
 * AES-GCM, AES-EAX, AES-CTR-HMAC, KMS and KMS-envelope AEAD key types, and build cipher primitives
 * from parsed keys. Other paths pick media extractors and rank codecs, release pooled resources or
 * shut down executors, produce empty collections and open a keystore. No state is shared between
 * calls apart from the id, so the methods may be called in any order.
 */
package app.crypto;

import aead.AesCtrHmacAeadKey;
import aead.AesCtrHmacAeadParameters;
import aead.AesEaxKey;
import aead.AesEaxParameters;
import aead.AesGcmKey;
import aead.AesGcmParameters;
import aead.KmsAeadKey;
import aead.KmsAeadParameters;
import aead.KmsEnvelopeAeadKey;
import aead.KmsEnvelopeUtil;
import aead.OutputPrefixes;
import aead.XAesGcmKey;

import android.content.Context;
import android.view.View;

import callback.Callback;

import codec.Pool;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import convert.Values;

import core.Parameters;
import core.Registry;
import core.SecretKeyAccess;

import extractor.Extractor;
import extractor.ExtractorsFactory;
import extractor.Loader;

import extractors.DefaultExtractor;

import fips.FipsUtil;

import frame.Frame;

import internal.AesCtrHmacProtoUtil;
import internal.AesEaxProtoUtil;
import internal.AesGcmJce;
import internal.AesGcmProtoUtil;
import internal.XAesGcm;

import io.flutter.util.ViewUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import keys.Key;
import plugin.bridge.Producer;

import keystore.AndroidKeyStore;
import keystore.Creator;
import keystore.KeyStoreSource;

import mediacodec.CodecInfo;
import mediacodec.Matcher;

import mediautil.Handler;
import mediautil.Util;

import proto.AesCtrHmacAeadKeyFormatProto;
import proto.AesCtrHmacAeadKeyProto;
import proto.AesCtrKeyFormatProto;
import proto.AesCtrParamsProto;
import proto.AesEaxKeyProto;
import proto.AesEaxParamsProto;
import proto.AesGcmKeyFormatProto;
import proto.HmacKeyFormatProto;
import proto.HmacParamsProto;
import proto.KeyDataProto;
import proto.KeyTemplateProto;
import proto.KmsAeadKeyFormatProto;
import proto.KmsAeadKeyProto;
import proto.KmsEnvelopeAeadKeyFormatProto;
import proto.KmsEnvelopeAeadKeyProto;

import secret.SecretBytes;

import serialization.Converter;
import serialization.KeyEntry;
import serialization.Lookup;
import serialization.Mapper;
import serialization.Parser;
import serialization.Serialized;
import serialization.Serializer;

import storage.KeyStoreParams;

import subtle.AesCtrCipher;
import subtle.AesEaxJce;
import subtle.AesGcmCipher;
import subtle.EncryptThenAuthenticate;
import subtle.HmacPrf;
import subtle.PrfMac;

public final class TinkKeyAdapter implements Callback, ExtractorsFactory, Producer, Creator, Matcher.Filter, Handler, ViewUtils.ViewVisitor, Loader.Listener.Handler, Registry.Event.Listener, Serializer.Listener, Parser.Listener, Converter.Listener, Mapper.Listener, Lookup.Listener {
    /**
     * Selects the branch taken inside every switching method; a method uses only the ids named in
     * its own switch and sends every other id to its default branch, so the same instance can
     * serve as several different callbacks.
     */
    public final int id;

    public TinkKeyAdapter(int id) {
        this.id = id;
    }

    /**
     * Shifts the value by the offset, scales it, then adds the base: for example value 5, offset
     * 1, scale 2, base 3 gives (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /**
     * Writes the int in decimal between the two strings, so 7 with "[" and "]" gives "[7]".
     */
    public static String surround(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the new text and the returned string
     * holds everything already in it: "a" with 3 and "b" returns "a3b".
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Id 22 writes a KMS AEAD key template holding only the key URI; every other id treats the
     * parameters as AES-CTR-HMAC and builds the nested key format. A parameters object of the
     * other type fails the cast with ClassCastException.
     */
    @Override
    public final Serialized serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.id) {
            case 22:
                KmsAeadParameters kmsAeadParameters = (KmsAeadParameters) parameters;
                KeyTemplateProto.Builder newBuilder = KeyTemplateProto.newBuilder();
                newBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                GeneratedMessageLite.Builder newBuilder2 = KmsAeadKeyFormatProto.newBuilder();
                String str = kmsAeadParameters.keyUri;
                // Each copyOnWrite call gives the lite builder its own mutable instance before a
                // static setter writes into that instance directly, so a message built earlier
                // from the same builder is not changed.
                newBuilder2.copyOnWrite();
                KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) newBuilder2.instance, str);
                newBuilder.setValue(((KmsAeadKeyFormatProto) newBuilder2.build()).toByteString());
                // The output prefix type comes from the parameters' variant, so the template
                // round-trips the prefixing mode as well as the key URI.
                newBuilder.setOutputPrefixType(OutputPrefixes.toProto(kmsAeadParameters.variant));
                return Serialized.create(newBuilder.build());
            default:
                AesCtrHmacAeadParameters aesCtrHmacAeadParameters = (AesCtrHmacAeadParameters) parameters;
                KeyTemplateProto.Builder newBuilder3 = KeyTemplateProto.newBuilder();
                newBuilder3.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
                GeneratedMessageLite.Builder newBuilder4 = AesCtrHmacAeadKeyFormatProto.newBuilder();
                // The AES part nests two levels: the IV size goes into the CTR params, and those
                // params plus the AES key size go into the CTR key format.
                GeneratedMessageLite.Builder newBuilder5 = AesCtrKeyFormatProto.newBuilder();
                GeneratedMessageLite.Builder newBuilder6 = AesCtrParamsProto.newBuilder();
                int i = aesCtrHmacAeadParameters.ivSizeBytes;
                newBuilder6.copyOnWrite();
                AesCtrParamsProto.setIvSize((AesCtrParamsProto) newBuilder6.instance, i);
                AesCtrParamsProto aesCtrParams = (AesCtrParamsProto) newBuilder6.build();
                newBuilder5.copyOnWrite();
                AesCtrKeyFormatProto.setParams((AesCtrKeyFormatProto) newBuilder5.instance, aesCtrParams);
                newBuilder5.copyOnWrite();
                AesCtrKeyFormatProto.setKeySize((AesCtrKeyFormatProto) newBuilder5.instance, aesCtrHmacAeadParameters.aesKeySizeBytes);
                AesCtrKeyFormatProto aesCtrKeyFormat = (AesCtrKeyFormatProto) newBuilder5.build();
                newBuilder4.copyOnWrite();
                AesCtrHmacAeadKeyFormatProto.setAesCtrKeyFormat((AesCtrHmacAeadKeyFormatProto) newBuilder4.instance, aesCtrKeyFormat);
                // The HMAC part mirrors the AES part: hash type and tag size go in via the
                // converted HMAC params, and the HMAC key size is set beside them.
                GeneratedMessageLite.Builder newBuilder7 = HmacKeyFormatProto.newBuilder();
                HmacParamsProto hmacParams = AesCtrHmacProtoUtil.toHmacParams(aesCtrHmacAeadParameters);
                newBuilder7.copyOnWrite();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) newBuilder7.instance, hmacParams);
                newBuilder7.copyOnWrite();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) newBuilder7.instance, aesCtrHmacAeadParameters.hmacKeySizeBytes);
                HmacKeyFormatProto hmacKeyFormat = (HmacKeyFormatProto) newBuilder7.build();
                newBuilder4.copyOnWrite();
                AesCtrHmacAeadKeyFormatProto.setHmacKeyFormat((AesCtrHmacAeadKeyFormatProto) newBuilder4.instance, hmacKeyFormat);
                // The outer format is stored as its serialized bytes, so a reader must parse the
                // value with the AES-CTR-HMAC format message named by the type URL.
                newBuilder3.setValue(((AesCtrHmacAeadKeyFormatProto) newBuilder4.build()).toByteString());
                newBuilder3.setOutputPrefixType(AesCtrHmacProtoUtil.toOutputPrefixType(aesCtrHmacAeadParameters.variant));
                return Serialized.create(newBuilder3.build());
        }
    }

    @Override
    public final void accept(Object obj) {
        // Id 10 treats the argument as a pool entry and releases its resource; any other id treats
        // it as an executor and shuts it down, which lets queued tasks finish but accepts no new
        // ones.
        switch (this.id) {
            case 10:
                ((Pool.Entry) obj).resource.release();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Wraps the frame's data through Values.of and returns the result.
        return Values.of(((Frame) obj).data);
    }

    @Override
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both classes are loaded by name through reflection, so the FLAC extension needs no
        // compile-time link; a missing class propagates ClassNotFoundException.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            // Returns the extractor's constructor that takes a single int argument.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        // Null tells the caller the native FLAC library reported itself unavailable, so no
        // extractor should be made from it.
        return null;
    }

    @Override
    public final KeyEntry keyEntry(Key key) throws GeneralSecurityException {
        // Id 24 serializes a KMS-envelope key, which carries only its parameters and is marked as
        // remote key material; every other id serializes an AES-EAX key including its raw key
        // bytes as symmetric material.
        switch (this.id) {
            case 24:
                KmsEnvelopeAeadKey kmsEnvelopeKey = (KmsEnvelopeAeadKey) key;
                GeneratedMessageLite.Builder newBuilder = KmsEnvelopeAeadKeyProto.newBuilder();
                KmsEnvelopeAeadKeyFormatProto keyFormat = KmsEnvelopeUtil.toProtoParams(kmsEnvelopeKey.parameters);
                newBuilder.copyOnWrite();
                KmsEnvelopeAeadKeyProto.setParams((KmsEnvelopeAeadKeyProto) newBuilder.instance, keyFormat);
                return KeyEntry.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeAeadKeyProto) newBuilder.build()).toByteString(), KeyDataProto.KeyMaterialType.REMOTE, KmsEnvelopeUtil.toOutputPrefixType(kmsEnvelopeKey.parameters.variant), kmsEnvelopeKey.idRequirement);
            default:
                // Reading the secret bytes requires the access token, which is why it is fetched
                // before the key value is copied out.
                SecretKeyAccess access = SecretKeyAccess.INSTANCE;
                AesEaxKey aesEaxKey = (AesEaxKey) key;
                GeneratedMessageLite.Builder newBuilder2 = AesEaxKeyProto.newBuilder();
                AesEaxParamsProto aesEaxParams = AesEaxProtoUtil.toProtoParams(aesEaxKey.parameters);
                newBuilder2.copyOnWrite();
                AesEaxKeyProto.setParams((AesEaxKeyProto) newBuilder2.instance, aesEaxParams);
                byte[] keyValue = aesEaxKey.keyBytes.toByteArray(access);
                // The key bytes are copied into an immutable ByteString, so later changes to the
                // temporary array do not reach the serialized proto.
                ByteString byteString = ByteString.copyFrom(keyValue, 0, keyValue.length);
                newBuilder2.copyOnWrite();
                AesEaxKeyProto.setKeyValue((AesEaxKeyProto) newBuilder2.instance, byteString);
                return KeyEntry.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((AesEaxKeyProto) newBuilder2.build()).toByteString(), KeyDataProto.KeyMaterialType.SYMMETRIC, AesEaxProtoUtil.toOutputPrefixType(aesEaxKey.parameters.variant), aesEaxKey.idRequirement);
        }
    }

    @Override
    public final Parameters parameters(Serialized serialized) throws GeneralSecurityException {
        // Only the AES-GCM type URL is accepted; any other URL raises IllegalArgumentException
        // rather than GeneralSecurityException.
        KeyTemplateProto keyTemplate = serialized.keyTemplate;
        if (!keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException(String.format("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: %s", new Object[]{keyTemplate.getTypeUrl()}));
        }
        try {
            AesGcmKeyFormatProto parseFrom = AesGcmKeyFormatProto.parseFrom(keyTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            // A nonzero version is rejected even if the bytes parse, so format versions this code
            // does not know are never read as version 0.
            if (parseFrom.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 parameters are accepted");
            }
            AesGcmParameters.Builder builder = AesGcmParameters.builder();
            builder.setKeySizeBytes(parseFrom.getKeySize());
            // IV and tag sizes are not stored in the format and are always set to the builder
            // defaults; only the key size and the variant come from the template.
            builder.setDefaultIvSize();
            builder.setDefaultTagSize();
            builder.variant = AesGcmProtoUtil.toVariant(keyTemplate.getOutputPrefixType());
            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Returns a new array with one default extractor on each call, so callers never share a
        // mutable array.
        return new Extractor[]{new DefaultExtractor()};
    }

    @Override
    public final int priority(Object obj) {
        // Codec names starting with "OMX.google" or "c2.android" rank 1; the one named raw decoder
        // ranks -1 only when SDK_INT is below 26; every other codec ranks 0. For example, that raw
        // decoder on SDK 25 gets -1 and on SDK 26 gets 0.
        String str = ((CodecInfo) obj).name;
        if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
            return (Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
        }
        return 1;
    }

    @Override
    public final KeyStoreSource createSecureKeyStore(Context context, KeyStoreParams keyStoreParams) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        // The keystore params are not read; the result depends only on the given context.
        return new AndroidKeyStore(context);
    }

    @Override
    public final Object produce() {
        // Id 4 yields an empty TreeMap and id 5 an empty TreeSet, both ordered by natural
        // ordering, so keys or elements added later must be mutually Comparable; any other id
        // yields an empty ArrayList.
        switch (this.id) {
            case 4:
                return new TreeMap();
            case 5:
                return new TreeSet();
            default:
                return new ArrayList();
        }
    }

    @Override
    public final void onEvent(Registry.Event event) {
    }

    @Override
    public final Key parseKey(KeyEntry keyEntry) throws GeneralSecurityException {
        // Id 23 parses a KMS AEAD key entry; every other id parses an AES-CTR-HMAC key entry. Each
        // branch checks the type URL first and throws IllegalArgumentException on a mismatch.
        switch (this.id) {
            case 23:
                if (keyEntry.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    try {
                        KmsAeadKeyProto parseFrom = KmsAeadKeyProto.parseFrom(keyEntry.value, ExtensionRegistryLite.getEmptyRegistry());
                        if (parseFrom.getVersion() != 0) {
                            // The message includes the parsed proto's string form, not only its
                            // version number.
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(parseFrom)));
                        }
                        // The key URI from the proto and the prefix type from the entry rebuild
                        // the parameters, and the entry's id requirement is carried over
                        // unchanged.
                        return KmsAeadKey.create(new KmsAeadParameters(parseFrom.getParams().getKeyUri(), OutputPrefixes.fromProto(keyEntry.outputPrefixType)), keyEntry.idRequirement);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                    }
                }
                throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
            default:
                SecretKeyAccess access = SecretKeyAccess.INSTANCE;
                if (!keyEntry.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                try {
                    AesCtrHmacAeadKeyProto parseFrom2 = AesCtrHmacAeadKeyProto.parseFrom(keyEntry.value, ExtensionRegistryLite.getEmptyRegistry());
                    // The outer key and both inner keys must each be version 0; checking all three
                    // keeps an unknown inner layout from being read as the known one.
                    if (parseFrom2.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    if (parseFrom2.getAesCtrKey().getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys inner AES CTR keys are accepted");
                    }
                    if (parseFrom2.getHmacKey().getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys inner HMAC keys are accepted");
                    }
                    AesCtrHmacAeadParameters.Builder parametersBuilder = AesCtrHmacAeadParameters.builder();
                    // Key sizes are taken from the lengths of the stored key values rather than
                    // from separate size fields, so a 32-byte AES value gives aesKeySizeBytes 32.
                    parametersBuilder.setAesKeySizeBytes(parseFrom2.getAesCtrKey().getKeyValue().size());
                    parametersBuilder.setHmacKeySizeBytes(parseFrom2.getHmacKey().getKeyValue().size());
                    parametersBuilder.setIvSizeBytes(parseFrom2.getAesCtrKey().getParams().getIvSize());
                    parametersBuilder.setTagSizeBytes(parseFrom2.getHmacKey().getParams().getTagSize());
                    parametersBuilder.hashType = AesCtrHmacProtoUtil.toHashType(parseFrom2.getHmacKey().getParams().getHash());
                    parametersBuilder.variant = AesCtrHmacProtoUtil.toVariant(keyEntry.outputPrefixType);
                    AesCtrHmacAeadParameters aesCtrHmacAeadParameters = parametersBuilder.build();
                    AesCtrHmacAeadKey.Builder keyBuilder = new AesCtrHmacAeadKey.Builder();
                    // All builder fields are cleared first, then set in full, so nothing left in
                    // the new builder's fields can reach the built key.
                    keyBuilder.aesKeyBytes = null;
                    keyBuilder.hmacKeyBytes = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = aesCtrHmacAeadParameters;
                    // Both secret byte arrays are copied into SecretBytes under the access token,
                    // so the key owns its material apart from the parsed proto.
                    keyBuilder.aesKeyBytes = SecretBytes.copyFrom(parseFrom2.getAesCtrKey().getKeyValue().toByteArray(), access);
                    keyBuilder.hmacKeyBytes = SecretBytes.copyFrom(parseFrom2.getHmacKey().getKeyValue().toByteArray(), access);
                    keyBuilder.idRequirement = keyEntry.idRequirement;
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException unused) {
                    throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
                }
        }
    }

    @Override
    public final boolean run(View view) {
        // Delegates to ViewUtils.a and returns its result unchanged.
        return ViewUtils.a(view);
    }

    @Override
    public Object createPrimitive(Key key) throws GeneralSecurityException {
        Object aesGcmCipher;
        // Id 19 builds AES-CTR plus HMAC encrypt-then-authenticate, 20 builds AES-EAX, 21 builds
        // AES-GCM, and every other id builds XAES-GCM. Each branch casts the key to its own type,
        // so a mismatched key fails with ClassCastException.
        switch (this.id) {
            case 19:
                AesCtrHmacAeadKey aesCtrHmacAeadKey = (AesCtrHmacAeadKey) key;
                // Reading the static field makes sure the cipher class is initialised first.
                Object obj = AesCtrCipher.LOCAL_CIPHER;
                AesCtrCipher aesCtrCipher = new AesCtrCipher(aesCtrHmacAeadKey.parameters.ivSizeBytes, aesCtrHmacAeadKey.aesKeyBytes.bytes.toByteArray());
                // The HMAC algorithm name is "HMAC" followed by the string form of the configured
                // hash type, while the key spec itself is labelled plain "HMAC".
                String algorithm = "HMAC" + aesCtrHmacAeadKey.parameters.hashType;
                SecretKeySpec secretKeySpec = new SecretKeySpec(aesCtrHmacAeadKey.hmacKeyBytes.bytes.toByteArray(), "HMAC");
                // The tag size is used twice: the PRF output is cut to it, and the combiner uses
                // it to split the tag from the ciphertext. The output prefix is placed in front of
                // each ciphertext.
                return new EncryptThenAuthenticate(aesCtrCipher, new PrfMac(new HmacPrf(algorithm, secretKeySpec), aesCtrHmacAeadKey.parameters.tagSizeBytes), aesCtrHmacAeadKey.parameters.tagSizeBytes, aesCtrHmacAeadKey.outputPrefix.toByteArray());
            case 20:
                AesEaxKey aesEaxKey = (AesEaxKey) key;
                // Reading the static field makes sure the cipher class is initialised first.
                ThreadLocal threadLocal = AesEaxJce.LOCAL_CIPHER;
                // AES-EAX is refused whenever the FIPS check reports that non-FIPS algorithms are
                // not allowed.
                if (!FipsUtil.AlgorithmCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                    throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
                }
                AesEaxParameters aesEaxParams = aesEaxKey.parameters;
                // Any tag size other than 16 bytes is rejected here, before any cipher is built.
                if (aesEaxParams.tagSizeBytes != 16) {
                    throw new GeneralSecurityException("AesEaxJce only supports 16 byte tag size, not " + aesEaxParams.tagSizeBytes);
                }
                return new AesEaxJce(aesEaxKey.keyBytes.bytes.toByteArray(), aesEaxParams.ivSizeBytes, aesEaxKey.outputPrefix.toByteArray());
            case 21:
                AesGcmKey aesGcmKey = (AesGcmKey) key;
                boolean providerAvailable = true;
                try {
                    // The first call is only a probe: if obtaining a JCE AES-GCM cipher throws,
                    // the code falls back to the AesGcmCipher implementation instead of failing.
                    AesGcmJce.getCipher();
                } catch (GeneralSecurityException unused) {
                    providerAvailable = false;
                }
                if (providerAvailable) {
                    // A second cipher is fetched so its provider can be handed to AesGcmJce; an
                    // error from this call propagates to the caller.
                    Cipher cipher = AesGcmJce.getCipher();
                    aesGcmCipher = new AesGcmJce(aesGcmKey.keyBytes.bytes.toByteArray(), aesGcmKey.outputPrefix.toByteArray(), cipher.getProvider());
                } else {
                    aesGcmCipher = new AesGcmCipher(aesGcmKey.keyBytes.bytes.toByteArray(), aesGcmKey.outputPrefix.toByteArray());
                }
                return aesGcmCipher;
            default:
                XAesGcmKey xAesGcmKey = (XAesGcmKey) key;
                // The salt size must lie between 8 and 12 inclusive, so 12 is accepted and 13
                // fails with "invalid salt size".
                if (xAesGcmKey.parameters.saltSize >= 8 && xAesGcmKey.parameters.saltSize <= 12) {
                    // Unlike the other branches, the output prefix is passed as the key's own
                    // object rather than as a copied byte array.
                    return new XAesGcm(xAesGcmKey.keyBytes.bytes.toByteArray(), xAesGcmKey.outputPrefix, xAesGcmKey.parameters.saltSize);
                }
                throw new GeneralSecurityException("invalid salt size");
        }
    }
}
