/*
 * A singleton ObjectEncoder whose class initialiser builds three property descriptors, tagged 1 to
 * 3, and whose encode method throws for every input.
 */
package app.healthconnect;

import descriptor.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThreeTypeEncoder implements ObjectEncoder {
    /**
     * Created during class initialisation, before the descriptors are built, because static
     * initialisers run in textual order.
     */
    public static final ThreeTypeEncoder INSTANCE = new ThreeTypeEncoder();

    static {
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(1, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(2, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(3, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every non-null value fails the type check; null has nothing to encode.
        if (obj == null) {
            // A context that is not an ObjectEncoderContext makes this cast throw ClassCastException
            // first.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
