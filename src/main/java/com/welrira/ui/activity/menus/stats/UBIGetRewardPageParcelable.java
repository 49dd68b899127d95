/*
 * Pairs a RewardsTableParcelable with a title and carries both through a Parcel, table first and
 * then title.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

class UBIGetRewardPageParcelable implements Parcelable {

   public static final Creator<UBIGetRewardPageParcelable> CREATOR = new ParcelCreator(3);
   public final RewardsTableParcelable rewardsTable;
   public final String title;

   public UBIGetRewardPageParcelable(RewardsTableParcelable rewardsTable, String title) {
      this.rewardsTable = rewardsTable;
      this.title = title;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // The getClass comparison means an instance of a subclass never equals an instance of this
      // class, even when the fields match.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      UBIGetRewardPageParcelable that = (UBIGetRewardPageParcelable) o;

      // RewardsTableParcelable does not override equals or hashCode, so this matches only when
      // both pages hold the same table object or both hold null. hashCode follows the same
      // identity rule.
      if (rewardsTable != null ? !rewardsTable.equals(that.rewardsTable) : that.rewardsTable != null) {
         return false;
      }
      return title != null ? title.equals(that.title) : that.title == null;
   }

   @Override
   public final int hashCode() {
      int result = rewardsTable != null ? rewardsTable.hashCode() : 0;
      result = 31 * result + (title != null ? title.hashCode() : 0);
      return result;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.rewardsTable, flags);
      dest.writeString(this.title);
   }

   public UBIGetRewardPageParcelable(Parcel in) {
      // The table is read back with its expected class and class loader, and a null table written
      // earlier comes back as null.
      this.rewardsTable = ParcelCompat.readParcelable(in, RewardsTableParcelable.class.getClassLoader(), RewardsTableParcelable.class);
      this.title = in.readString();
   }
}
