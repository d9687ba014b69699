/*
 * Reads a proto-backed object whose proto bytes travel out of line (storage 1): the bytes are
 * read as a blob and parsed for the kind that the StorageSpec names.
 */
package app.util;

import app.parcel.SwitchingParcelCreator;
import app.storage.StorageSpec;

import android.os.Parcel;

public final class ParcelableReader {
    private ParcelableReader() {
    }

    public static Object read(Parcel parcel, StorageSpec spec) {
        byte[] bytes = parcel.readBlob();
        // The bytes are handed to the kind's inline (storage 0) path, which parses them.
        Parcel inline = Parcel.obtain();
        try {
            inline.writeInt(0);
            inline.writeByteArray(bytes);
            inline.setDataPosition(0);
            return new SwitchingParcelCreator(spec.kind == 0 ? 5 : 21 + spec.kind).createFromParcel(inline);
        } finally {
            inline.recycle();
        }
    }
}
