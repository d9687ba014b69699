// Stand-in for the generated builder of a lite protobuf message: starts from the message's default
// instance and builds a new message through the message's dynamic method (op 4, new instance).
package builders;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public class ProtoMessageBuilder {
    private static final int NEW_INSTANCE = 4;

    private final h0_2 defaultInstance;

    public ProtoMessageBuilder(h0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public h0_2 build() {
        return (h0_2) defaultInstance.m(NEW_INSTANCE, null);
    }
}
