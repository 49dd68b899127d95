/*
 * Restores saved view states from a Parcel for the kind fixed at construction, reading each field
 * in the same order its writer put it. Kinds 10 and 11 are filled field by field on a new empty
 * state, and kind 12 reads itself in its own Parcel constructor; any other kind throws.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ContentHash;
import app.model.RouteRequest;
import app.route.warning.RouteParcel;
import app.route.warning.RouteSummary;
import app.support.ParcelableChunk;
import app.ui.NavigationSavedState;
import app.ui.RouteSavedState;

import java.util.ArrayList;

/**
 * The Parcelable.Creator of the saved view states, selected by kind: 10 NavigationSavedState,
 * 11 RouteSavedState, 12 SavedState. Fields are read in the order each class's writeToParcel
 * writes them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 10: {
                NavigationSavedState state = new NavigationSavedState();
                // The super state comes first and is read with this class's loader so that its
                // class can be resolved.
                state.superState = in.readParcelable(NavigationSavedState.class.getClassLoader());
                ParcelableChunk settings = in.readParcelable(ParcelableChunk.class.getClassLoader());
                // The settings travel as a ParcelableChunk: a null stays null, and otherwise its
                // chunk is wrapped as a ContentHash.
                state.settings = settings != null ? new ContentHash(settings.chunk) : null;
                state.isOpen = in.readByte() != 0;
                state.isVisible = in.readByte() != 0;
                state.isEnabled = in.readByte() != 0;
                ArrayList items = new ArrayList();
                // readTypedList fills the fresh list through RouteSummary.CREATOR, so the writer
                // must have written the list with writeTypedList.
                in.readTypedList(items, RouteSummary.CREATOR);
                state.items = items;
                state.extra = in.readParcelable(RouteParcel.class.getClassLoader());
                return state;
            }
            case 11: {
                RouteSavedState state = new RouteSavedState();
                state.superState = in.readParcelable(RouteSavedState.class.getClassLoader());
                state.isHighlighted = in.readByte() != 0;
                state.isActive = in.readByte() != 0;
                state.isMuted = in.readByte() != 0;
                // count comes between isMuted and isExpanded, as writeToParcel puts it.
                state.count = in.readInt();
                state.isExpanded = in.readByte() != 0;
                ParcelableChunk route = in.readParcelable(ParcelableChunk.class.getClassLoader());
                // This uses the same wrapping as the settings in kind 10: null stays null, and
                // otherwise a RouteRequest is built around the chunk.
                state.route = route != null ? new RouteRequest(route.chunk) : null;
                return state;
            }
            case 12:
                return new app.ui.SavedState(in);
            default:
                throw new IllegalStateException("Unknown saved state kind: " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must list the same kinds and classes as createFromParcel.
        switch (this.kind) {
            case 10:
                return new NavigationSavedState[size];
            case 11:
                return new RouteSavedState[size];
            case 12:
                return new app.ui.SavedState[size];
            default:
                throw new IllegalStateException("Unknown saved state kind: " + this.kind);
        }
    }
}
