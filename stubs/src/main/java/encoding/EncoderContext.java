/*
 * Stand-in for the encoders library's object encoder context, which receives encoded fields.
 * The callers only cast to it.
 */
package encoding;

public interface EncoderContext {
}
