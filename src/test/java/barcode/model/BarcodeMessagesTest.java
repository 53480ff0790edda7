/*
 * Builds barcode detector config messages through their builders, then reads their private fields
 * by reflection to check the stored values, presence bits and point lists. Setters work on a
 * builder's instance before build; a setter called on a built message swaps in a copy of the list
 * it changes, and the old list keeps its contents. The tests also cover ScanResult defaults,
 * format and value-type conversions, and Envelope parsing from empty, small and cut-short byte
 * arrays.
 */
package barcode.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import barcode.proto.*;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.*;
import java.util.List;
import org.junit.Test;
import plugin.bridge.FormatConverter;

/** J9: detector config messages built through their builders, scan results and envelope parsing. */
public class BarcodeMessagesTest {
  /**
   * Reads a private field by name, since the messages expose no getters for these values.
   */
  private static Object f(Object message, String name) throws Exception {
    java.lang.reflect.Field field = message.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(message);
  }

  /**
   * Points are added as i and -i, so point k has x equal to k and y equal to -k.
   */
  private static ScanRegion region(int points) {
    ScanRegionBuilder b = ScanRegion.newBuilder();
    ScanRegion r = (ScanRegion) b.instance;
    ScanRegion.setStartIndex(r, 2);
    ScanRegion.setEndIndex(r, 7);
    for (int i = 0; i < points; i++) {
      ScanRegion.addXPoint(r, i);
      ScanRegion.addYPoint(r, -i);
    }
    // Start and end indices plus points leave a bitField of 3 on the region, as the first test
    // asserts.
    return (ScanRegion) b.build();
  }

  @Test
  public void buildsDetectorConfigAndParsesAnEnvelope() throws Exception {
    ScanRegion region = region(11);
    ScanRegionListBuilder lb = ScanRegionList.newBuilder();
    ScanRegionList.addRegion((ScanRegionList) lb.instance, region);
    ScanRegionList regions = (ScanRegionList) lb.build();
    ReaderSettingsBuilder sb = ReaderSettings.newBuilder();
    ReaderSettings.setRegionList((ReaderSettings) sb.instance, regions);
    ReaderSettings.setExtras((ReaderSettings) sb.instance, t0_2.copyFrom(new byte[] {1, 2}));
    ReaderSettings settings = (ReaderSettings) sb.build();
    DetectorOptionsBuilder db = DetectorOptions.newBuilder();
    DetectorOptions.setPrimaryRegion((DetectorOptions) db.instance, t0_2.copyFrom("qr".getBytes()));
    DetectorOptions.setSecondaryRegion((DetectorOptions) db.instance, t0_2.i);
    DetectorOptions options = (DetectorOptions) db.build();
    ModelConfigBuilder mb = ModelConfig.newBuilder();
    ModelConfig.setReader(mb.instance, settings);
    ModelConfig.setDetectorOptions(mb.instance, options);
    ModelConfig config = mb.build();

    assertSame(settings, f(config, "reader"));
    assertSame(options, f(config, "detectorOptions"));
    // Both reader and detector options were set, and the expected mask is 3.
    assertEquals(3, f(config, "bitField"));
    // Each setter marks a presence bit in bitField, and these masks are what the two setters on
    // each message leave.
    assertEquals(0x22, f(settings, "bitField"));
    assertSame(regions, f(settings, "regionList"));
    assertEquals(t0_2.copyFrom(new byte[] {1, 2}), f(settings, "extras"));
    assertEquals(0x0A, f(options, "bitField"));
    assertEquals(t0_2.copyFrom("qr".getBytes()), f(options, "primaryRegion"));
    assertEquals(List.of(region), f(regions, "regions"));
    I0_2 xs = (I0_2) f(region, "xPoints");
    assertEquals(11, xs.size());
    // Backing capacity is 10 for one point and 20 after eleven, so the array grew once while the
    // points were added.
    assertEquals(20, xs.i.length);
    // Index 10 is the eleventh point, whose y is -10.
    assertEquals(-10f, ((I0_2) f(region, "yPoints")).get(10), 0f);
    assertEquals(3, f(region, "bitField"));
    // b() is false on the list held by a built message and true on the copy that a later setter
    // makes.
    assertFalse(xs.b());

    // The parsed envelope is a new object, not the default instance that t(6, null) returns, and
    // it has no items.
    Envelope parsed = Envelope.parseFrom(new byte[] {0x08, 0x01, 0x12, 0x02, 'h', 'i'}, new B0_2());
    assertNotSame(new Envelope().t(6, null), parsed);
    assertTrue(parsed.getItems().isEmpty());
  }

