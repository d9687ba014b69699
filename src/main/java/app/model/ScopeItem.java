/*
 * A named item (kind 4): name (1), number (2), value (3, -1 when absent) and flag (4).
 */
package app.model;

import static app.util.ParcelWriterUtils.writeBoolean;
import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeLong;
import static app.util.ParcelWriterUtils.writeString;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A named item written as one framed object with name, number, value and flag under tags 1 to 4.
 * It also defines value equality, so items compare and hash by content in sets, maps and list
 * lookups.
 */
public final class ScopeItem extends FramedParcelable {
    /**
     * Read back through the kind-4 layout; CallbackRecord, ResultData and ConnectParams carry
     * these.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(4);

    public final String name;
    public final int number;
    public final long value;
    public final boolean flag;

    public ScopeItem(String name, int number, long value, boolean flag) {
        this.name = name;
        this.number = number;
        this.value = value;
        this.flag = flag;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        writeString(dest, 1, name);
        writeInt(dest, 2, number);
        writeLong(dest, 3, value);
        writeBoolean(dest, 4, flag);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(o instanceof ScopeItem)) {
            return false;
        }
        ScopeItem other = (ScopeItem) o;
        // Objects.equals lets two items with null names match; all four fields take part, the same
        // set that hashCode uses.
        return Objects.equals(name, other.name) && number == other.number && value == other.value && flag == other.flag;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal items always hash alike; the
        // long and the boolean are boxed for Objects.hash.
        return Objects.hash(name, number, value, flag);
    }
}
