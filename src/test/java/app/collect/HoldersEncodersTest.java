/*
 * Tests holder classes that copy slots out of builder and source objects. It checks field mapping,
 * field-based equality and hashing, and ClassCastException for wrongly typed slots. It then checks
 * the RecordBase map snapshot, FieldDescriptor equality, and that each listed encoder rejects a
 * foreign type and a null second argument.
 */
package app.collect;

import static org.junit.Assert.*;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.foreground.pending.RecordBase;
import holder.ValuePair;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import results.ResultBuilder;
import sessions.SessionSource;

/** J13: session and result holders, the map snapshot, field descriptors and the encoders. */
public class HoldersEncodersTest {
  private static SessionBuilder builder(Object handle, Object policy) {
    // Fills the four builder slots the holders read. Handle and policy vary per test, while store
    // and callback are fresh marker objects.
    SessionBuilder b = new SessionBuilder();
    b.handle = handle;
    b.policy = policy;
    b.primaryStore = new StoreRef();
    b.firstCallback = new CallbackRef();
    return b;
  }

  @Test
  public void holdersCarryTheBuildersValues() {
    SessionRef session = new SessionRef();
    SessionBuilder b = builder(session, Boolean.TRUE);
    ResultBuilder rb = new ResultBuilder();
    rb.options = new SessionOptions(b);
    rb.count = 3;
    ResultHolder r = new ResultHolder(rb);
    // SessionOptions maps handle to session, policy to flag and primaryStore to store. Builder
    // parts that are never set stay null in the holder.
    assertTrue(r.options.session == session && r.options.flag && r.options.store == b.primaryStore);
    assertTrue(r.count == 3 && r.extra == null && r.options.secondCallback == null);
    SessionSource src = new SessionSource();
    src.session = session;
    assertSame(session, new SessionHolder(src).session);
    PrimaryKey key = new PrimaryKey();
    PolicyRef policy = new PolicyRef();
    // The same builder type feeds SessionConfig with other meanings: here handle becomes
    // primaryStore and policy becomes retryPolicy.
    SessionConfig c = new SessionConfig(builder(key, policy));
    assertTrue(c.primaryStore == key && c.retryPolicy == policy && c.firstCallback != null);
  }

  @Test
  public void optionsAndPairsEqualByTheirFieldsAndHashAlike() {
    SessionBuilder b = builder(new SessionRef(), false);
    SessionOptions o = new SessionOptions(b);
    assertEquals(o, new SessionOptions(b));
    // The expected hash is Arrays.hashCode over seven slots in a fixed order: handle, null, flag,
    // null, store, first callback, null.
    assertEquals(Arrays.hashCode(new Object[] {b.handle, null, false, null, b.primaryStore,
        b.firstCallback, null}), o.hashCode());
    b.policy = true;
    // Flipping policy to true changes flag, so the new options must no longer be equal.
    assertNotEquals(o, new SessionOptions(b));
    ValuePair p = new ValuePair();
    p.first = new PairKey();
    p.second = 2;
    KeyCountPair k = new KeyCountPair(p);
    assertEquals(k, new KeyCountPair(p));
    // KeyCountPair hashes four slots: first, the count 2, then two nulls.
    assertEquals(Arrays.hashCode(new Object[] {p.first, 2, null, null}), k.hashCode());
    p.second = 3;
    assertNotEquals(k, new KeyCountPair(p));
  }

  @Test
  public void wrongTypedSlotsThrowClassCastException() {
    // Each constructor casts its slots. A SessionRef where a PrimaryKey is read, a PolicyRef where
    // a Boolean is read, a Long count, and a String second must all throw.
    assertThrows(ClassCastException.class, () -> new SessionConfig(builder(new SessionRef(), null)));
    assertThrows(ClassCastException.class, () -> new SessionOptions(builder(null, new PolicyRef())));
    SessionSource src = new SessionSource();
    src.session = new PrimaryKey();
    assertThrows(ClassCastException.class, () -> new SessionHolder(src));
    ResultBuilder rb = new ResultBuilder();
    rb.count = 3L;
    assertThrows(ClassCastException.class, () -> new ResultHolder(rb));
    ValuePair p = new ValuePair();
    p.second = "2";
    assertThrows(ClassCastException.class, () -> new KeyCountPair(p));
  }