  @Test
  public void settersAfterBuildCopyTheFrozenLists() throws Exception {
    ScanRegion region = region(1);
    I0_2 built = (I0_2) f(region, "xPoints");
    assertEquals(10, built.i.length);
    // Adding to a built region swaps in a new list with the old point followed by 5.
    ScanRegion.addXPoint(region, 5f);
    I0_2 copy = (I0_2) f(region, "xPoints");
    assertNotSame(built, copy);
    assertEquals(1, built.size());
    assertEquals(List.of(0f, 5f), copy);
    assertTrue(copy.b());

    ScanRegionListBuilder lb = ScanRegionList.newBuilder();
    ScanRegionList.addRegion((ScanRegionList) lb.instance, region);
    ScanRegionList list = (ScanRegionList) lb.build();
    List<?> frozen = (List<?>) f(list, "regions");
    // The same copying applies to the region list: the frozen list keeps one region and the new
    // one holds two.
    ScanRegionList.addRegion(list, region);
    assertEquals(1, frozen.size());
    assertEquals(2, ((List<?>) f(list, "regions")).size());
  }

  @Test
  public void scanResultDefaultsAndEnumMapping() {
    ScanResult result = new ScanResult();
    // A fresh ScanResult reports 1 for format and value type, default sub-messages, an empty raw
    // value and no dimensions.
    assertEquals(1, result.getFormat());
    assertEquals(1, result.getValueType());
    assertSame(ContentRecord.getDefaultInstance(), result.getContentRecord());
    assertSame(LinkRecord.getDefaultInstance(), result.getLinkRecord());
    assertSame(e0_2.u(), result.getEmbeddedMessage());
    assertEquals(1, result.getAddressInfo().getKind());
    assertFalse(result.hasContentRecord() || result.hasAddressInfo() || result.hasEmbeddedMessage());
    assertEquals("", result.getRawValue());
    assertEquals(0, result.getDimensionsCount());

    // 13 maps to 14, and 14 maps to 0.
    assertEquals(14, FormatConverter.toFormat(13));
    assertEquals(0, FormatConverter.toFormat(14));
    // FormatVerifier accepts 0 and 13 and rejects 14 and -1.
    assertTrue(FormatVerifier.INSTANCE.a(0) && FormatVerifier.INSTANCE.a(13));
    assertFalse(FormatVerifier.INSTANCE.a(14) || FormatVerifier.INSTANCE.a(-1));
    assertEquals(13, ValueTypes.toValueType(12));
    // KIND_TWO accepts 12 but not 13.
    assertTrue(KindVerifier.KIND_TWO.a(12));
    assertFalse(KindVerifier.KIND_TWO.a(13));

    DimensionsBuilder db = Dimensions.newBuilder();
    Dimensions.setWidth((Dimensions) db.instance, 640);
    Dimensions.setHeight((Dimensions) db.instance, 480);
    Dimensions d = (Dimensions) db.build();
    assertEquals(640, d.getWidth());
    assertEquals(480, d.getHeight());
  }

  @Test
  public void parseFromEmptyAndCutShortBytes() {
    // Empty input yields the exact instance that t(6, null) returns.
    assertSame(new Envelope().t(6, null), Envelope.parseFrom(new byte[0], new B0_2()));
    // Field header 0x12 declares five bytes but only one follows, so parsing fails with the
    // truncation message.
    X0_2 cut = assertThrows(X0_2.class, () -> Envelope.parseFrom(new byte[] {0x12, 0x05, 'a'}, new B0_2()));
    assertEquals("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
        + "This could mean either that the input has been truncated or that an embedded message misreported its own length.",
        cut.getMessage());
  }
}
