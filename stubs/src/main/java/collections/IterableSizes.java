/*
 * Stand-in for the language runtime's collection-size helper: the size of a collection, else 10.
 */
package collections;

import java.util.Collection;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
