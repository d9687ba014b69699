/*
 * A status (kind 3): code (1), subCode (2), pendingIntent (3), text (4) and an optional num (5).
 */
package app.model;

import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeParcelable;
import static app.util.ParcelWriterUtils.writeString;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status written as one framed object: code, subCode, a pending intent and text under tags 1 to
 * 4, then tag 5 only when num is set.
 */
public final class StatusRequest extends FramedParcelable {
    /**
     * Read back through the kind-3 layout; AuthResult nests one as its field 3.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(3);

    public final int code;
    public final int subCode;
    public final PendingIntent pendingIntent;
    public final String text;
    /**
     * Boxed so that a missing value can be told apart from 0.
     */
    public final Integer num;

    public StatusRequest(int code, int subCode, PendingIntent pendingIntent, String text, Integer num) {
        this.code = code;
        this.subCode = subCode;
        this.pendingIntent = pendingIntent;
        this.text = text;
        this.num = num;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        writeInt(dest, 1, code);
        writeInt(dest, 2, subCode);
        writeParcelable(dest, 3, pendingIntent, flags);
        writeString(dest, 4, text);
        // A null num leaves tag 5 out entirely; without this check, unboxing num for writeInt
        // would throw NullPointerException.
        if (num != null) {
            writeInt(dest, 5, num);
        }
    }
}
