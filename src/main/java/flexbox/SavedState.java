/*
 * Parcelable anchor made of an adapter position and a pixel offset. writeToParcel writes the
 * position first and then the offset. CREATOR, built from FlexParcelCreator with argument 1,
 * restores the object.
 */
package flexbox;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved anchor of the flex layout.
 */
public final class SavedState implements Parcelable {

	public static final Creator<SavedState> CREATOR = new FlexParcelCreator(1);

	public int anchorPosition;

	public int anchorOffset;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {

		return "SavedState{"
						+ "mAnchorPosition=" + anchorPosition
						+ ", mAnchorOffset=" + anchorOffset
						+ '}';
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {

		dest.writeInt(this.anchorPosition);
		dest.writeInt(this.anchorOffset);
	}
}
