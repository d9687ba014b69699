/*
 * A singleton ObjectEncoder that builds descriptors for tags 1 and 2 at class load, and whose
 * encode method throws on every call.
 */
package app.healthconnect;

import descriptor.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoTypeEncoderB implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so this instance exists before the descriptors are
     * built.
     */
    public static final TwoTypeEncoderB INSTANCE = new TwoTypeEncoderB();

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
