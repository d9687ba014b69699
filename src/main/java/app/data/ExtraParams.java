/*
 * Extra parameters (kind 14): configFlags (1), enabled (2), active (3), values (4), count (5),
 * otherValues (6).
 */
package app.data;

import static app.util.ParcelWriterUtils.beginHeader;
import static app.util.ParcelWriterUtils.endHeader;
import static app.util.ParcelWriterUtils.writeBoolean;
import static app.util.ParcelWriterUtils.writeInt;
import static app.util.ParcelWriterUtils.writeParcelable;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes extra parameters as one framed object: a nested ConfigFlags, two booleans, two int arrays
 * and a count under tags 1 to 6. Int arrays have no shared helper, so a private method frames each
 * one itself.
 */
public final class ExtraParams extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-14 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(14);

    public final ConfigFlags configFlags;
    public final boolean enabled;
    public final boolean active;
    public final int[] values;
    public final int count;
    public final int[] otherValues;

    public ExtraParams(ConfigFlags configFlags, boolean enabled, boolean active, int[] values, int count, int[] otherValues) {
        this.configFlags = configFlags;
        this.enabled = enabled;
        this.active = active;
        this.values = values;
        this.count = count;
        this.otherValues = otherValues;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // The nested configFlags goes through the shared parcelable helper with the caller's
        // flags.
        writeParcelable(dest, 1, configFlags, flags);
        writeBoolean(dest, 2, enabled);
        writeBoolean(dest, 3, active);
        writeIntArray(dest, 4, values);
        writeInt(dest, 5, count);
        writeIntArray(dest, 6, otherValues);
    }

    /**
     * Writes an int array under its own field header. A null array writes no field at all, so the
     * reader finds the tag absent rather than an empty array. For example, values null and
     * otherValues {1, 2} leave only tag 6 among the arrays. The start that beginHeader returns
     * must reach endHeader so the header closes around the array.
     */
    private static void writeIntArray(Parcel dest, int id, int[] array) {
        if (array != null) {
            int start = beginHeader(id, dest);
            dest.writeIntArray(array);
            endHeader(start, dest);
        }
    }
}
