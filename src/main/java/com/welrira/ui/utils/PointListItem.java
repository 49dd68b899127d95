/*
 * Parcelable row of a point list, carrying display text, two drawable keys, the favorite location
 * it shows, and several flags and ordering values. Each shorter constructor fills in defaults and
 * delegates down to the 17-argument one, which sets every final field. writeToParcel and the
 * Parcel constructor mirror each other field by field. equals compares the displayed fields but
 * not sortOrder. A second construction path for the old map screen adds the mutable location and
 * kind fields, which are neither parcelled nor compared.
 */
package com.welrira.ui.utils;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import kotlin.jvm.internal.Intrinsics;

import parcels.ParcelCreatorFactory;

import com.welrira.ui.graphics.DrawableKey;
import com.welrira.utils.DataChunkParcelable;

import app.model.FavoriteLocation;

import r9.ItemType;
import r9.ListItem;
import r9.ItemTag;

public class PointListItem implements ListItem, Parcelable {
   public final String title;
   public final String subtitle;
   public final FavoriteLocation point;
   public final DrawableKey icon;
   public final String description;
   public final DrawableKey secondaryIcon;
   public final int index;
   public final boolean visible;
   public final boolean selected;
   public final Integer rank;
   public final ItemTag itemTag;
   public final String tag;
   public final boolean flagged;
   public final String note;
   public final String address;
   /**
    * False for rows made by any constructor other than the 17-argument one or the Parcel one.
    */
   public final boolean enabled;
   /**
    * Used for ordering; equals ignores it, though it is parcelled.
    */
   public final float sortOrder;

   public PointListItem(String title, String subtitle, FavoriteLocation point, DrawableKey icon, String description, DrawableKey secondaryIcon, int index, boolean visible, boolean selected, Integer rank, ItemTag itemTag, String note, String address, float sortOrder) {
      // Delegates with tag null and with flagged and enabled false.
      this(title, subtitle, point, icon, description, secondaryIcon, index, visible, selected, rank, itemTag, null, false, note, address, false, sortOrder);
   }

   /** The kinds of row the old map screen lists (public transport stops of a trip). */
   public enum Kind {
      PLACE, PUBLIC_TRANSPORT
   }

   /** The old map screen's location of the row (set by its constructor; null otherwise). */
   public model.LocationResult location;

   /** The row kind of the old map screen's rows, or null. */
   public Kind kind;

   /** A row of the old map screen: its location and kind are kept beside the usual fields. */
   public PointListItem(String title, String subtitle, model.LocationResult location, DrawableKey icon, String description, DrawableKey secondaryIcon, int index, boolean visible, boolean selected, Integer rank, Kind kind) {
      // Point and itemTag are null here; through the 11- and 14-argument constructors, note and
      // address become null and sortOrder becomes 0.
      this(title, subtitle, (FavoriteLocation) null, icon, description, secondaryIcon, index, visible, selected, rank, (ItemTag) null);
      // Set after delegation because the main constructor has no parameters for them.
      // writeToParcel skips them, so they are null again after a parcel round trip.
      this.location = location;
      this.kind = kind;
   }

   public PointListItem(String title, String subtitle, FavoriteLocation point, DrawableKey icon, String description, DrawableKey secondaryIcon, int index, boolean visible, boolean selected, Integer rank, ItemTag itemTag) {
      this(title, subtitle, point, icon, description, secondaryIcon, index, visible, selected, rank, itemTag, null, null, 0.0F);
   }

   public PointListItem(String title, String subtitle, FavoriteLocation point, DrawableKey icon, String description, DrawableKey secondaryIcon, int index, boolean visible, boolean selected, Integer rank, ItemTag itemTag, float sortOrder) {
      this(title, subtitle, point, icon, description, secondaryIcon, index, visible, selected, rank, itemTag, null, null, sortOrder);
   }

