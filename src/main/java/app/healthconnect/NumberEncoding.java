/*
 * How an integer field is written on the wire.
 */
package app.healthconnect;

public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
