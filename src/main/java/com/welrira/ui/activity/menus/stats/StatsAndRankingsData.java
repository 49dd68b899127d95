/*
 * Bundles a StatsPageData and a RankingPageData so the two travel together in one Parcel.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

public class StatsAndRankingsData implements Parcelable {
   public static final Creator<StatsAndRankingsData> CREATOR = new ParcelCreator(13);
   public final StatsPageData stats;
   public final RankingPageData ranks;

   public StatsAndRankingsData(StatsPageData statsPageData, RankingPageData rankingPageData) {
      this.stats = statsPageData;
      this.ranks = rankingPageData;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // writeParcelable stores each object's class name with its content, so either field may be
      // null. The order, stats then ranks, must match the reading constructor.
      dest.writeParcelable(stats, flags);
      dest.writeParcelable(ranks, flags);
   }

   public StatsAndRankingsData(Parcel in) {
      // Each read passes the expected class and that class's loader, so the stored class name
      // resolves to the right type.
      stats = ParcelCompat.readParcelable(in, StatsPageData.class.getClassLoader(), StatsPageData.class);
      ranks = ParcelCompat.readParcelable(in, RankingPageData.class.getClassLoader(), RankingPageData.class);
   }
}
