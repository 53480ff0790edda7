/*
 * Shared INSTANCE of an ObjectEncoder whose encode casts its value to EventA, so any other type
 * fails with ClassCastException.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import maps.MapFactory;
import support.MapCopies;
import support.TagFactory;

public final class EventBinderA
    implements ObjectEncoder
{
    public static final EventBinderA INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object target) {
        final EventA event = (EventA) value;
        throw null;
    }
    
    static {
        INSTANCE = new EventBinderA();
        // Nests TargetType.class-keyed maps under tags 3 then 2 around ModelHolder(1) and passes
        // the outer one to MapCopies.unmodifiable.
        MapCopies.unmodifiable(MapFactory.newMap(TargetType.class,
                TagFactory.withTag(3, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(2, MapFactory.newMap(TargetType.class, new ModelHolder(1)))))));
    }
}
