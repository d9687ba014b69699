/*
 * Stand-in for the language's one-argument function type.
 */
package functions;

public interface Action {
    void invoke(Object value);
}
