/*
 * Turns a Parcel back into a statistics parcelable, choosing the concrete class from the kind
 * number given at construction. Both creator methods switch on the same kind, so array creation
 * always matches the element class that unparcelling produces. A kind outside the listed six
 * throws IllegalStateException in either method.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.delay.Response;
import app.stats.PagesParcel;
import app.stats.ParcelableRequest;
import app.stats.RankingData;
import app.stats.RankingPair;
import app.stats.StatsSummary;

/**
 * Shared Parcelable.Creator of the statistics parcelables, selected by kind: 1 RankingData,
 * 2 PagesParcel, 3 RankingPair, 4 StatsSummary, 5 ParcelableRequest; 23 the consent prompt
 * snapshot Response.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * The kind is final, so one creator instance always yields the same class; each parcelable
     * needs its own instance.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 1:
                return new RankingData(source);
            case 2:
                // The pages hold parcelables of several classes, so any Parcelable is accepted.
                return new PagesParcel(source, Parcelable.class);
            case 3:
                return new RankingPair(source);
            case 4:
                return new StatsSummary(source);
            case 5:
                // Like the pages in case 2, the request accepts any Parcelable class for what it
                // holds.
                return new ParcelableRequest(source, Parcelable.class);
            case 23:
                return new Response(source);
            default:
                // For example, kind 6 fails here on the first unparcel instead of returning null.
                throw new IllegalStateException("Unknown parcel kind: " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new RankingData[size];
            case 2:
                return new PagesParcel[size];
            case 3:
                return new RankingPair[size];
            case 4:
                return new StatsSummary[size];
            case 5:
                return new ParcelableRequest[size];
            case 23:
                return new Response[size];
            default:
                throw new IllegalStateException("Unknown parcel kind: " + this.kind);
        }
    }
}
