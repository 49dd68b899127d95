package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrira.utils.DataChunkParcelable;

import app.model.FavoriteLocation;

/**
 * The point picked in the places list, handed back to the screen that asked for it (the result
 * extra "com.welrira.ui.activity.search.result.SELECT_POINT"): the place and the route waypoint
 * slot it was picked for, -1 when the caller gave none.
 */
public final class WaypointResult implements Parcelable {
    public final int waypointIndex;
    public final FavoriteLocation location;

    public WaypointResult(int waypointIndex, FavoriteLocation location) {
        this.waypointIndex = waypointIndex;
        this.location = location;
    }

    public WaypointResult(Parcel in) {
        this.waypointIndex = in.readInt();
        this.location = FavoriteLocation.ofNullable(DataChunkParcelable.readFrom(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.waypointIndex);
        dest.writeParcelable(DataChunkParcelable.wrap(this.location), flags);
    }

    public static final Parcelable.Creator<WaypointResult> CREATOR = new Parcelable.Creator<WaypointResult>() {
        @Override
        public WaypointResult createFromParcel(Parcel in) {
            return new WaypointResult(in);
        }

        @Override
        public WaypointResult[] newArray(int size) {
            return new WaypointResult[size];
        }
    };
}
