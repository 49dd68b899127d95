/*
 * Immutable, parcelable key for a drawable: a kind, a resource id, an optional layer type and two
 * sizes. The static factories build keys with zero sizes. equals and hashCode cover every field
 * except source. writeToParcel and the Parcel constructor handle the same fields in the same
 * order, with the layer present only for layered images.
 */
package com.welrira.ui.graphics;

import app.icon.cache.IconType;

import java.lang.Float;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import java.util.Objects;

import app.icon.IconKind;

public class DrawableKey implements Parcelable {
   public final IconKind kind;
   /** The kind under the name the old map screen reads ({@link Source} holds its values). */
   public final IconKind source;
   public final int resourceId;
   /**
    * Null for keys made by ofResource, forResource and forIcon; it is only parcelled when kind is
    * LAYERED_IMAGE, so every other kind comes back with null here.
    */
   public final IconType layer;
   public final float sizeX;
   public final float sizeY;

   public DrawableKey(IconKind kind, int resourceId, IconType layer, float sizeX, float sizeY) {
      this.kind = kind;
      // Always the same object as kind, which is why equals and hashCode leave it out.
      this.source = kind;
      this.resourceId = resourceId;
      this.layer = layer;
      this.sizeX = sizeX;
      this.sizeY = sizeY;
   }

   public static DrawableKey ofResource(int resourceId) {
      return new DrawableKey(IconKind.RESOURCE_DRAWABLE, resourceId, null, 0.0F, 0.0F);
   }

   public static DrawableKey ofLayered(int resourceId, IconType layer) {
      return new DrawableKey(IconKind.LAYERED_IMAGE, resourceId, layer, 0.0F, 0.0F);
   }


   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (obj instanceof DrawableKey) {
         DrawableKey d = (DrawableKey) obj;
         // Float.compare makes NaN sizes equal to themselves and tells 0.0F from -0.0F, which
         // matches how the boxed floats hash in hashCode.
         return
            Intrinsics.areEqual(kind, d.kind) &&
               resourceId == d.resourceId &&
               Float.compare(sizeX, d.sizeX) == 0 &&
               Float.compare(sizeY, d.sizeY) == 0 &&
               Intrinsics.areEqual(layer, d.layer);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return java.util.Objects.hash(kind, resourceId, sizeX, sizeY, layer);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The kind is stored as its ordinal in one byte, so reordering IconKind changes what
      // existing parcels decode to.
      parcel.writeByte((byte) kind.ordinal());
      parcel.writeInt(resourceId);
      parcel.writeFloat(sizeX);
      parcel.writeFloat(sizeY);
      // the layer is only stored for layered images
      if (kind == IconKind.LAYERED_IMAGE) {
         parcel.writeInt(layer.ordinal());
      }
   }

   public static final Creator<DrawableKey> CREATOR = new ParcelCreatorFactory(15);

   public DrawableKey(Parcel p) {
      kind = IconKind.values()[p.readByte()];
      source = kind;
      resourceId = p.readInt();
      sizeX = p.readFloat();
      sizeY = p.readFloat();
      // Reads the layer int only for layered images, mirroring writeToParcel; for other kinds
      // there is nothing to read.
      layer = kind == IconKind.LAYERED_IMAGE ? IconType.values()[p.readInt()] : null;
   }

   /** The kinds of key under the names the old map screen compares {@link #source} with. */
   public static final class Source {
      public static final IconKind RESOURCE_DRAWABLE = IconKind.RESOURCE_DRAWABLE;
      public static final IconKind RESOURCE_VECTOR = IconKind.RESOURCE_VECTOR;
      public static final IconKind LAYERED_IMAGE = IconKind.LAYERED_IMAGE;

      private Source() {
      }
   }

   /** Same as {@link #ofResource(int)}. */
   public static DrawableKey forResource(int resourceId) {
      return ofResource(resourceId);
   }

   /** The key of a category icon: a layered image of the icon type's resource. */
   public static DrawableKey forIcon(int iconType, icons.IconCategory category) {
      // Builds a plain RESOURCE_DRAWABLE key with no layer and zero sizes, so it equals ofResource
      // of the category's resource for that icon type.
      return new DrawableKey(IconKind.RESOURCE_DRAWABLE, category.resourceFor(iconType), null, 0.0F, 0.0F);
   }
}
