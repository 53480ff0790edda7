// Stand-in for the data-transport library: the injection module providing the event schema's version.
package eventstore;

import inject.ValueProvider;

public final class SchemaModule implements ValueProvider {
  private final Object value;

  public SchemaModule(Object value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value;
  }

  public static final class Holder {
    public static final SchemaModule INSTANCE = new SchemaModule(SchemaHelper.SCHEMA_VERSION);
  }
}
