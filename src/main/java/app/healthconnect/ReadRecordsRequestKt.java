/*
 * Builds a Y0_2 read request from a record type reference and a time range. Each value is
 * converted through DataTypeConverter or TimeRangeConverter and set on one builder, which is then
 * built.
 */
package app.healthconnect;

import androidx.health.platform.client.proto.A_2;
import androidx.health.platform.client.proto.B1_2;
import androidx.health.platform.client.proto.Y0_2;
import androidx.health.platform.client.proto.b0_2;

import ranges.TimeRange;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadRecordsRequestKt {
    public static final Y0_2 toProtoReadRequest(KClass dataTypeKC, TimeRange timeRangeFilter) {
        Intrinsics.checkNotNullParameter(dataTypeKC, "dataTypeKC");
        Intrinsics.checkNotNullParameter(timeRangeFilter, "timeRangeFilter");
        b0_2 newBuilder = Y0_2.s();
        A_2 dataTypeProto = DataTypeConverter.toProto(dataTypeKC);
        // Every write to newBuilder.Y comes right after a newBuilder.c() call; keep that pairing
        // for any field added here.
        newBuilder.c();
        Y0_2.r((Y0_2) newBuilder.Y, dataTypeProto);
        B1_2 timeRangeFilterProto = TimeRangeConverter.toProto(timeRangeFilter);
        newBuilder.c();
        Y0_2.q((Y0_2) newBuilder.Y, timeRangeFilterProto);
        return (Y0_2) newBuilder.a();
    }
}
