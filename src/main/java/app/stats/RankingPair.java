/*
 * Parcelable pair of a ParcelableRequest and a PagesParcel, written one after the other in that
 * order.
 */
package app.stats;

import app.parcel.ParcelableCreator;
import app.util4.AppHelpers;

import android.os.Parcel;
import android.os.Parcelable;

public final class RankingPair implements Parcelable {

   public static final Parcelable.Creator<RankingPair> CREATOR = new ParcelableCreator(3);

   public final ParcelableRequest first;
   public final PagesParcel second;

   public RankingPair(ParcelableRequest first, PagesParcel second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.first, flags);
      parcel.writeParcelable(this.second, flags);
   }

   /**
    * Each field is read back with its own class loader and expected type, in the same order
    * writeToParcel used; swapping the order on either side breaks the pair.
    */
   public RankingPair(Parcel parcel) {
      this.first = (ParcelableRequest) AppHelpers.readTypedParcelable(parcel, ParcelableRequest.class.getClassLoader(), ParcelableRequest.class);
      this.second = (PagesParcel) AppHelpers.readTypedParcelable(parcel, PagesParcel.class.getClassLoader(), PagesParcel.class);
   }

}
