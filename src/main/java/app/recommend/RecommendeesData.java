/*
 * Parcelable pair of counts, installations and purchases. The fetch coroutine builds it from the
 * response, turning missing counts into 0. The view model keeps it in an observable field and
 * saves it to a Bundle, and the view binder passes both counts to the three-row recommendee
 * adapter.
 */
package app.recommend;

import app.parcel.ParcelCreator;
import app.util.HashUtil;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecommendeesData implements Parcelable {
    public static final Parcelable.Creator<RecommendeesData> CREATOR = new ParcelCreator(14);
    public final int installations;
    public final int purchases;

    public RecommendeesData(int i, int i2) {
        this.installations = i;
        this.purchases = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendeesData)) {
            return false;
        }
        RecommendeesData other2 = (RecommendeesData) other;
        return this.installations == other2.installations && this.purchases == other2.purchases;
    }

    @Override
    public final int hashCode() {
        // Computed as installations*31 plus purchases, so equal pairs hash alike; for example, (1,
        // 2) hashes to 31 + 2 = 33.
        return Integer.hashCode(this.purchases) + (Integer.hashCode(this.installations) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Recommendees(installations=").append(this.installations).append(", purchases=");
        return HashUtil.appendIntClosing(this.purchases, ")", builder);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        // Written as installations then purchases; reading the parcel needs the same order.
        dest.writeInt(this.installations);
        dest.writeInt(this.purchases);
    }

    /** The list adapter of the recommendees (installations and purchases so far). */
    public final android.widget.ListAdapter createAdapter(android.content.Context context) {
        return new com.welrira.recommendation.Recommendees.RecommendeesAdapter(context, installations, purchases);
    }
}
