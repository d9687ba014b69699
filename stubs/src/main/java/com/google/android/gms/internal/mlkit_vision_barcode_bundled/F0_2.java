// Stand-in for the raw message-info holder of a bundled barcode library's internal protobuf runtime:
// a message's default instance, its encoded field-info string and the objects that string refers to.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class F0_2 {
    public final h0_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public F0_2(h0_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
