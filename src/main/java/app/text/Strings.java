/*
 * Small text helpers.
 */
package app.text;

public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the number, for example concat(2, "Unknown storage: "). */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
