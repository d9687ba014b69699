/*
 * A singleton ObjectEncoder that builds property descriptors for tags 1 and 2 when its class loads;
 * its encode method never completes normally.
 */
package app.healthconnect;

import descriptor.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoTypeEncoderD implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so this is constructed before the static block
     * below.
     */
    public static final TwoTypeEncoderD INSTANCE = new TwoTypeEncoderD();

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
