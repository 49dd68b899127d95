package com.welrira.ui.graphics;

import a9.LayerKind;

import aa.FloatCompare;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import java.util.Objects;

import z8.DrawableKind;

public class DrawableKey implements Parcelable {
   public final DrawableKind kind;
   public final int resourceId;
   public final LayerKind layer;
   public final float sizeX;
   public final float sizeY;

   public DrawableKey(DrawableKind kind, int resourceId, LayerKind layer, float sizeX, float sizeY) {
      this.kind = kind;
      this.resourceId = resourceId;
      this.layer = layer;
      this.sizeX = sizeX;
      this.sizeY = sizeY;
   }

   /**
    * Plain resource key with no layer and zero sizes.
    */
   public static DrawableKey ofResource(int resourceId) {
      return new DrawableKey(DrawableKind.RESOURCE_DRAWABLE, resourceId, null, 0.0F, 0.0F);
   }

   /**
    * Layered key; the layer is kept on parceling only for this kind.
    */
   public static DrawableKey ofLayered(int resourceId, LayerKind layer) {
      return new DrawableKey(DrawableKind.LAYERED_IMAGE, resourceId, layer, 0.0F, 0.0F);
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
         // Equality covers all five fields; hashCode uses the same five, so equal keys hash alike.
         return
            Intrinsics.areEqual(kind, d.kind) &&
               resourceId == d.resourceId &&
               FloatCompare.areEqual(sizeX, d.sizeX) &&
               FloatCompare.areEqual(sizeY, d.sizeY) &&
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
      // The kind is written as a single byte, so the enum must keep its order and stay under 128
      // constants for the reading constructor to index it back.
      parcel.writeByte((byte) kind.ordinal());
      parcel.writeInt(resourceId);
      parcel.writeFloat(sizeX);
      parcel.writeFloat(sizeY);
      // the layer is only stored for layered images
      if (kind == DrawableKind.LAYERED_IMAGE) {
         parcel.writeInt(layer.ordinal());
      }
   }

   public static final Creator<DrawableKey> CREATOR = new ParcelCreatorFactory(15);

   public DrawableKey(Parcel p) {
      // Fields must be read in exactly the order writeToParcel writes them: kind, id, sizeX,
      // sizeY, then the optional layer.
      kind = DrawableKind.values()[p.readByte()];
      resourceId = p.readInt();
      sizeX = p.readFloat();
      sizeY = p.readFloat();
      layer = kind == DrawableKind.LAYERED_IMAGE ? LayerKind.values()[p.readInt()] : null;
   }
}
