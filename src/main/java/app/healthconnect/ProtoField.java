/*
 * Describes a field of an encoded message: its protobuf tag and integer encoding.
 */
package app.healthconnect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();

    NumberEncoding intEncoding() default NumberEncoding.DEFAULT;
}
