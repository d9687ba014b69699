/*
 * Configuration flags (kind 12): version (1), enabled (2), active (3), count (4), limit (5).
 */
package app.data;

import static app.util.ParcelWriterUtils.writeBoolean;
import static app.util.ParcelWriterUtils.writeInt;

import app.base.FramedParcelable;
import app.parcel.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds five configuration values written as one framed object, with ints and booleans alternating
 * through tags 1 to 5 after the base class opens the header. Instances are immutable, and
 * ExtraParams nests one as its field 1.
 */
public final class ConfigFlags extends FramedParcelable {
    /**
     * Read back through SwitchingParcelCreator's kind-12 layout.
     */
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(12);

    public final int version;
    public final boolean enabled;
    public final boolean active;
    public final int count;
    public final int limit;

    public ConfigFlags(int version, boolean enabled, boolean active, int count, int limit) {
        this.version = version;
        this.enabled = enabled;
        this.active = active;
        this.count = count;
        this.limit = limit;
    }

    @Override
    protected void writeFields(Parcel dest, int flags) {
        // The tags follow declaration order and are what the kind-12 reader matches, so an
        // existing tag must not be renumbered.
        writeInt(dest, 1, version);
        writeBoolean(dest, 2, enabled);
        writeBoolean(dest, 3, active);
        writeInt(dest, 4, count);
        writeInt(dest, 5, limit);
    }
}
