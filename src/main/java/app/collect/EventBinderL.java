/*
 * Shared INSTANCE of an ObjectEncoder whose encode casts its value to EventL, so any other type
 * fails with ClassCastException.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import maps.MapFactory;
import support.MapCopies;
import support.TagFactory;

public final class EventBinderL
    implements ObjectEncoder
{
    public static final EventBinderL INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object target) {
        final EventL event = (EventL) value;
        throw null;
    }
    
    static {
        INSTANCE = new EventBinderL();
        // Nests TargetType.class-keyed maps under tags 5, 4, 3 and 2, outermost first, around
        // ModelHolder(1) and passes the outer one to MapCopies.unmodifiable.
        MapCopies.unmodifiable(MapFactory.newMap(TargetType.class,
                TagFactory.withTag(5, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(4, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(3, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(2, MapFactory.newMap(TargetType.class, new ModelHolder(1)))))))))));
    }
}
