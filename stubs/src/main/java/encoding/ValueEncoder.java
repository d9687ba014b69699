/*
 * Stand-in for the encoders library's object encoder: writes a value's fields to a context.
 */
package encoding;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
