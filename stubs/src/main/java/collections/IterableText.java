/*
 * Stand-in for the language runtime's joinToString with defaults: each bit set in defaults
 * replaces an argument by its default (1 separator ", ", 2 prefix "", 4 postfix "", 8 no
 * transform); the remaining bits (limit, truncation) have no argument here.
 */
package collections;

import java.util.function.Function;

public final class IterableText {
    private IterableText() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              Function<Object, CharSequence> transform, int defaults) {
        StringBuilder out = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            out.append(count++ > 0 ? ((defaults & 1) != 0 ? ", " : separator) : "");
            out.append((defaults & 8) != 0 ? String.valueOf(item) : transform.apply(item));
        }
        return out.append((defaults & 4) != 0 ? "" : postfix).toString();
    }
}
