package app.encoding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.collect.ArgHolder;
import app.collect.TargetType;

/**
 * A class, that serves as a field descriptor.
 */
public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * The map is stored as given, not copied; of() and Builder.build() pass either an empty map or
     * an unmodifiable copy.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Return a builder instance to create a FieldDescriptor object.
     *
     * @param name The name, that unique identifies a given field.
     * @return A builder instance.
     */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * Return a field descriptor without any properties.
     *
     * @param name The name of the field.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor that = (FieldDescriptor) obj;
        // Both name and properties must match, so a descriptor without properties never equals one
        // that holds a TargetType entry.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // Uses the same two fields as equals, so equal descriptors hash alike.
        result = 31 * result + properties.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }

    /**
     * Fluent interface builder for FieldDescriptor instances.
     */
    public static final class Builder {

        public final String name;
        public HashMap<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }

        /**
         * Finally build the FieldDescriptor instance.
         *
         * @return The instance of the FieldDescriptor.
         */
        public final FieldDescriptor build() {
            return new FieldDescriptor(name,
                    properties == null ? Collections.emptyMap()
                            : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        /**
         * Stores the given holder as the TargetType property.
         */
        public final void addProperty(ArgHolder argHolder) {
            if (properties == null) {
                properties = new HashMap<>();
            }

            // Keyed by TargetType.class, so a second call replaces the earlier holder.
            properties.put(TargetType.class, argHolder);
        }

    }

}
