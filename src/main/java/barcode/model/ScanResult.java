/*
 * Holds one decoded scan: format and value-type numbers, raw text and bytes, a list of Dimensions
 * and optional sub-records such as LabelPair, TextPair and AddressInfo. Each optional record has a
 * has method testing its own bit in bitField0_, plus a getter that substitutes a fallback when the
 * field is null. Callers therefore check the bit to tell absence from an empty record. getFormat
 * and getValueType convert stored numbers and never return 0. t hands out a ScanResultBuilder for
 * method 5.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.A1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z1_2;
import plugin.bridge.FormatConverter;

public final class ScanResult extends O0_2 implements s1 {
    private static final ScanResult DEFAULT_INSTANCE;
    private int bitField0_;
    private int format_;
    private RecordList records_;
    private int valueType_;
    private ContentRecord contentRecord_;
    private DetailRecord detailRecord_;
    private e0_2 embeddedMessage_;
    private TextPair textPair_;
    private AddressInfo addressInfo_;
    private LabelPair labelPair_;
    private LinkRecord linkRecord_;
    private InfoRecord infoRecord_;
    private DataRecord dataRecord_;
    private GroupInfo groupInfo_;
    private double confidence_;
    /**
     * Stays 2 until t's default branch sets 1 for a non-null arg or 0 for null; t's case 0 reports
     * it.
     */
    private byte memoizedIsInitialized = 2;
    private t0_2 rawBytes_ = t0_2.i;
    private String rawValue_ = "";
    private U0_2 dimensions_;
    private T0_2 extensions_;
    private String label_;
    private U0_2 codes_;
    private boolean valid_;
    private t0_2 signature_;

    static {
        ScanResult defaultInstance = new ScanResult();
        DEFAULT_INSTANCE = defaultInstance;
        O0_2.o(ScanResult.class, defaultInstance);
    }

    /**
     * dimensions_ and codes_ both start as the same z1_2.k object. valid_ starts true rather than
     * the Java default false.
     */
    public ScanResult() {
        z1_2 emptyList = z1_2.k;
        this.dimensions_ = emptyList;
        this.extensions_ = P0_2.k;
        this.label_ = "";
        this.codes_ = emptyList;
        this.valid_ = true;
        this.signature_ = t0_2.i;
    }

    /**
     * If list.b() is false, the list is first replaced by list.k(capacity): capacity is 10 for an
     * empty list and double the size otherwise, so 4 entries give 8. set then writes into the
     * replacement, not the object read on entry.
     */
    public static void setDimensions(ScanResult scanResult, int index, Dimensions dimensions) {
        U0_2 list = scanResult.dimensions_;
        if (!list.b()) {
            int size = list.size();
            scanResult.dimensions_ = list.k(size == 0 ? 10 : size + size);
        }
        scanResult.dimensions_.set(index, dimensions);
    }

    public final DetailRecord getDetailRecord() {
        DetailRecord detailRecord = this.detailRecord_;
        return detailRecord == null ? DetailRecord.getDefaultInstance() : detailRecord;
    }

    public final LinkRecord getLinkRecord() {
        LinkRecord linkRecord = this.linkRecord_;
        return linkRecord == null ? LinkRecord.getDefaultInstance() : linkRecord;
    }

    public final TextPair getTextPair() {
        TextPair textPair = this.textPair_;
        return textPair == null ? TextPair.getDefaultInstance() : textPair;
    }

    public final LabelPair getLabelPair() {
        LabelPair labelPair = this.labelPair_;
        return labelPair == null ? LabelPair.getDefaultInstance() : labelPair;
    }

    public final AddressInfo getAddressInfo() {
        AddressInfo addressInfo = this.addressInfo_;
        return addressInfo == null ? AddressInfo.getDefaultInstance() : addressInfo;
    }

    public final t0_2 getRawBytes() {
        return this.rawBytes_;
    }

    public final String getRawValue() {
        return this.rawValue_;
    }

    public final U0_2 getDimensionsList() {
        return this.dimensions_;
    }

    /**
     * Presence bits: 0x20 content, 0x40 detail, 0x80 embedded message, 0x100 text pair, 0x200
     * address, 0x400 label pair, 0x800 link, 0x1000 info, 0x2000 data. The getters ignore these
     * bits and test only for null.
     */
    public final boolean hasInfoRecord() {
        return (this.bitField0_ & 0x1000) != 0;
    }

    public final boolean hasContentRecord() {
        return (this.bitField0_ & 0x20) != 0;
    }

    public final boolean hasDataRecord() {
        return (this.bitField0_ & 0x2000) != 0;
    }

    public final boolean hasDetailRecord() {
        return (this.bitField0_ & 0x40) != 0;
    }

    public final boolean hasLinkRecord() {
        return (this.bitField0_ & 0x800) != 0;
    }

    public final boolean hasEmbeddedMessage() {
        return (this.bitField0_ & 0x80) != 0;
    }

    public final boolean hasTextPair() {
        return (this.bitField0_ & 0x100) != 0;
    }

    public final boolean hasLabelPair() {
        return (this.bitField0_ & 0x400) != 0;
    }

    public final boolean hasAddressInfo() {
        return (this.bitField0_ & 0x200) != 0;
    }

    /**
     * A stored number that toFormat maps to 0 is reported as 1, so callers never see 0;
     * FormatVerifier applies the same zero test when accepting values.
     */
    public final int getFormat() {
        int format = FormatConverter.toFormat(this.format_);
        return format == 0 ? 1 : format;
    }

    @Override
    public final Object t(int method, O0_2 arg) {
        // Same method - 1 dispatch as the sibling classes: method 1 reads the byte, 5 gives a
        // ScanResultBuilder and 6 the default. Method 2 or any unlisted number records whether arg
        // is null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // The table carries FormatVerifier.INSTANCE, KindVerifier.KIND_TWO and
                // Dimensions.class twice. KIND_TWO and getValueType both rely on
                // ValueTypes.toValueType.
                return new A1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", FormatVerifier.INSTANCE, "", "", "", KindVerifier.KIND_TWO, "", "", "", "", "", "",
                        "", Dimensions.class, "", "", Dimensions.class, "", "", "", "", "", "", "", "",
                        ""});
            case 3:
                return new ScanResult();
            case 4:
                return new ScanResultBuilder(DEFAULT_INSTANCE);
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
     * Same zero-to-1 rule as getFormat, through ValueTypes.toValueType.
     */
    public final int getValueType() {
        int valueType = ValueTypes.toValueType(this.valueType_);
        return valueType == 0 ? 1 : valueType;
    }

    /**
     * Counts whatever list dimensions_ holds now, including a replacement installed by
     * setDimensions.
     */
    public final int getDimensionsCount() {
        return this.dimensions_.size();
    }

    public final e0_2 getEmbeddedMessage() {
        e0_2 embeddedMessage = this.embeddedMessage_;
        // Falls back to e0_2.u() rather than a getDefaultInstance method as the other record
        // getters do.
        return embeddedMessage == null ? e0_2.u() : embeddedMessage;
    }

    public final InfoRecord getInfoRecord() {
        InfoRecord infoRecord = this.infoRecord_;
        return infoRecord == null ? InfoRecord.getDefaultInstance() : infoRecord;
    }

    public final ContentRecord getContentRecord() {
        ContentRecord contentRecord = this.contentRecord_;
        return contentRecord == null ? ContentRecord.getDefaultInstance() : contentRecord;
    }

    public final DataRecord getDataRecord() {
        DataRecord dataRecord = this.dataRecord_;
        return dataRecord == null ? DataRecord.getDefaultInstance() : dataRecord;
    }
}
