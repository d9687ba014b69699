/*
 * A callback's payload (kind 21): items (1), flag (2), firstText (3), secondText (4).
 */
package app.callback;

import static app.util.ParcelWriterUtils.writeBoolean;
import static app.util.ParcelWriterUtils.writeString;
import static app.util.ParcelWriterUtils.writeTypedList;

import app.base.FramedParcelable;
import app.model.ScopeItem;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Carries a callback's payload as one framed object. FramedParcelable opens the object header,
 * writeFields emits the four values in tag order, and the header is closed after them. The fields
 * are final and set only by the constructor.
 */
public final class CallbackRecord extends FramedParcelable {
    /**
     * Instances are rebuilt through SwitchingParcelCreator's kind-21 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(21);

    public final ArrayList<ScopeItem> items;
    public final boolean flag;
    public final String firstText;
    public final String secondText;

    public CallbackRecord(ArrayList<ScopeItem> items, boolean flag, String firstText, String secondText) {
        this.items = items;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // The tag numbers are the contract with the kind-21 reader, so they must stay as written;
        // the list is written as the constructor stored it, without a copy.
        writeTypedList(dest, 1, items);
        writeBoolean(dest, 2, flag);
        writeString(dest, 3, firstText);
        writeString(dest, 4, secondText);
    }
}
