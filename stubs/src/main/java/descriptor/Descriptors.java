/*
 * Stand-in for the encoders library's field descriptor and its builder: a descriptor holds
 * annotation properties keyed by annotation type; property() checks that the value is of the
 * type it is filed under.
 */
package descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Descriptors {
    public final Map<Class<? extends Annotation>, Annotation> properties;

    private Descriptors(Map<Class<? extends Annotation>, Annotation> properties) {
        this.properties = properties;
    }

    public static Descriptors property(Class<? extends Annotation> type, Annotation value) {
        if (value.annotationType() != type) {
            throw new IllegalArgumentException(value + " is not a " + type.getName());
        }
        Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
        properties.put(type, value);
        return new Descriptors(properties);
    }

    public static Descriptors build(Descriptors builder) {
        return new Descriptors(Collections.unmodifiableMap(new HashMap<>(builder.properties)));
    }
}
