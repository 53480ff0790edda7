// Stand-in for the data-transport library: the event database's open helper, at the name and version given.
package eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaHelper extends SQLiteOpenHelper {
  /** The schema version this store writes. */
  public static final int SCHEMA_VERSION = 4;
  public final int version;

  public SchemaHelper(Context context, String name, int version) {
    super(context, name, null, version);
    this.version = version;
  }

  // The tables belong to the event store; the project only opens the database.
  @Override
  public void onCreate(SQLiteDatabase db) {
  }

  /**
   * Empty here; the library's helper migrates its tables.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
