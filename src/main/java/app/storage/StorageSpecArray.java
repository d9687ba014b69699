/*
 * Two strings (kind 5), the second optional: travels as an O_2 message (fields 1 and 2).
 */
package app.storage;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;
import androidx.health.platform.client.proto.O_2;

public final class StorageSpecArray extends ProtoBackedParcelable {
    /**
     * Kind 5 is also what ParcelableReader picks when a StorageSpec has kind 0, so out-of-line
     * bytes for that spec end up here.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(5);

    public final String first;
    public final String second;

    public StorageSpecArray(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public LiteMessage getProto() {
        // A fresh O_2 is filled from the two strings on each call, field 1 from first and field 2
        // from second.
        O_2 proto = new O_2();
        proto.set(1, first);
        // second is passed on even when null, as ProtoConverter gives it when the message lacks
        // field 2.
        proto.set(2, second);
        return proto;
    }
}
