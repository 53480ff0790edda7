/*
 * Checks the two roles of MultiAdapter. Built with a map, its apply groups cursor rows into a set
 * of metadata entries per event id and returns null. Built with an InstanceProvider, its get
 * yields a SchemaHelper that opens the event database at schema version 4.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import eventstore.EventStore.MetadataEntry;
import eventstore.SchemaHelper;
import inject.InstanceProvider;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J22: event metadata rows grouped by id, and the event database opened at version 4. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {

  @Test
  public void rowsOfTwoIdsGroupIntoTwoSetsOfEntries() {
    MatrixCursor cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
    cursor.addRow(new Object[] {1L, "k1", "v1"});
    cursor.addRow(new Object[] {2L, "k2", "v2"});
    cursor.addRow(new Object[] {1L, "k3", "v3"});
    // This repeats the first row for id 1. The set keeps one entry, so the equal name and value
    // count once.
    cursor.addRow(new Object[] {1L, "k1", "v1"});
    Map<Long, Set<MetadataEntry>> byId = new HashMap<>();
    // The grouping lands in the map passed to the constructor, not in the return value.
    assertNull(new MultiAdapter(byId).apply(cursor));
    assertEquals(2, byId.size());
    assertEquals(Set.of(new MetadataEntry("k1", "v1"), new MetadataEntry("k3", "v3")), byId.get(1L));
    assertEquals(Set.of(new MetadataEntry("k2", "v2")), byId.get(2L));
  }

  @Test
  public void helperOpensTheEventDatabaseAtVersionFour() {
    Context context = RuntimeEnvironment.getApplication();
    SchemaHelper helper = (SchemaHelper) new MultiAdapter(new InstanceProvider(context)).get();
    assertEquals("com.google.android.datatransport.events", helper.getDatabaseName());
    // Opening for writing creates the database file, which the existence check depends on. The
    // helper is closed afterwards to release it.
    SQLiteDatabase db = helper.getWritableDatabase();
    assertEquals(4, db.getVersion());
    assertTrue(context.getDatabasePath("com.google.android.datatransport.events").exists());
    helper.close();
  }
}
