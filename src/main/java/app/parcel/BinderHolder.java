/*
 * Holds one strong binder, parcelled bare without framing (kind 1).
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a strong binder and parcels only the binder itself, with no object header and no field
 * tags, unlike the framed records; it is read back under kind 1.
 */
public final class BinderHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(1);

    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The binder is handed straight to writeStrongBinder, with no null check here.
        dest.writeStrongBinder(binder);
    }
}
