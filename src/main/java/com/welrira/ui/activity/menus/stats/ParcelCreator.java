/*
 * Rebuilds the stats screens' parcelables from a parcel, choosing the class by the integer kind
 * fixed at construction. Both methods switch on the same kinds: 1, 3, 6, 7 and 9 through 17. For
 * each kind, the class built and the array type returned must match, so a kind added to one switch
 * must be added to the other. Any other number reaches the default branch and throws
 * IllegalStateException.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator shared by the stats screens' parcelables; the kind given to the
 * constructor says which class it rebuilds, each through its Parcel constructor. The page lists
 * (kinds 11 and 17) also pass the class of their pages.
 */
@SuppressWarnings("rawtypes")
final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's lifetime; a creator built with 14, for example, yields
     * StatsGraphDataParcelable objects and StatsGraphDataParcelable[] arrays.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Each case calls that class's Parcel constructor, which has to read fields in the order
        // its writeToParcel wrote them, or every later field reads shifted data.
        switch (this.kind) {
            case 1:
                return new RewardsTableParcelable(in);
            case 3:
                return new UBIGetRewardPageParcelable(in);
            case 6:
                return new PzuDriveCardPageParcelable(in);
            case 7:
                return new PzuStatsData(in);
            case 9:
                return new PzuUbiStatsPageParcelable(in);
            case 10:
                return new RankingPage(in);
            case 11:
                return new RankingPageData(in, RankingPage.class);
            case 12:
                return new SimpleRowParcelable(in);
            case 13:
                return new StatsAndRankingsData(in);
            case 14:
                return new StatsGraphDataParcelable(in);
            case 15:
                return new StatsGraphsParcelable(in);
            case 16:
                return new StatsPage(in);
            case 17:
                return new StatsPageData(in, StatsPage.class);
            default:
                // Throws rather than returning null, so a creator with a bad kind fails at the
                // first read instead of leaving a null element.
                throw new IllegalStateException("Unknown parcel kind: " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must list the same kinds as createFromParcel, with each array's element type matching
        // the class built there; kind 11, for example, gives RankingPageData[].
        switch (this.kind) {
            case 1:
                return new RewardsTableParcelable[size];
            case 3:
                return new UBIGetRewardPageParcelable[size];
            case 6:
                return new PzuDriveCardPageParcelable[size];
            case 7:
                return new PzuStatsData[size];
            case 9:
                return new PzuUbiStatsPageParcelable[size];
            case 10:
                return new RankingPage[size];
            case 11:
                return new RankingPageData[size];
            case 12:
                return new SimpleRowParcelable[size];
            case 13:
                return new StatsAndRankingsData[size];
            case 14:
                return new StatsGraphDataParcelable[size];
            case 15:
                return new StatsGraphsParcelable[size];
            case 16:
                return new StatsPage[size];
            case 17:
                return new StatsPageData[size];
            default:
                throw new IllegalStateException("Unknown parcel kind: " + this.kind);
        }
    }
}
