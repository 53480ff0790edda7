/*
 * Bundles many single-method callbacks into one class. The kind fixed at construction chooses the
 * branch taken by apply, createModules, createPrimitive and newContainer, and any kind not listed
 * in a switch falls to its default branch. The remaining callbacks ignore kind: bitmap decoding
 * with wrapped errors, an empty-value provider, a factory constructor and an input consumer that
 * always throws. createPrimitive turns keys of several shapes into cryptographic primitives,
 * wrapping most of them in PrefixedPrimitive with the key's output prefix bytes. Static helpers
 * cover integer scaling with a floor, string joining and attaching a new Session to a module
 * output; Barrier.toString uses appendAll.
 */
package app.crypto;

import app.media.MediaInfo;
import app.media.MediaInfoSource;

import modules.Module;
import modules.ModuleFactory;
import modules.ModuleOutput;

import collect.KeySetView;
import collect.Transforms;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.h_2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import primitives.AeadKey;
import primitives.ElementIterator;
import primitives.GcmKey;
import primitives.HybridKey;
import primitives.HybridParameters;
import primitives.RecordBase;
import primitives.TemplateBytes;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

import registry.KeyData;
import registry.KeyInfo;
import registry.LegacyKey;
import registry.OutputPrefix;
import registry.PrimitiveRegistry;
import registry.Registration;
import registry.Registries;
import registry.Registry;

import common.DataParseException;
import common.Session;

import aead.AeadPrimitive;
import bitmap.Bitmaps;
import cipher.GcmCipher;
import config.FactoryConfig;
import decoder.ImageDecoder;
import factory.ContextFactory;
import factory.Factory;
import factory.FactoryProvider;
import fallback.FallbackModule;
import functions.Mapper;
import handlers.EmptyValueProvider;
import handlers.InputConsumer;
import handlers.InputHandler;
import image.ImageDecodeException;
import indexed.IndexedModule;
import input.InputSource;
import input.InputValues;
import keys.ByteConversions;
import keys.Key;
import keys.KeyContainer;
import keys.PrimitiveCreator;
import keyset.KeyPrimitive;
import keyset.Keyset;
import keyset.PrimitiveFactories;
import playback.PlaybackItem;
import primary.PrimaryFunctions;
import primary.PrimaryModule;
import proto.OutputPrefixType;
import proto.TemplateProto;
import secondary.SecondaryModule;
import secret.SecretBytes;
import tracks.TrackEntry;
import wrapped.PrefixedPrimitive;

public final class SwitchDispatcher implements ModuleFactory, PrimitiveCreator, FactoryProvider, ImageDecoder.BitmapDecoder, InputConsumer, Mapper, InputHandler, EmptyValueProvider, TextInputLayout.f_2, Keyset.Entry.Validator, Registration.Listener {

    // Selects which behaviour the shared callback methods use.
    public final int kind;

    public SwitchDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Integer-scales value and adds offset, never returning less than minimum. For value 10,
     * numerator 3, denominator 4, offset 2 and minimum 5: 30 / 4 = 7, plus 2 gives 9, so the
     * result is 9. The product is computed in int before dividing, so large inputs wrap, and
     * denominator 0 throws ArithmeticException.
     */
    public static int scaleAtLeast(int value, int numerator, int denominator, int offset, int minimum) {
        return Math.max(value * numerator / denominator + offset, minimum);
    }

    /**
     * String concatenation converts middle with String.valueOf, so a null middle becomes the text
     * null.
     */
    public static String concatAround(String prefix, h_2 middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the given builder, so the result includes any text already in it;
     * Barrier.toString passes a builder that starts with "[Barrier] ".
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Builds a fresh Session from params on each call and hands it to output.
     */
    public static void attachSession(Session.Params params, ModuleOutput output) {
        output.attach(new Session(params));
    }

    /**
     * Parse failures are rethrown with both the array length and the requested input length in the
     * message; I/O failures are wrapped without extra text.
     */
    public Bitmap decodeBitmap(int inputLength, byte[] data) throws ImageDecodeException {
        try {
            return Bitmaps.decode(inputLength, data);
        } catch (DataParseException e) {
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length
                    + ", input length = " + inputLength + ")", e);
        } catch (IOException e) {
            throw new ImageDecodeException(e);
        }
    }

    @Override
    public void accept(Object obj) {
        // The cast runs first, so an argument that is not an InputSource fails with
        // ClassCastException. Otherwise the call always ends in IllegalArgumentException, with the
        // limit printed using locale grouping separators.
        InputSource source = (InputSource) obj;
        throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", Integer.MAX_VALUE));
    }

    @Override
    public Object apply(Object obj) {
        // Kind 12 wraps a playback item's value in a key set view, and 14 yields the simple class
        // name of a module's implementation. Kind 15 copies the media info items through a
        // PrimaryFunctions(13) transform. Every other kind reads a track entry's value.
        switch (this.kind) {
            case 12:
                return KeySetView.of(((PlaybackItem) obj).value);
            case 14:
                return ((Module) obj).getImplementation().getClass().getSimpleName();
            case 15:
                final MediaInfo mediaInfo = ((MediaInfoSource) obj).getMediaInfo();
                PrimaryFunctions function = new PrimaryFunctions(13);
                return KeySetView.copyOf(Transforms.transform(mediaInfo.items, function));
            default:
                return ((TrackEntry) obj).value;
        }
    }

    @Override
    public Object getEmptyValue(InputSource source) {
        // Ignores source and returns the same shared constant on every call.
        return InputValues.EMPTY;
    }

