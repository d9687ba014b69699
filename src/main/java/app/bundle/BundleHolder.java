/*
 * Holds one Bundle (kind 16) in field 2.
 */
package app.bundle;

import static app.util.ParcelWriterUtils.writeBundle;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a single Bundle in one framed object: FramedParcelable writes the header, writeFields adds
 * the bundle as the only field, and the header is then closed.
 */
public final class BundleHolder extends FramedParcelable {
    /**
     * Reading is handed to SwitchingParcelCreator, which selects the kind-16 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(16);

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // The constructor does not check the bundle for null; it is written under tag 2, and no
        // tag 1 is written.
        writeBundle(dest, 2, bundle);
    }
}
