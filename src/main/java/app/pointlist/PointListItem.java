/*
 * Immutable, parcelable data for one point row: texts, icons, an optional location and waypoint
 * index, a time slot, flags and a distance. It reports kind 2. The sixteen-argument constructor
 * sets every field; the thirteen-argument one passes null for tooltip and false for hasPin and
 * showTag. Both set category to DEFAULT, so only a parcel can carry another value. writeToParcel
 * and the Parcel constructor must list fields in the same order and encoding, since a Parcel holds
 * no field names.
 */
package app.pointlist;

import app.model.FavoriteLocation;

import app.icon.IconDescriptor;

import app.support.DateFormatter;
import app.support.ParcelableChunk;

import app.settings.servicetime.ApiCompat;

import app.text.StringUtil;

import androidx.core.os.ParcelCompat;

import flexbox.FlexParcelCreator;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class PointListItem implements KindProvider, Parcelable {
    public static final Creator<PointListItem> CREATOR = new FlexParcelCreator(6);
    public final FavoriteLocation location;
    public final IconDescriptor image;
    public final IconDescriptor markerImage;
    public final String label;
    public final String secondaryText;
    public final String uiTitle;
    public final boolean highlighted;
    public final boolean grouped;
    public final int timeSlot;
    /**
     * Null when the point has no route position; as an Integer written with writeValue, that null
     * survives the parcel.
     */
    public final Integer waypointIndex;
    /**
     * Always DEFAULT after either public constructor.
     */
    public final PointCategory category;
    public final String tooltip;
    public final boolean hasPin;
    public final String pinTooltip;
    public final String tag;
    /**
     * Left out of equals, so two items that differ only in distance are equal.
     */
    public final float distance;
    public final boolean showTag;

    public PointListItem(final String label, final String secondaryText, final FavoriteLocation location, IconDescriptor image, final String uiTitle, final IconDescriptor markerImage, final int timeSlot, final boolean highlighted, final boolean grouped, final Integer index, final String pinTooltip, final String tag, final float distance) {
        // Shorter overload: the full constructor gets null tooltip, false hasPin and false
        // showTag, with pinTooltip, tag and distance moved to their full positions.
        this(label, secondaryText, location, image, uiTitle, markerImage, timeSlot, highlighted, grouped, index, null, false, pinTooltip, tag, false, distance);
    }

    public PointListItem(final String label, final String secondaryText, final FavoriteLocation location, IconDescriptor image, final String uiTitle, final IconDescriptor markerImage, final int timeSlot, final boolean highlighted, final boolean grouped, final Integer index, final String tooltip, final boolean hasPin, final String pinTooltip, final String tag, final boolean showTag, final float distance) {
        this.category = PointCategory.DEFAULT;
        this.label = label;
        this.secondaryText = secondaryText;
        this.location = location;
        this.uiTitle = uiTitle;
        this.image = image;
        this.markerImage = markerImage;
        this.timeSlot = timeSlot;
        this.highlighted = highlighted;
        this.grouped = grouped;
        this.waypointIndex = index;
        this.tooltip = tooltip;
        this.hasPin = hasPin;
        this.pinTooltip = pinTooltip;
        this.tag = tag;
        this.showTag = showTag;
        this.distance = distance;
    }

    public PointListItem(final Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them: image, markerImage, the
        // three texts, location chunk, timeSlot, two flag bytes, waypointIndex, category, tooltip,
        // hasPin, pinTooltip, tag, showTag, distance. A new field needs the same spot on both
        // sides.
        image = (IconDescriptor) ParcelCompat.readParcelable(in, IconDescriptor.class.getClassLoader(), IconDescriptor.class);
        markerImage = (IconDescriptor) ParcelCompat.readParcelable(in, IconDescriptor.class.getClassLoader(), IconDescriptor.class);
        label = in.readString();
        secondaryText = in.readString();
        uiTitle = in.readString();
        final ParcelableChunk chunk = ParcelableChunk.fromParcel(in);
        // The location comes back through a ParcelableChunk, mirroring the wrap in writeToParcel.
        location = FavoriteLocation.ofNullable(chunk);
        timeSlot = in.readInt();
        // Flags are written as 1 or 0. highlighted and grouped test == 1 while hasPin and showTag
        // test != 0, which agree for those two values.
        highlighted = (in.readByte() == 1);
        grouped = (in.readByte() == 1);
        waypointIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        // From API 33 (TIRAMISU), the class-loader variant from ApiCompat is used, because the
        // plain Parcel.readSerializable() is deprecated there; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            category = (PointCategory) ApiCompat.readSerializableCompat(in, PointCategory.class.getClassLoader());
        } else {
            category = (PointCategory) in.readSerializable();
        }
        tooltip = in.readString();
        hasPin = (in.readByte() != 0);
        pinTooltip = in.readString();
        tag = in.readString();
        showTag = (in.readByte() != 0);
        distance = in.readFloat();
    }

    @Override
    public int getKind() {
        return 2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Checks run in order: identity, then null, then type. instanceof lets a subclass such as
        // GpsPointItem equal a PointListItem with the same fields even though getKind differs.
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        }

        if (!(object instanceof PointListItem)) {
            return false;
        }

        final PointListItem item = (PointListItem) object;

        // Object fields go through DateFormatter.safeEquals; primitives and the category enum are
        // compared with !=.
        if (!DateFormatter.safeEquals(this.image, item.image)) {
            return false;
        } else if (!DateFormatter.safeEquals(this.markerImage, item.markerImage)) {
            return false;
        } else if (!DateFormatter.safeEquals(this.label, item.label)) {
            return false;
        } else if (!DateFormatter.safeEquals(this.secondaryText, item.secondaryText)) {
            return false;
        } else if (!DateFormatter.safeEquals(this.uiTitle, item.uiTitle)) {
            return false;
        } else if (!DateFormatter.safeEquals(this.location, item.location)) {
            return false;
        } else if (this.timeSlot != item.timeSlot) {
            return false;
        } else if (this.highlighted != item.highlighted) {
            return false;
        } else if (this.grouped != item.grouped) {
            return false;
        } else if (!DateFormatter.safeEquals(this.waypointIndex, item.waypointIndex)) {
            return false;
        } else if (this.category != item.category) {
            return false;
        } else if (this.hasPin != item.hasPin) {
            return false;
        } else if (!DateFormatter.safeEquals(this.tooltip, item.tooltip)) {
            return false;
        } else if (!DateFormatter.safeEquals(this.pinTooltip, item.pinTooltip)) {
            return false;
        } else if (!DateFormatter.safeEquals(this.tag, item.tag)) {
            return false;
        }

        // showTag is the last field checked; distance is never compared.
        return this.showTag == item.showTag;
    }

    @Override
    public final String toString() {
        // Keys are short codes: pT for label, sT for secondaryText, uIT for uiTitle, wI for
        // waypointIndex, and so on. Null object fields are skipped, while timeSlot, highlighted,
        // grouped and hasPin always appear. category prints as t= and tag as t='...', told apart
        // only by the quotes.
        final StringBuilder builder = new StringBuilder("PointListItem{");
        if (this.image != null) {
            builder.append("i=");
            // Only the icon's resId is printed, whereas markerImage is appended through its own
            // toString.
            builder.append(this.image.resId);
            builder.append(", ");
        }

        if (this.markerImage != null) {
            builder.append("m=");
            builder.append(this.markerImage);
            builder.append(", ");
        }

        if (this.label != null) {
            builder.append("pT='");
            builder.append(this.label);
            builder.append("', ");
        }

        if (this.secondaryText != null) {
            builder.append("sT='");
            builder.append(this.secondaryText);
            builder.append("', ");
        }

        if (this.uiTitle != null) {
            builder.append("uIT='");
            builder.append(this.uiTitle);
            builder.append("', ");
        }

        if (this.location != null) {
            builder.append("l=");
            builder.append(this.location);
            builder.append(", ");
        }

        builder.append("tS=");
        builder.append(this.timeSlot);
        builder.append(", ");
        builder.append("iH=");
        builder.append(this.highlighted);
        builder.append(", ");
        builder.append("iG=");
        builder.append(this.grouped);
        builder.append(", ");
        if (this.waypointIndex != null) {
            builder.append("wI=");
            builder.append(this.waypointIndex);
            builder.append(", ");
        }

        if (this.category != null) {
            builder.append("t=");
            builder.append(this.category);
            builder.append(", ");
        }

        if (this.tooltip != null) {
            builder.append("tT='");
            builder.append(this.tooltip);
            builder.append("', ");
        }

        builder.append("pI=");
        builder.append(this.hasPin);
        builder.append(", ");
        if (this.pinTooltip != null) {
            builder.append("pTT='");
            builder.append(this.pinTooltip);
            builder.append("', ");
        }

        if (this.tag != null) {
            builder.append("t='");
            builder.append(this.tag);
            builder.append("', ");
        }

        // showTag and then distance always come last, with the closing brace added by
        // StringUtil.appendAndClose.
        return StringUtil.appendAndClose(builder.append("showTag=").append(this.showTag).append(", d="), this.distance, '}');
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // These encodings fix the read side. The location is wrapped in a ParcelableChunk and
        // booleans become bytes 1 or 0. waypointIndex uses writeValue so null is allowed, and
        // category is written as a Serializable.
        dest.writeParcelable(this.image, flags);
        dest.writeParcelable(this.markerImage, flags);
        dest.writeString(this.label);
        dest.writeString(this.secondaryText);
        dest.writeString(this.uiTitle);
        ParcelableChunk chunk = ParcelableChunk.wrap(this.location);
        dest.writeParcelable(chunk, flags);
        dest.writeInt(this.timeSlot);
        dest.writeByte((byte) (this.highlighted ? 1 : 0));
        dest.writeByte((byte) (this.grouped ? 1 : 0));
        dest.writeValue(this.waypointIndex);
        dest.writeSerializable(this.category);
        dest.writeString(this.tooltip);
        dest.writeByte((byte) (this.hasPin ? 1 : 0));
        dest.writeString(this.pinTooltip);
        dest.writeString(this.tag);
        dest.writeByte((byte) (this.showTag ? 1 : 0));
        dest.writeFloat(this.distance);
    }

    public final FavoriteLocation getLocation() {
        return location;
    }

    /** Position of the point in the route when it is a route point, else null. */
    public final Integer getWaypointIndex() {
        return waypointIndex;
    }

    /** The row's main text (same as label). */
    public final String getPrimaryText() {
        return this.label;
    }
}
