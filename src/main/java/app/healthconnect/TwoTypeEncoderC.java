/*
 * A singleton ObjectEncoder whose class initialiser builds property descriptors for tags 1 and 2,
 * and whose encode always throws.
 */
package app.healthconnect;

import descriptor.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoTypeEncoderC implements ObjectEncoder {
    /**
     * Created during class initialisation, before the static block runs, because static
     * initialisers execute in textual order.
     */
    public static final TwoTypeEncoderC INSTANCE = new TwoTypeEncoderC();

    static {
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(1, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.property(ProtoField.class, new ProtoTag(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every non-null value fails the type check; null has nothing to encode.
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
