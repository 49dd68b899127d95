/*
 * Describes an icon by its kind, a resource id, an optional layered-image type and an x/y offset,
 * and carries it across Parcel boundaries. The factory methods build descriptors with zero
 * offsets, and only ofLayeredImage sets a type. Equality requires the kind, id and type to match
 * but compares offsets within 0.001. writeToParcel and the Parcel constructor must keep the same
 * field order, and the type ordinal is written only for layered kinds.
 */
package app.icon;

import android.os.Parcel;
import android.os.Parcelable;

import app.icon.cache.IconType;

import app.parcel.TypedParcelCreator;

import app.support.DateFormatter;

import java.util.Objects;

public final class IconDescriptor implements Parcelable {

    public static final Parcelable.Creator<IconDescriptor> CREATOR = new TypedParcelCreator(26);
    public final float offsetX;
    public final float offsetY;
    public final int resId;
    /**
     * The factories leave this null for every kind except LAYERED_IMAGE; writeToParcel reads it
     * only for that kind.
     */
    public final IconType layeredImage;
    public final IconKind kind;

    public IconDescriptor(IconKind iconKind, int resId, IconType iconType, float offsetX, float offsetY) {
        this.kind = iconKind;
        this.resId = resId;
        this.layeredImage = iconType;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public static IconDescriptor ofDrawable(int resId) {
        return new IconDescriptor(IconKind.RESOURCE_DRAWABLE, resId, null, 0.0f, 0.0f);
    }

    /** The same as {@link #ofLayeredImage}: a layered image of {@code iconType}. */
    public static IconDescriptor of(int resId, IconType iconType) {
        return ofLayeredImage(resId, iconType);
    }

    public static IconDescriptor ofLayeredImage(int resId, IconType iconType) {
        return new IconDescriptor(IconKind.LAYERED_IMAGE, resId, iconType, 0.0f, 0.0f);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof IconDescriptor)) {
            return false;
        }
        IconDescriptor iconDescriptor = (IconDescriptor) obj;
        // Offsets count as equal when they differ by less than 0.001; for example, 1.0 and 1.0005
        // match, while 1.0 and 1.002 do not.
        return DateFormatter.areEqual(this.kind, iconDescriptor.kind) && this.resId == iconDescriptor.resId && Math.abs(this.offsetX - iconDescriptor.offsetX) < 0.001f && Math.abs(this.offsetY - iconDescriptor.offsetY) < 0.001f && DateFormatter.areEqual(this.layeredImage, iconDescriptor.layeredImage);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.kind, Integer.valueOf(this.resId), Float.valueOf(this.offsetX), Float.valueOf(this.offsetY), this.layeredImage);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        IconKind iconKind = this.kind;
        // The kind is written as one byte holding its ordinal, and the reader indexes
        // IconKind.values() with it, so the enum order must be the same on both sides.
        parcel.writeByte((byte) iconKind.ordinal());
        parcel.writeInt(this.resId);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        // A layered kind needs a non-null layeredImage here, or the call to ordinal() throws.
        if (iconKind == IconKind.LAYERED_IMAGE) {
            parcel.writeInt(this.layeredImage.ordinal());
        }
    }

    public IconDescriptor(Parcel parcel) {
        // Reads in exactly the order writeToParcel wrote: the kind byte, resId, offsetX, offsetY,
        // and then the type ordinal for layered kinds only.
        this.kind = IconKind.values()[parcel.readByte()];
        this.resId = parcel.readInt();
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
        this.layeredImage = this.kind == IconKind.LAYERED_IMAGE ? IconType.values()[parcel.readInt()] : null;
    }
}
