/*
 * Stand-in for Health Connect's permission parcelable: it travels as its K0_2 message, read back
 * by SwitchingParcelCreator kind 22.
 */
package androidx.health.platform.client.permission;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.K0_2;
import androidx.health.platform.client.proto.LiteMessage;

public final class Permission extends ProtoBackedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(22);

    public final K0_2 proto;

    public Permission(K0_2 proto) {
        this.proto = proto;
    }

    @Override
    public LiteMessage getProto() {
        return proto;
    }
}
