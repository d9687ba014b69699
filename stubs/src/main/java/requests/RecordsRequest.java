/*
 * Stand-in for Health Connect's read-records request: record type, time range, data origins,
 * sort order and paging.
 */
package requests;

import java.util.Set;

import metadata.AppOrigin;
import ranges.TimeRange;
import kotlin.reflect.KClass;

public final class RecordsRequest {
    public final KClass dataType;
    public final TimeRange timeRange;
    public final Set<AppOrigin> origins;
    public final boolean ascending;
    public final int pageSize;
    public final String pageToken;

    public RecordsRequest(KClass dataType, TimeRange timeRange, Set<AppOrigin> origins, boolean ascending, int pageSize, String pageToken) {
        this.dataType = dataType;
        this.timeRange = timeRange;
        this.origins = origins;
        this.ascending = ascending;
        this.pageSize = pageSize;
        this.pageToken = pageToken;
    }
}
