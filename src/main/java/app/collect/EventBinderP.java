/*
 * Shared INSTANCE of an ObjectEncoder whose encode casts its value to EventO, failing on other
 * types; its static block wraps one TargetType.class map of ModelHolder(1) with
 * MapCopies.unmodifiable.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import maps.MapFactory;
import support.MapCopies;

public final class EventBinderP
    implements ObjectEncoder
{
    public static final EventBinderP INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object target) {
        final EventO event = (EventO) value;
        throw null;
    }
    
    static {
        INSTANCE = new EventBinderP();
        MapCopies.unmodifiable(MapFactory.newMap(TargetType.class, new ModelHolder(1)));
    }
}
