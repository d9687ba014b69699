/*
 * A record id request; every kind number past 28 reads it (kind 29): travels as its i1_2 message.
 */
package app.proto;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;
import androidx.health.platform.client.proto.i1_2;

public final class ReadProto extends ProtoBackedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(29);

    public final i1_2 proto;

    public ReadProto(i1_2 proto) {
        this.proto = proto;
    }

    @Override
    public LiteMessage getProto() {
        return proto;
    }
}
