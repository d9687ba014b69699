/*
 * Connection parameters (kind 15), written by SwitchingParcelCreator.writeDataToParcel in the
 * layout that kind reads back. Absent scopes and item arrays read back as the shared empty
 * defaults.
 */
package app.data;

import app.model.ScopeItem;
import app.parcel.SwitchingParcelCreator;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Holds the fourteen values of a connection request. Unlike the framed records, it implements
 * Parcelable directly and hands both directions to SwitchingParcelCreator: writeDataToParcel for
 * writing and the kind-15 creator for reading. All fields are final and set by the one
 * constructor, which stores the arrays and the bundle as given, without copying.
 */
public final class ConnectParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(15);
    /**
     * A zero-length array cannot be changed, so every instance can share this one for absent
     * scopes.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    /**
     * Plays the same shared empty role for both item arrays.
     */
    public static final ScopeItem[] DEFAULT_ITEMS = new ScopeItem[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ScopeItem[] primaryItems;
    public final ScopeItem[] secondaryItems;
    public final boolean requestEnabled;
    public final int requestMode;
    public final boolean attributed;
    public final String attributionTag;

    /**
     * Arguments map one to one onto the fields in declaration order; nothing is checked, so null
     * arrays, strings or bundles are kept as passed.
     */
    public ConnectParams(int version, int serviceId, int clientVersion, String callingPackage, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, ScopeItem[] primaryItems, ScopeItem[] secondaryItems, boolean requestEnabled,
            int requestMode, boolean attributed, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.requestEnabled = requestEnabled;
        this.requestMode = requestMode;
        this.attributed = attributed;
        this.attributionTag = attributionTag;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing is done by SwitchingParcelCreator, which receives this whole object and the
        // caller's flags, so any change to these fields must be mirrored there.
        SwitchingParcelCreator.writeDataToParcel(this, dest, flags);
    }
}
