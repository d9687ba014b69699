/*
 * A singleton ObjectEncoder that builds property descriptors for tags 1 through 5 at class load,
 * each with NumberEncoding.DEFAULT. Its encode method never returns normally.
 */
package app.healthconnect;

import descriptor.Descriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FiveTypeEncoderC implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so this instance is created before the static
     * block below.
     */
    public static final FiveTypeEncoderC INSTANCE = new FiveTypeEncoderC();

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
            // The context is cast only on the null path; a context of another type throws
            // ClassCastException before the null throw.
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
