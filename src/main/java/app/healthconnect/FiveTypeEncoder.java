/*
 * A singleton ObjectEncoder whose class initialiser builds five property descriptors, tagged 1
 * through 5, each with NumberEncoding.DEFAULT. Its encode method always throws.
 */
package app.healthconnect;

import descriptor.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FiveTypeEncoder implements ObjectEncoder {
    /**
     * Created during class initialisation, before the descriptors are built, as static
     * initialisers run in textual order.
     */
    public static final FiveTypeEncoder INSTANCE = new FiveTypeEncoder();

    static {
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(1, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(2, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(3, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(4, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(5, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every non-null value fails the type check; null has nothing to encode.
        if (obj == null) {
            // For null input the context is cast first, so a context of another type raises
            // ClassCastException instead.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