  @Test
  public void snapshotIgnoresLaterMapChangesUntilCleared() {
    // RecordBase(2) is expected to hold a HashMap in context. The snapshot is made on the first
    // getUnmodifiableMap call.
    RecordBase r = new RecordBase(2);
    ((HashMap) r.context).put("a", 1);
    Map snapshot = r.getUnmodifiableMap();
    ((HashMap) r.context).put("b", 2);
    // The later put of b does not show, because the snapshot was copied. A second call returns the
    // same cached object.
    assertEquals(Map.of("a", 1), snapshot);
    assertSame(snapshot, r.getUnmodifiableMap());
    assertThrows(UnsupportedOperationException.class, () -> snapshot.put("c", 3));
    // clear nulls the map and also drops the cached snapshot, so the next call reflects the new
    // map holding d.
    r.clear();
    assertNull(r.context);
    r.context = new HashMap(Map.of("d", 4));
    assertEquals(Map.of("d", 4), r.getUnmodifiableMap());
  }

  @Test
  public void descriptorsEqualByNameAndProperties() {
    FieldDescriptor.Builder a = FieldDescriptor.builder("n");
    a.addProperty(new ArgHolder(1));
    FieldDescriptor.Builder b = FieldDescriptor.builder("n");
    b.addProperty(new ArgHolder(2));
    b.addProperty(new ArgHolder(1));
    // b adds ArgHolder 2 and then ArgHolder 1, yet must equal a, which holds only ArgHolder 1. A
    // descriptor with no properties differs, and so does the same property under name m.
    assertEquals(a.build(), b.build());
    assertNotEquals(a.build(), FieldDescriptor.of("n"));
    assertEquals(FieldDescriptor.of("n"), FieldDescriptor.builder("n").build());
    FieldDescriptor.Builder c = FieldDescriptor.builder("m");
    c.addProperty(new ArgHolder(1));
    assertNotEquals(a.build(), c.build());
  }

  private static String type(String[] pairs, int i) {
    // Maps a value entry to its class: Event prefix when its encoder name starts with Event, else
    // Payload. E.g. pairs[0]=D8Registrar and pairs[1]=D8 give app.collect.PayloadD8.
    return "app.collect." + (pairs[i - 1].startsWith("Event") ? "Event" : "Payload") + pairs[i];
  }

  @Test
  public void everyEncoderLoadsAndRefusesAnotherType() throws Exception {
    String[] pairs = ("D8Registrar D8 H7Registrar H7 RegistrarE8 E8 RegistrarF6 F6 RegistrarF8 F8"
        + " RegistrarG6 G6 RegistrarG8 G8 RegistrarH1 H1 RegistrarH6 H6 RegistrarI6 I6"
        + " RegistrarI7 I7 RegistrarI8 I8 RegistrarK1 K1 RegistrarK7 K7 RegistrarL1 L1"
        + " RegistrarL7 L7 RegistrarM1 M1 RegistrarM7 M7 EventBinderA A EventBinderB B"
        + " EventBinderC C EventBinderD D EventBinderE E EventBinderF F EventBinderG G"
        + " EventBinderH H EventBinderI I EventBinderJ J EventBinderK K EventBinderL L"
        + " EventBinderM M EventBinderN P EventBinderO N EventBinderP O").split(" ");
    // Steps over 34 encoder/type pairs (68 entries). The foreign type is taken from the next pair,
    // wrapping at the end: i=66 uses (69)%68=1, which is PayloadD8.
    for (int i = 0; i < pairs.length; i += 2) {
      ObjectEncoder e =
          (ObjectEncoder) Class.forName("app.collect." + pairs[i]).getField("INSTANCE").get(null);
      Object own = Class.forName(type(pairs, i + 1)).getConstructor().newInstance();
      Object other = Class.forName(type(pairs, (i + 3) % pairs.length))
          .getConstructor().newInstance();
      // A foreign type must fail the encoder's cast. Its own type with a null second argument must
      // instead raise NullPointerException, which shows the cast passed. The encoder name labels
      // each failure.
      assertThrows(pairs[i], ClassCastException.class, () -> e.encode(other, null));
      assertThrows(pairs[i], NullPointerException.class, () -> e.encode(own, null));
    }
  }
}
