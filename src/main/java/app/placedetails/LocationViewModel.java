/*
 * Holds the current location and an optional stop index together in one observable field, so
 * observers receive both in a single change.
 */
package app.placedetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model.FavoriteLocation;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LocationViewModel implements TrackReplayController, TrackReplayPresenter {
    @NotNull
    public final androidx.databinding.ObservableField state = new androidx.databinding.ObservableField();

    public LocationViewModel() {
        // Starts empty, so observers that read before setLocation see null.
        state.set(null);
    }

    public final void setLocation(@NotNull FavoriteLocation location, @Nullable Integer stopIndex) {
        Intrinsics.checkNotNullParameter(location, "location");
        // stopIndex may be null; the pair is still stored.
        Pair<FavoriteLocation, Integer> pair = new Pair<>(location, stopIndex);
        this.state.set(pair);
    }
}
