/*
 * Shared INSTANCE of an ObjectEncoder whose encode casts its value to EventC, failing on other
 * types; its static block wraps one TargetType.class map of ModelHolder(1) with
 * MapCopies.unmodifiable.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import maps.MapFactory;
import support.MapCopies;

public final class EventBinderC
    implements ObjectEncoder
{
    public static final EventBinderC INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object target) {
        final EventC event = (EventC) value;
        throw null;
    }
    
    static {
        INSTANCE = new EventBinderC();
        MapCopies.unmodifiable(MapFactory.newMap(TargetType.class, new ModelHolder(1)));
    }
}
