/*
 * Parcelable wrapper around an IdentifierList of pages, with CREATOR built as
 * ParcelableCreator(2); the other parcelables here use 1, 3 and 4.
 */
package app.stats;

import app.model.IdentifierList;
import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagesParcel extends ParcelableItemList {

   public static final Parcelable.Creator<PagesParcel> CREATOR = new ParcelableCreator(2);

   public PagesParcel(IdentifierList list) {
      super(list);
   }

   public PagesParcel(Parcel parcel, Class clazz) {
      super(parcel, clazz);
   }

}
