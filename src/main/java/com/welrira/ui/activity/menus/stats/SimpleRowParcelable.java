/*
 * Carries one label and value pair of strings, taken from a RawRow, through a Parcel. Label is
 * written before value and read back in that order, and either one may be null.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import model.RawRow;

public class SimpleRowParcelable implements Parcelable {

   public static final Creator<SimpleRowParcelable> CREATOR = new ParcelCreator(12);
   public final String label;
   public final String value;

   public SimpleRowParcelable(RawRow row) {
      // row must be non-null; RewardsTableParcelable only calls this constructor for non-null
      // rows.
      label = row.label;
      value = row.value;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(label);
      dest.writeString(value);
   }

   public SimpleRowParcelable(Parcel in) {
      this.label = in.readString();
      this.value = in.readString();
   }
}
