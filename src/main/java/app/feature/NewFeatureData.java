/*
 * An immutable parcelable value of three resource ids (image, title and description), with
 * equality and hashing over all three. writeToParcel writes them in that order, so the parcel
 * reader behind CREATOR must read them in the same order.
 */
package app.feature;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.os.Parcel;
import android.os.Parcelable;

import flexbox.FlexParcelCreator;

public final class NewFeatureData implements Parcelable {
   /**
    * The creator is shared, and the argument 19 selects the NewFeatureData case.
    */
   public static final Parcelable.Creator<NewFeatureData> CREATOR = new FlexParcelCreator(19);
   public static final Logger LOGGER = LoggerFactory.getLogger(NewFeatureData.class);
   /** Same logger, under the name Kotlin callers use. */
   public static final Logger logger = LOGGER;
   public final int descriptionResource;
   public final int imageResource;
   public final int titleResource;

   public NewFeatureData(int imageResource, int titleResource, int descriptionResource) {
      this.imageResource = imageResource;
      this.titleResource = titleResource;
      this.descriptionResource = descriptionResource;
   }

   /**
    * 0 because the parcel carries no file descriptors.
    */
   public final int describeContents() {
      return 0;
   }

   /**
    * Compares the same three fields that hashCode combines, so equal objects always hash alike.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NewFeatureData)) {
         return false;
      } else {
         NewFeatureData data = (NewFeatureData)other;
         if (this.imageResource != data.imageResource) {
            return false;
         } else if (this.titleResource != data.titleResource) {
            return false;
         } else {
            return this.descriptionResource == data.descriptionResource;
         }
      }
   }

   public final int hashCode() {
      int result = Integer.hashCode(this.imageResource);
      // Integer.hashCode(x) is x itself. For example, ids 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      return (result * 31 + Integer.hashCode(this.titleResource)) * 31 + Integer.hashCode(this.descriptionResource);
   }

   public final String toString() {
      // For ids 1, 2 and 3 this yields "NewFeatureData(imageResource=1, titleResource=2,
      // descriptionResource=3)".
      StringBuilder builder = new StringBuilder("NewFeatureData(imageResource=");
      builder.append(this.imageResource);
      builder.append(", titleResource=");
      builder.append(this.titleResource);
      builder.append(", descriptionResource=");
      builder.append(this.descriptionResource);
      builder.append(")");
      return builder.toString();
   }

   public final void writeToParcel(Parcel dest, int flags) {
      // A null parcel throws a NullPointerException here, before anything is written.
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.imageResource);
      dest.writeInt(this.titleResource);
      dest.writeInt(this.descriptionResource);
   }
}
