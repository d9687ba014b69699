/*
 * Base of the records written as one header-framed object (header 20293), the layout that
 * SwitchingParcelCreator reads for their kind; subclasses write their numbered fields.
 */
package app.base;

import app.util.ParcelReaderUtils;
import app.util.ParcelWriterUtils;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class FramedParcelable implements Parcelable {
    protected abstract void writeFields(Parcel dest, int flags);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtils.beginHeader(ParcelReaderUtils.OBJECT_HEADER, dest);
        writeFields(dest, flags);
        ParcelWriterUtils.endHeader(start, dest);
    }
}
