/*
 * Groups a title with a list of graph entries. fromRaw converts each element of a RawGraphs, and
 * the array constructor copies the entries into a mutable ArrayList. The Parcel methods store the
 * title first and then the typed list.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import model.RawGraphData;
import model.RawGraphs;

public class StatsGraphsParcelable implements Parcelable {
   public static final Parcelable.Creator<StatsGraphsParcelable> CREATOR = new ParcelCreator(15);

   public final String title;
   public final ArrayList<StatsGraphDataParcelable> graphs;

   public StatsGraphsParcelable(String title, StatsGraphDataParcelable[] stats) {
      // Arrays.asList is only a view over the array, so it is copied into an ArrayList; later
      // writes to the caller's array do not reach graphs.
      graphs = new ArrayList<StatsGraphDataParcelable>(Arrays.asList(stats));
      this.title = title;
   }

   public static StatsGraphsParcelable fromRaw(RawGraphs raw) {
      final StatsGraphDataParcelable[] graphsParcelable = new StatsGraphDataParcelable[raw.graphs.length];
      for (int i = 0; i < graphsParcelable.length; i++) {
         // Each raw element is cast to RawGraphData, and a null element becomes a null entry
         // through StatsGraphDataParcelable.fromRaw.
         graphsParcelable[i] = StatsGraphDataParcelable.fromRaw((RawGraphData) raw.graphs[i]);
      }

      return new StatsGraphsParcelable(raw.title, graphsParcelable);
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
      if (!(o instanceof StatsGraphsParcelable)) {
         return false;
      }

      StatsGraphsParcelable that = (StatsGraphsParcelable) o;

      if (title != null ? !title.equals(that.title) : that.title != null) {
         return false;
      }
      return graphs != null ? graphs.equals(that.graphs) : that.graphs == null;
   }

   @Override
   public final int hashCode() {
      int result = title != null ? title.hashCode() : 0;
      result = 31 * result + (graphs != null ? graphs.hashCode() : 0);
      return result;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      // writeTypedList writes the count and then each element behind a null marker, and
      // createTypedArrayList rebuilds the list the same way, so null entries and order are both
      // kept.
      dest.writeTypedList(this.graphs);
   }

   public StatsGraphsParcelable(Parcel in) {
      this.title = in.readString();
      this.graphs = in.createTypedArrayList(StatsGraphDataParcelable.CREATOR);
   }
}
