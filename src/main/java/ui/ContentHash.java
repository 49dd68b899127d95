/*
 * Carries an ExpandableLayout's collapsed flag through view state saving: the parcel holds the
 * parent state first and one byte for the flag after it, and CREATOR rebuilds the object by
 * reading them in that same order.
 */
package ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Saved state of an ExpandableLayout: the view's own state plus whether it was collapsed.
 */
public final class ContentHash extends AbsSavedState {
    public final Parcelable superState;
    public final boolean collapsed;

    public ContentHash(Parcelable superState, boolean collapsed) {
        // AbsSavedState's constructor rejects null, so a missing parent state is passed as
        // EMPTY_STATE, while the field below keeps the value as given.
        super(superState != null ? superState : AbsSavedState.EMPTY_STATE);
        this.superState = superState;
        this.collapsed = collapsed;
    }

    public ContentHash(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.superState = getSuperState();
        // This is read after the parent state to match writeToParcel's order; any nonzero byte
        // counts as collapsed.
        this.collapsed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (collapsed ? 1 : 0));
    }

    public static final Parcelable.Creator<ContentHash> CREATOR = new Parcelable.ClassLoaderCreator<ContentHash>() {
        @Override
        public ContentHash createFromParcel(Parcel in, ClassLoader loader) {
            return new ContentHash(in, loader);
        }

        @Override
        public ContentHash createFromParcel(Parcel in) {
            return new ContentHash(in, null);
        }

        @Override
        public ContentHash[] newArray(int size) {
            return new ContentHash[size];
        }
    };
}
