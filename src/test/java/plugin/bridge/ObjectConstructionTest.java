/*
 * Checks producers that make objects on request: CallbackHandler and DispatchAdapter, given a
 * generic Type, build empty EnumSet or EnumMap instances for the enum named in that type and
 * refuse raw or wildcard types with a ConstructionException naming the type. DispatchAdapter also
 * wraps a constructor or a supplier and runs it anew on each produce call. SentryIdEvaluator
 * throws its message as a ConstructionException.
 */
package plugin.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.dispatch.DispatchAdapter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import plugin.ConstructionException;

/** J7: EnumSet/EnumMap producers, constructor and supplier producers, the throwing evaluator. */
public class ObjectConstructionTest {
  /**
   * These fields exist only so type() can read their generic types; no test assigns them.
   */
  EnumSet<TimeUnit> units;
  EnumSet<?> anyUnits;
  EnumMap<TimeUnit, String> names;
  EnumMap<?, String> anyNames;

  /**
   * Its constructor always throws, to test how a failing constructor is wrapped.
   */
  public static class Boom {
    public Boom() { throw new IllegalStateException("boom"); }
  }

  private static Type type(String field) throws Exception {
    return ObjectConstructionTest.class.getDeclaredField(field).getGenericType();
  }

  /**
   * Returns the refusal message and fails the test when produce returns normally.
   */
  private static String refusal(Producer producer) {
    try {
      producer.produce();
    } catch (ConstructionException e) {
      return e.getMessage();
    }
    fail("no ConstructionException");
    return null;
  }

  @Test
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void enumTypesGiveEmptyCollectionsOfTheirEnum() throws Exception {
    EnumSet set = (EnumSet) new CallbackHandler(type("units"), 0).produce();
    assertTrue(set.isEmpty());
    // The complement of the empty set is every TimeUnit, which shows the set was made for
    // TimeUnit.
    assertEquals(EnumSet.allOf(TimeUnit.class), EnumSet.complementOf(set));
    Map map = (Map) new DispatchAdapter(type("names"), 2).produce();
    assertTrue(map.isEmpty());
    map.put(TimeUnit.SECONDS, "s");
    try {
      // An EnumMap checks key types, so a String key is refused even through the raw Map.
      map.put("SECONDS", "s");
      fail("EnumMap took a non-TimeUnit key");
    } catch (ClassCastException expected) {
    }
  }

  @Test
  public void rawOrWildcardTypesAreRefusedByName() throws Exception {
    // The message appends the type's string form, so a raw Class shows as "class
    // java.util.EnumSet" and a wildcard type shows its type argument.
    assertEquals("Invalid EnumSet type: class java.util.EnumSet", refusal(new CallbackHandler(EnumSet.class, 0)));
    assertEquals("Invalid EnumSet type: java.util.EnumSet<?>", refusal(new CallbackHandler(type("anyUnits"), 0)));
    assertEquals("Invalid EnumMap type: class java.util.EnumMap", refusal(new DispatchAdapter(EnumMap.class, 2)));
    assertEquals("Invalid EnumMap type: java.util.EnumMap<?, java.lang.String>",
        refusal(new DispatchAdapter(type("anyNames"), 2)));
    assertEquals("no id", refusal(new SentryIdEvaluator("no id", 0)));
  }

  @Test
  public void constructorsBuildOrWrapTheirOwnCause() throws Exception {
    // Each produce runs the no-argument constructor again, giving equal but separate lists.
    DispatchAdapter lists = new DispatchAdapter(ArrayList.class.getConstructor(), 3);
    Object first = lists.produce();
    assertEquals(new ArrayList<>(), first);
    assertNotSame(first, lists.produce());
    try {
      new DispatchAdapter(Boom.class.getConstructor(), 3).produce();
      fail("Boom was built");
    } catch (RuntimeException e) {
      // The exception from the constructor is kept as the cause, with its message.
      assertTrue(e.getMessage(), e.getMessage().startsWith("Failed to invoke constructor '"));
      assertEquals(IllegalStateException.class, e.getCause().getClass());
      assertEquals("boom", e.getCause().getMessage());
    }
  }

  @Test
  public void supplierIsAskedOnEveryCall() {
    int[] asked = {0};
    // The counter rises on each produce, so the supplier's value is never cached.
    DispatchAdapter adapter = new DispatchAdapter((construction.Supplier<Object>) () -> ++asked[0], String.class);
    assertEquals(1, adapter.produce());
    assertEquals(2, adapter.produce());
    assertEquals(2, asked[0]);
  }
}