   /**
    * Every other constructor ends here; it assigns fields one to one without checks, so any of the
    * references may be null.
    */
   public PointListItem(String title, String subtitle, FavoriteLocation point, DrawableKey icon, String description, DrawableKey secondaryIcon, int index, boolean visible, boolean selected, Integer rank, ItemTag itemTag, String tag, boolean flagged, String note, String address, boolean enabled, float sortOrder) {
      this.title = title;
      this.subtitle = subtitle;
      this.point = point;
      this.description = description;
      this.icon = icon;
      this.secondaryIcon = secondaryIcon;
      this.index = index;
      this.visible = visible;
      this.selected = selected;
      this.rank = rank;
      this.itemTag = itemTag;
      this.tag = tag;
      this.flagged = flagged;
      this.note = note;
      this.address = address;
      this.enabled = enabled;
      this.sortOrder = sortOrder;
   }

   @Override
   public ItemType getItemType() {
      return ItemType.POINT;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      // instanceof lets a MySavedLocationListItem equal a PointListItem with the same fields;
      // sortOrder, location and kind take no part in the comparison.
      if (obj instanceof PointListItem) {
         PointListItem m = (PointListItem) obj;
         return
            Intrinsics.areEqual(icon, m.icon) &&
               Intrinsics.areEqual(secondaryIcon, m.secondaryIcon) &&
               Intrinsics.areEqual(title, m.title) &&
               Intrinsics.areEqual(subtitle, m.subtitle) &&
               Intrinsics.areEqual(description, m.description) &&
               Intrinsics.areEqual(point, m.point) &&
               index == m.index &&
               visible == m.visible &&
               selected == m.selected &&
               Intrinsics.areEqual(rank, m.rank) &&
               itemTag == m.itemTag &&
               flagged == m.flagged &&
               Intrinsics.areEqual(tag, m.tag) &&
               Intrinsics.areEqual(note, m.note) &&
               Intrinsics.areEqual(address, m.address) &&
               enabled == m.enabled;
      }
      return false;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The field order here must match the Parcel constructor below; adding or moving a field
      // needs the same change in both.
      parcel.writeParcelable(icon, flags);
      parcel.writeParcelable(secondaryIcon, flags);
      parcel.writeString(title);
      parcel.writeString(subtitle);
      parcel.writeString(description);
      parcel.writeParcelable(DataChunkParcelable.wrap(point), flags);
      parcel.writeInt(index);
      parcel.writeByte((byte) (visible ? 1 : 0));
      parcel.writeByte((byte) (selected ? 1 : 0));
      // writeValue tags the value's type, so a null rank survives the trip.
      parcel.writeValue(rank);
      parcel.writeSerializable(itemTag);
      parcel.writeString(tag);
      parcel.writeByte((byte) (flagged ? 1 : 0));
      parcel.writeString(note);
      parcel.writeString(address);
      parcel.writeByte((byte) (enabled ? 1 : 0));
      parcel.writeFloat(sortOrder);
   }

   public static final Parcelable.Creator<PointListItem> CREATOR = new ParcelCreatorFactory(18);

   public PointListItem(Parcel p) {
      // The typed reads restrict each parcelable to DrawableKey; a null written by writeParcelable
      // reads back as null.
      icon = ParcelCompat.readParcelable(p, DrawableKey.class.getClassLoader(), DrawableKey.class);
      secondaryIcon = ParcelCompat.readParcelable(p, DrawableKey.class.getClassLoader(), DrawableKey.class);
      title = p.readString();
      subtitle = p.readString();
      description = p.readString();
      point = FavoriteLocation.ofNullable(DataChunkParcelable.readFrom(p));
      index = p.readInt();
      // The booleans were written as 0 or 1, so == 1 and != 0 give the same result here.
      visible = p.readByte() == 1;
      selected = p.readByte() == 1;
      rank = (Integer) p.readValue(Integer.class.getClassLoader());
      // From API level 33 the typed serializable read is used; older versions fall back to the
      // untyped read and a cast.
      itemTag = Build.VERSION.SDK_INT >= 33 ? ParcelCompat.readSerializable(p, ItemTag.class.getClassLoader(), ItemTag.class) : (ItemTag) p.readSerializable();
      tag = p.readString();
      flagged = p.readByte() != 0;
      note = p.readString();
      address = p.readString();
      enabled = p.readByte() != 0;
      sortOrder = p.readFloat();
   }
}
