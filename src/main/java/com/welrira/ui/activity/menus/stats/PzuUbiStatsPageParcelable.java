/*
 * Holds a stats page: graphs converted from raw graph data, plus an optional start and end of the
 * range. Parcelling writes the graphs and then the two bounds, and reads them back in the same
 * order.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import model.RawGraphs;

public class PzuUbiStatsPageParcelable implements Parcelable {
    public final StatsGraphsParcelable graphs;
    /**
     * The bounds are boxed Long values, so either one can be null when no range is given.
     */
    public final Long rangeStart;
    public final Long rangeEnd;

    public PzuUbiStatsPageParcelable(RawGraphs graphs, Long rangeStart, Long rangeEnd) {
        this.graphs = StatsGraphsParcelable.fromRaw(graphs);
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public static final Creator<PzuUbiStatsPageParcelable> CREATOR = new ParcelCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(graphs, flags);
        // writeValue tags the value with its type and accepts null, so readValue returns either a
        // Long or null for each bound.
        dest.writeValue(this.rangeStart);
        dest.writeValue(this.rangeEnd);
    }

    public PzuUbiStatsPageParcelable(Parcel in) {
        this.graphs = ParcelCompat.readParcelable(in, StatsGraphsParcelable.class.getClassLoader(), StatsGraphsParcelable.class);
        this.rangeStart = (Long) in.readValue(Long.class.getClassLoader());
        this.rangeEnd = (Long) in.readValue(Long.class.getClassLoader());
    }
}
