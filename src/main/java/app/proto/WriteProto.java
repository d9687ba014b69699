/*
 * A records request (kind 28): travels as its g1_2 message.
 */
package app.proto;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;
import androidx.health.platform.client.proto.g1_2;

public final class WriteProto extends ProtoBackedParcelable {
    /**
     * Kind 28 is 21 plus WriteProto's StorageSpec kind of 7, the number ParcelableReader computes
     * when it parses a blob for that spec.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(28);

    public final g1_2 proto;

    public WriteProto(g1_2 proto) {
        this.proto = proto;
    }

    @Override
    public LiteMessage getProto() {
        // Returns the g1_2 given to the constructor, unlike StorageSpecArray, which builds a new
        // message on every call.
        return proto;
    }
}
