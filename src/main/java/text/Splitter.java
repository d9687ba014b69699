/*
 * Splits text at any of the given delimiters, keeping empty tokens.
 */
package text;

import java.util.ArrayList;
import java.util.List;

public final class Splitter {
    private Splitter() {
    }

    public static List<String> split(String text, char[] delimiters) {
        List<String> tokens = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (new String(delimiters).indexOf(text.charAt(i)) >= 0) {
                tokens.add(text.substring(start, i));
                start = i + 1;
            }
        }
        tokens.add(text.substring(start));
        return tokens;
    }
}
