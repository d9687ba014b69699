/*
 * A sign-in result (kind 11): version (1), binder (2), statusRequest (3), enabled (4), active (5).
 */
package app.data;

import static app.util.ParcelWriterUtils.beginHeader;
import static app.util.ParcelWriterUtils.endHeader;
import static app.util.ParcelWriterUtils.writeBoolean;
import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeParcelable;

import app.base.FramedParcelable;
import app.model.StatusRequest;
import app.parcel.SwitchingParcelCreator;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a sign-in result as one framed object: a version, an optional binder, a nested status and
 * two booleans under tags 1 to 5. Unlike the other fields, the binder has no shared helper, so it
 * is framed by hand inside writeFields.
 */
public final class AuthResult extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-11 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(11);

    public final int version;
    public final IBinder binder;
    public final StatusRequest statusRequest;
    public final boolean enabled;
    public final boolean active;

    public AuthResult(int version, IBinder binder, StatusRequest statusRequest, boolean enabled, boolean active) {
        this.version = version;
        this.binder = binder;
        this.statusRequest = statusRequest;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        writeInt(dest, 1, version);
        // A null binder writes nothing for tag 2, so the field is left out of the object rather
        // than written as null.
        if (binder != null) {
            // beginHeader returns the start position that endHeader needs to close this field
            // around the binder, so the two calls must stay paired.
            int start = beginHeader(2, dest);
            dest.writeStrongBinder(binder);
            endHeader(start, dest);
        }
        writeParcelable(dest, 3, statusRequest, flags);
        writeBoolean(dest, 4, enabled);
        writeBoolean(dest, 5, active);
    }
}