    @Override
    public Module[] createModules() {
        // Each branch returns a fresh one-element array: kinds 1, 5 and 21 pick specific modules,
        // and all others get the fallback module.
        switch (this.kind) {
            case 1:
                return new Module[]{new PrimaryModule()};
            case 5:
                return new Module[]{new SecondaryModule()};
            case 21:
                return new Module[]{new IndexedModule(0)};
            default:
                return new Module[]{new FallbackModule()};
        }
    }

    @Override
    public Factory createFactory(Context context, FactoryConfig config) throws Exception {
        // Ignores kind and passes context and config unchanged to a new ContextFactory.
        return new ContextFactory(context, config);
    }

    @Override
    public Object createPrimitive(Key key) throws GeneralSecurityException {
        switch (this.kind) {
            case 26: {
                // Validates the key data, builds the raw primitive from the registry manager found
                // by its type URL, and prefixes it according to the output prefix type.
                LegacyKey legacyKey = (LegacyKey) key;
                KeyData keyData = legacyKey.keyData;
                LegacyKey.validate(keyData);
                KeyPrimitive primitive = PrimitiveRegistry.INSTANCE.getManager(KeyPrimitive.class, keyData.typeUrl).getPrimitive(keyData.value);
                OutputPrefixType prefixType = keyData.outputPrefixType;
                byte[] prefix;
                // Ordinal 1 gives the key-id-based tink prefix, 2 and 4 give the legacy prefix for
                // the same key id, and 3 gives an empty prefix; ordinal 0 or any other value
                // throws.
                switch (prefixType.ordinal()) {
                    case 1:
                        prefix = OutputPrefix.tinkPrefix(keyData.keyId).toByteArray();
                        break;
                    case 2:
                        prefix = OutputPrefix.legacyPrefix(keyData.keyId).toByteArray();
                        break;
                    case 3:
                        prefix = OutputPrefix.EMPTY.toByteArray();
                        break;
                    case 4:
                        prefix = OutputPrefix.legacyPrefix(keyData.keyId).toByteArray();
                        break;
                    default:
                        throw new GeneralSecurityException("unknown output prefix type " + prefixType);
                }
                return new PrefixedPrimitive(primitive, prefix);
            }
            case 27: {
                GcmKey gcmKey = (GcmKey) key;
                RecordBase recordBase = gcmKey.parameters;
                // IV size is checked before tag size, so a key wrong in both reports the IV. Only
                // IV size 12 with tag size 16 reaches the cipher, which receives the raw secret
                // bytes and the key's output prefix.
                if (recordBase.ivSize != 12) {
                    throw new GeneralSecurityException("Expected IV Size 12, got " + recordBase.ivSize);
                }
                int tagSize = recordBase.tagSize;
                if (tagSize == 16) {
                    return new GcmCipher(((SecretBytes) gcmKey.secret.value).toByteArray(), gcmKey.outputPrefix);
                }
                throw new GeneralSecurityException("Expected tag Size 16, got " + tagSize);
            }
            case 28: {
                AeadKey aeadKey = (AeadKey) key;
                // The factory is looked up and invoked with the same type URL from the key
                // parameters, and the resulting primitive carries the key's output prefix.
                AeadPrimitive aeadPrimitive = PrimitiveFactories.forType(aeadKey.parameters.typeUrl).create(aeadKey.parameters.typeUrl);
                return new PrefixedPrimitive(aeadPrimitive, aeadKey.outputPrefix.toByteArray());
            }
            default: {
                // Builds the AEAD primitive from the parameters' type URL, parses the stored
                // template bytes as a TemplateProto, and combines the two in an ElementIterator. A
                // malformed template surfaces as GeneralSecurityException rather than a protobuf
                // error.
                HybridKey hybridKey = (HybridKey) key;
                HybridParameters parameters = hybridKey.parameters;
                String typeUrl = parameters.typeUrl;
                TemplateBytes template = parameters.template;
                AeadPrimitive aeadPrimitive = PrimitiveFactories.forType(typeUrl).create(typeUrl);
                byte[] defaultBytes = ElementIterator.DEFAULT_BYTES;
                TemplateProto templateProto;
                try {
                    templateProto = TemplateProto.parseFrom(ByteConversions.toByteString(template), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException(e);
                }
                ElementIterator hybridDecrypt = new ElementIterator(templateProto, aeadPrimitive);
                return new PrefixedPrimitive(hybridDecrypt, hybridKey.outputPrefix.toByteArray());
            }
        }
    }

    @Override
    public Object newContainer() {
        // Kind 2 yields a ConcurrentHashMap, 3 a KeyContainer, and every other kind an ArrayDeque;
        // each call returns a new empty container.
        switch (this.kind) {
            case 2:
                return new ConcurrentHashMap<>();
            case 3:
                return new KeyContainer<>();
            default:
                return new ArrayDeque<>();
        }
    }

    @Override
    public void validateEntry(Keyset.Entry entry) {
        // Falls back to the default registry when the holder has no current one.
        Registry registry = Registries.holder.current.get();
        if (registry == null) {
            registry = Registries.DEFAULT;
        }
        registry.getClass();
        int status = entry.status;
    }

    /**
     * Fixes kind at 24, which none of the switches above lists, so every kind-based method takes
     * its default branch.
     */
    public SwitchDispatcher(Keyset keyset, KeyInfo keyInfo) {
        this.kind = 24;
    }
}
