/*
 * Converts a RecordsRequest into a g1_2 message. The data type and time range pass through the
 * shared converters, and every app origin becomes an s_2 message holding its appId. Then the
 * ascending flag, the page size and, when present, the page token are set on the same builder.
 */
package app.healthconnect;

import androidx.health.platform.client.proto.A_2;
import androidx.health.platform.client.proto.B1_2;
import androidx.health.platform.client.proto.b0_2;
import androidx.health.platform.client.proto.g1_2;
import androidx.health.platform.client.proto.s_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import metadata.AppOrigin;
import requests.RecordsRequest;
import kotlin.jvm.internal.Intrinsics;

public abstract class AggregateRequestKt {
    public static final g1_2 toProtoAggregateRequest(RecordsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        b0_2 newBuilder = g1_2.w();
        A_2 dataTypeProto = DataTypeConverter.toProto(request.dataType);
        newBuilder.c();
        g1_2.r((g1_2) newBuilder.Y, dataTypeProto);
        B1_2 timeRangeFilterProto = TimeRangeConverter.toProto(request.timeRange);
        newBuilder.c();
        g1_2.q((g1_2) newBuilder.Y, timeRangeFilterProto);
        Iterable origins = request.origins;
        // Capacity comes from CollectionsKt.collectionSizeOrDefault. The list then holds one s_2 per origin
        // in iteration order, so an empty origins collection still sets an empty list.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origins, 10));
        for (AppOrigin app2 : (Iterable<AppOrigin>) origins) {
            b0_2 newBuilder2 = s_2.t();
            String packageName = app2.appId;
            newBuilder2.c();
            s_2.q((s_2) newBuilder2.Y, packageName);
            arrayList.add((s_2) newBuilder2.a());
        }
        newBuilder.c();
        g1_2.s((g1_2) newBuilder.Y, arrayList);
        boolean ascending = request.ascending;
        newBuilder.c();
        g1_2.t((g1_2) newBuilder.Y, ascending);
        int i = request.pageSize;
        newBuilder.c();
        g1_2.u((g1_2) newBuilder.Y, i);
        String str = request.pageToken;
        // A null page token leaves that field unset rather than writing a value for it.
        if (str != null) {
            newBuilder.c();
            g1_2.v((g1_2) newBuilder.Y, str);
        }
        return (g1_2) newBuilder.a();
    }
}
