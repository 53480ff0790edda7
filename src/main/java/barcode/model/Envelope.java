/*
 * Decodes a byte array into an Envelope whose repeated items are read back through getItems;
 * ScanResult.class appears in its A1_2 table. parseFrom takes a fresh instance from the default
 * via t and feeds the bytes to the schema that y1_2.c resolves for the class. It then checks the
 * result with O0_2.q before returning it. Failures caught by the inner handlers leave as X0_2.
 * Anything else leaves as the original throwable, rethrown unchecked through sneakyThrow.
 */
package barcode.model;

import barcode.proto.ArrayMessageWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;

import java.io.IOException;

public final class Envelope extends O0_2<Envelope, ArrayMessageWrapper> implements s1 {
    private static final Envelope DEFAULT_INSTANCE;
    private int bitField0_;
    private int format_;
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared z1_2.k object, the same one GroupInfo, RecordList and ScanResult start
     * their lists with.
     */
    private U0_2 items_ = z1_2.k;
    private String rawValue_ = "";
    private t0_2 rawBytes_ = t0_2.i;

    static {
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(Envelope.class, defaultInstance);
    }

    public Envelope() {
    }

    @Override
    public final Object t(int method, O0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new A1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanResult.class, "", KindVerifier.KIND_ZERO, "", ""});
            case 3:
                return new Envelope();
            case 4:
                return new ArrayMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                int i = 1;
                if (arg == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
        }
    }

    /**
     * data must be non-null: data.length is read first, and the resulting NullPointerException
     * passes through the outer catch unchanged. An empty array skips decoding and yields
     * DEFAULT_INSTANCE itself, which still goes through the q check below.
     */
    public static Envelope parseFrom(byte[] data, B0_2 extensionRegistry) {
        try {
            Envelope prototype = DEFAULT_INSTANCE;
            O0_2 result = prototype;
            int length = data.length;
            if (length != 0) {
                // t(4, null) hits case 3 (4 - 1), so decoding goes into a new empty Envelope,
                // never into the shared default.
                O0_2 result2 = (O0_2) prototype.t(4, null);
                try {
                    F1_2 schema = y1_2.c.a(result2.getClass());
                    schema.b(result2, data, 0, length, new k0_2(extensionRegistry));
                    schema.a(result2);
                    result = result2;
                } catch (X0_2 e) {
                    throw e;
                } catch (N1_2 e2) {
                    // Turned into X0_2 so callers see one exception type; the N1_2 message is kept
                    // but the N1_2 object is not attached.
                    throw new X0_2(e2.getMessage(), 0);
                } catch (IOException e3) {
                    // An IOException that only wraps an X0_2 is unwrapped so callers get that X0_2
                    // itself; any other IOException is wrapped with itself as cause.
                    if (e3.getCause() instanceof X0_2) {
                        throw ((X0_2) e3.getCause());
                    }
                    throw new X0_2(e3.getMessage(), e3);
                } catch (IndexOutOfBoundsException e4) {
                    // Reading past length, for example a field that claims more bytes than remain,
                    // surfaces as an index error and is reported as truncated input.
                    throw new X0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.", 0);
                }
            }
            if (result != null && !O0_2.q(result, true)) {
                // A false answer from O0_2.q becomes an X0_2 carrying the message of a fresh N1_2.
                throw new X0_2(new N1_2().getMessage(), 0);
            }
            return (Envelope) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final U0_2 getItems() {
        return this.items_;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
