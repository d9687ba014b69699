package protobuf.model;

import static org.junit.Assert.*;

import builders.ProtoMessageBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import org.junit.Test;

public class ProtoMessageTest {
    @Test
    public void dynamicMethodAnswersEachOp() {
        ProtoMessage d = h0_2.defaultInstance(ProtoMessage.class);
        assertNotNull(d);
        assertEquals((byte) 1, d.m(1, null));
        assertNull(d.m(2, d));
        F0_2 info = (F0_2) d.m(3, null);
        assertSame(d, info.defaultInstance);
        assertEquals("\u0001\0", info.info);
        assertNull(info.objects);
        Object fresh = d.m(4, null);
        assertTrue(fresh instanceof ProtoMessage);
        assertNotSame(d, fresh);
        h0_2 built = ((ProtoMessageBuilder) d.m(5, null)).build();
        assertTrue(built instanceof ProtoMessage);
        assertNotSame(d, built);
        assertSame(d, d.m(6, null));
        assertNull(d.m(7, null));
        assertNull(d.m(0, null));
    }
}
