/*
 * A singleton ObjectEncoder whose class initialiser builds five property descriptors, tagged 1 to
 * 5, each with NumberEncoding.DEFAULT. Its encode method ends every call with an exception.
 */
package app.healthconnect;

import descriptor.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FiveTypeEncoderB implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so this instance exists before the descriptors are
     * built.
     */
    public static final FiveTypeEncoderB INSTANCE = new FiveTypeEncoderB();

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
            // A null obj still has its context cast first, so a wrong context type gives
            // ClassCastException here.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
