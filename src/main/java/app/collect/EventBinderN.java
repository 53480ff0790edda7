/*
 * Shared INSTANCE of an ObjectEncoder whose encode casts its value to EventP, so any other type
 * fails with ClassCastException. Its static block makes the read-only copy with the standard
 * collections library instead of MapCopies.
 */
package app.collect;

import app.encoding.ObjectEncoder;
import java.util.Collections;
import java.util.HashMap;
import maps.MapFactory;
import support.TagFactory;

public final class EventBinderN
    implements ObjectEncoder
{
    public static final EventBinderN INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object target) {
        final EventP event = (EventP) value;
        throw null;
    }
    
    static {
        INSTANCE = new EventBinderN();
        // Nests TargetType.class-keyed maps under ten tags, 11 down to 2 with 11 outermost, around
        // ModelHolder(1) in the innermost map.
        HashMap map = MapFactory.newMap(TargetType.class,
                TagFactory.withTag(11, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(10, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(9, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(8, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(7, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(6, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(5, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(4, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(3, MapFactory.newMap(TargetType.class,
                TagFactory.withTag(2, MapFactory.newMap(TargetType.class, new ModelHolder(1))))))))))))))))))))));
        // Copies the outer map into a fresh HashMap and wraps that copy read-only with
        // Collections.unmodifiableMap.
        Collections.unmodifiableMap(new HashMap<>(map));
    }
}
