package protobuf.model;

import builders.ProtoMessageBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class ProtoMessage extends h0_2
  implements y0_2 {
  private static final ProtoMessage DEFAULT_INSTANCE;

  @Override
  public final Object m(int op, h0_2 argument) {
    switch (op - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return new F0_2(DEFAULT_INSTANCE, "\u0001\0", null);
      case 3: return new ProtoMessage();
      case 4: return new ProtoMessageBuilder(DEFAULT_INSTANCE);

      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ProtoMessage();
    h0_2.h(ProtoMessage.class, DEFAULT_INSTANCE);
  }

}
