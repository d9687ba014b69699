/*
 * A singleton ObjectEncoder. Its class initialiser builds four property descriptors, tagged 1
 * through 4, each with NumberEncoding.DEFAULT. Its encode method ends every call by throwing: a
 * NullPointerException for null input and a ClassCastException for anything else.
 */
package app.healthconnect;

import descriptor.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FourTypeEncoder implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so this instance is created before the static
     * block below builds the descriptors.
     */
    public static final FourTypeEncoder INSTANCE = new FourTypeEncoder();

    static {
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(1, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(2, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(3, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(4, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every non-null value fails the type check; null has nothing to encode.
        if (obj == null) {
            // The context is cast before the throw, so a null obj with a non-ObjectEncoderContext
            // context raises ClassCastException instead.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
