/*
 * Feeds an ArrayMap's entries, in index order, to an action in batches through one reused chunk
 * map.
 */
package app.healthconnect;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapChunksKt {
    // Hands the map's entries to the action in chunks of at most 999 entries.
    public static final void forEachChunked(ArrayMap map, Function1 action) {
        Intrinsics.checkNotNullParameter(map, "map");
        SimpleArrayMap chunk = new ArrayMap(999);
        int count = 0;
        for (int i = 0; i < map.size(); i++) {
            chunk.put(map.keyAt(i), map.valueAt(i));
            if (++count == 999) {
                action.invoke(chunk);
                // The action receives the same chunk object every time, and it is cleared after
                // the call, so the action must copy any entries it keeps.
                chunk.clear();
                count = 0;
            }
        }
        // This flushes the partial last batch: 2000 entries give 999, 999 and then 2. An empty map
        // invokes nothing.
        if (count > 0) {
            action.invoke(chunk);
        }
    }
}
