/*
 * Wraps a record type and a uid into an i1_2 message. It first builds a W0_2 identifier holding
 * the converted data type and the uid, then sets that finished identifier on the outer builder.
 */
package app.healthconnect;

import androidx.health.platform.client.proto.A_2;
import androidx.health.platform.client.proto.W0_2;
import androidx.health.platform.client.proto.b0_2;
import androidx.health.platform.client.proto.i1_2;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecordIdentifierKt {
    public static final i1_2 toProtoRecordIdentifier(KClass dataTypeKC, String uid) {
        Intrinsics.checkNotNullParameter(dataTypeKC, "dataTypeKC");
        // Both arguments are checked before either builder is created.
        Intrinsics.checkNotNullParameter(uid, "uid");
        b0_2 newBuilder = i1_2.r();
        b0_2 newBuilder2 = W0_2.s();
        A_2 dataTypeProto = DataTypeConverter.toProto(dataTypeKC);
        newBuilder2.c();
        W0_2.q((W0_2) newBuilder2.Y, dataTypeProto);
        newBuilder2.c();
        W0_2.r((W0_2) newBuilder2.Y, uid);
        W0_2 identifierProto = (W0_2) newBuilder2.a();
        newBuilder.c();
        i1_2.q((i1_2) newBuilder.Y, identifierProto);
        return (i1_2) newBuilder.a();
    }
}
