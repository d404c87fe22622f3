/*
 * Immutable description of a field: a name plus a map from annotation type to annotation. It is
 * built bare with of() or through the builder. Equality and hashing use both the name and the
 * annotation map, so two descriptors with the same name but different annotations are not equal.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;
    private final Map properties;

    private FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name);
    }

    public static FieldDescriptor of(String name) {
        // Uses the same empty map as a builder with no annotations, so of(n) equals
        // builder(n).build().
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    public String getName() {
        return this.name;
    }

    /**
     * The lookup key is the annotation's Class, and null comes back when no annotation of that
     * type was added.
     */
    public Annotation getAnnotation(Class annotationType) {
        return (Annotation) this.properties.get(annotationType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (!this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the annotation values, not their type keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public static final class FieldDescriptorBuilder {
        private Map annotations = null;
        private final String name;

        FieldDescriptorBuilder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // The builder's map is copied and wrapped read-only, so later putAnnotation calls on
            // the same builder don't change descriptors already built.
            return new FieldDescriptor(this.name, this.annotations == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap(this.annotations)));
        }

        public FieldDescriptorBuilder putAnnotation(Annotation annotation) {
            if (this.annotations == null) {
                this.annotations = new HashMap();
            }
            // Entries are keyed by annotation type, so adding a second annotation of the same type
            // replaces the first.
            this.annotations.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
