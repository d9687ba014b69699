// Stand-in for the lite generated-message base class of a bundled barcode library's internal
// protobuf runtime: messages answer a dynamic method by op number and register their default instance.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class h0_2 {
    private static final Map<Class<?>, h0_2> DEFAULTS = new ConcurrentHashMap<>();

    protected h0_2() {}

    /** Answers the message's dynamic method for op; argument may be null. */
    public abstract Object m(int op, h0_2 argument);

    /** Registers defaultInstance as the default instance of type. */
    public static <T extends h0_2> void h(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** The registered default instance of type, initialising the class first if needed; null if none. */
    public static <T extends h0_2> T defaultInstance(Class<T> type) {
        h0_2 found = DEFAULTS.get(type);
        if (found == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            found = DEFAULTS.get(type);
        }
        return type.cast(found);
    }
}
