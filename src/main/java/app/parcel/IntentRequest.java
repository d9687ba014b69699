/*
 * A request carrying one Intent (kind 0): field 1.
 */
package app.parcel;

import static app.util.ParcelWriterUtils.writeParcelable;

import app.base.FramedParcelable;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps one Intent as a framed object whose only field, tag 1, holds the intent, while the base
 * class writes the header around it.
 */
public final class IntentRequest extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-0 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(0);

    public final Intent intent;

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // The caller's flags are passed through unchanged to the intent.
        writeParcelable(dest, 1, intent, flags);
    }
}
