/*
 * Copies a RawRewardsTable into a form that can go into a Parcel: two optional header rows, an
 * array of rows, a caption and a footer. Each RawRow becomes a SimpleRowParcelable, and
 * writeToParcel and the Parcel constructor carry the five fields in the same order.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import model.RawRow;
import model.RawRewardsTable;

class RewardsTableParcelable implements Parcelable {

   public static final Creator<RewardsTableParcelable> CREATOR = new ParcelCreator(1);
   public final SimpleRowParcelable firstRow;
   public final SimpleRowParcelable secondRow;
   public final SimpleRowParcelable[] rows;
   public final String caption;
   public final String footer;

   public RewardsTableParcelable(RawRewardsTable rewardsTable) {
      RawRow firstRow = rewardsTable.firstRow;
      // A missing first or second row stays null; writeParcelable records the null, so the reading
      // side gets null back in that place.
      this.firstRow = firstRow != null ? new SimpleRowParcelable(firstRow) : null;
      RawRow secondRow = rewardsTable.secondRow;
      this.secondRow = secondRow != null ? new SimpleRowParcelable(secondRow) : null;

      RawRow[] tableRows = rewardsTable.rows;
      // The rows array always has the source length, and a null source row stays null in its slot;
      // for example, rows {a, null, b} become {A, null, B}.
      rows = new SimpleRowParcelable[tableRows.length];
      for (int i = 0; i < tableRows.length; i++) {
         final RawRow row = tableRows[i];
         rows[i] = row != null ? new SimpleRowParcelable(row) : null;
      }

      caption = rewardsTable.caption;
      footer = rewardsTable.footer;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(firstRow, flags);
      dest.writeParcelable(secondRow, flags);
      dest.writeParcelableArray(rows, flags);
      dest.writeString(caption);
      dest.writeString(footer);
   }

   public RewardsTableParcelable(Parcel in) {
      this.firstRow = ParcelCompat.readParcelable(in, SimpleRowParcelable.class.getClassLoader(), SimpleRowParcelable.class);
      this.secondRow = ParcelCompat.readParcelable(in, SimpleRowParcelable.class.getClassLoader(), SimpleRowParcelable.class);

      final Parcelable[] parcelableTableRows = ParcelCompat
              .readParcelableArrayTyped(in, SimpleRowParcelable.class.getClassLoader(), Parcelable.class);
      rows = new SimpleRowParcelable[parcelableTableRows.length];
      for (int i = 0; i < parcelableTableRows.length; i++) {
         Parcelable p = parcelableTableRows[i];
         rows[i] = (SimpleRowParcelable) p;
      }
      this.caption = in.readString();
      this.footer = in.readString();
   }
}
