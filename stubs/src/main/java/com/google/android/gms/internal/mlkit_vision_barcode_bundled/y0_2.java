// Stand-in for the message-or-builder marker interface of a bundled barcode library's internal protobuf runtime.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface y0_2 {}
