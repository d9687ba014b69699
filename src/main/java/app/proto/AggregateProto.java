/*
 * Record uids and client ids (kind 25): travels as an a1_2 message holding the two lists.
 */
package app.proto;

import app.base.ProtoBackedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcelable;

import androidx.health.platform.client.proto.LiteMessage;
import androidx.health.platform.client.proto.a1_2;
import androidx.health.platform.client.proto.h0_2;

import java.util.List;

/**
 * Sends two string lists as one protocol message. getProto builds a fresh a1_2 on each call, and
 * ProtoBackedParcelable's writeToParcel writes its bytes after the storage marker. Read back under
 * kind 25.
 */
public final class AggregateProto extends ProtoBackedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(25);

    public final List<String> uids;
    public final List<String> clientIds;

    public AggregateProto(h0_2 uids, h0_2 clientIds) {
        this.uids = uids;
        this.clientIds = clientIds;
    }

    @Override
    public LiteMessage getProto() {
        a1_2 proto = new a1_2();
        // uids fill message field 1 and clientIds field 2; the lists are copied into the message
        // on each call, so later changes to them show up in later writes.
        proto.addAll(1, uids);
        proto.addAll(2, clientIds);
        return proto;
    }
}
