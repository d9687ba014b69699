/*
 * Holds one PendingIntent (kind 19) in field 1.
 */
package app.permission;

import static app.util.ParcelWriterUtils.writeParcelable;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a single PendingIntent as a framed object with the intent under tag 1. Writing goes
 * through FramedParcelable and reading through the kind-19 creator.
 */
public final class IntentHolder extends FramedParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(19);

    public final PendingIntent pendingIntent;

    public IntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // The caller's flags are forwarded unchanged to the pending intent's own writing.
        writeParcelable(dest, 1, pendingIntent, flags);
    }
}
