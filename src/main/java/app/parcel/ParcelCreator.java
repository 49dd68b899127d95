/*
 * Rebuilds parcelled values through one creator object whose kind picks the class, both for single
 * reads and for typed arrays. createFromParcel and newArray switch on the same kinds, so newArray
 * returns an array of the class createFromParcel builds. Any other kind throws
 * IllegalStateException from both.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.recommend.RecommendationsRegulations;
import app.recommend.RecommendeesData;
import app.route.warning.RouteParcel;
import app.route.warning.RouteSummary;

import consent.UserConsent;

/**
 * Shared Parcelable.Creator of several parcelables, selected by kind: 6 RouteParcel, 7 RouteSummary,
 * 13 RecommendationsRegulations, 14 RecommendeesData, 15 UserConsent. Each reads the fields in
 * the order the class's writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; only kinds 6, 7, 13, 14 and 15 are handled.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 6:
                return new RouteParcel(source);
            case 7:
                return new RouteSummary(source);
            // The reads follow the write order, but the constructor takes the cover text and link
            // before the paragraph list, so the arguments are passed in a different order than
            // they are read.
            case 13: {
                String header = source.readString();
                ArrayList<String> paragraphs = source.createStringArrayList();
                String urlCoverText = source.readString();
                String url = source.readString();
                return new RecommendationsRegulations(header, urlCoverText, url, paragraphs);
            }
            // Both counts are ints read in sequence, so swapping these two reads would silently
            // swap installations and purchases.
            case 14: {
                int installations = source.readInt();
                int purchases = source.readInt();
                return new RecommendeesData(installations, purchases);
            }
            case 15: {
                String identifier = source.readString();
                String name = source.readString();
                // Each boolean is read as an int where any non-zero value counts as true, so 1
                // gives true and 0 gives false.
                boolean regulatory = source.readInt() != 0;
                boolean pushEnabled = source.readInt() != 0;
                return new UserConsent(identifier, name, regulatory, pushEnabled);
            }
            default:
                throw new IllegalStateException("Unknown parcel kind: " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new RouteParcel[size];
            case 7:
                return new RouteSummary[size];
            case 13:
                return new RecommendationsRegulations[size];
            case 14:
                return new RecommendeesData[size];
            case 15:
                return new UserConsent[size];
            default:
                throw new IllegalStateException("Unknown parcel kind: " + this.kind);
        }
    }
}
