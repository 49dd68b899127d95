/*
 * Holds one flex item's settings on top of RecyclerView layout params: grow and shrink factors,
 * basis as pixels or a percent, self-alignment, minimum and maximum sizes, and a wrap-break flag.
 * The HazeConfig getters expose these together with the inherited width, height and margins.
 * writeToParcel flattens them all, so a FlexItem can be passed through a Parcel and rebuilt by
 * CREATOR.
 */
package flexbox;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

/**
 * Layout params of a flex item that can be written to a {@link Parcel}.
 */
public final class FlexItem extends RecyclerView.LayoutParams implements HazeConfig {

	/**
	 * Built from FlexParcelCreator with argument 0; SavedState uses the same creator class with
	 * argument 1.
	 */
	public static final Parcelable.Creator<FlexItem> CREATOR = new FlexParcelCreator(0);

	public int alignSelf;

	public float flexGrow;

	public float flexShrink;

	public int flexBasis;

	public float flexBasisPercent;

	public int minWidth;

	public int minHeight;

	public int maxHeight;

	public boolean wrapBreak;

	/**
	 * Constructs a new {@link FlexItem}.
	 */
	public FlexItem(final int width, final int height) {
		super(width, height);
	}

	/**
	 * Reads width, height and margins from the given attribute set through the RecyclerView
	 * constructor; the flex fields stay at their Java defaults of zero and false.
	 */
	public FlexItem(final Context c, final AttributeSet attrs) {
		super(c, attrs);
	}

	@Override
	public void setAlignSelf(final int alignSelf) {

		this.alignSelf = alignSelf;
	}

	@Override
	public int getAlignSelf() {
		return alignSelf;
	}

	@Override
	public float getFlexGrow() {
		return flexGrow;
	}

	@Override
	public float getFlexShrink() {
		return flexShrink;
	}

	@Override
	public int getFlexBasis() {
		return flexBasis;
	}

	@Override
	public float getFlexBasisPercent() {
		return flexBasisPercent;
	}

	@Override
	public int getMinWidth() {
		return minWidth;
	}

	@Override
	public void setMinWidth(final int minWidth) {
		this.minWidth = minWidth;
	}

	@Override
	public int getMinHeight() {
		return minHeight;
	}

	@Override
	public int getMaxHeight() {
		return maxHeight;
	}

	@Override
	public boolean isWrapBreak() {
		return wrapBreak;
	}

	@Override
	public int getOrder() {
		// Returns a fixed 1 whatever the item, so every item reports the same order.
		return 1;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getMarginLeft() {
		return leftMargin;
	}

	@Override
	public int getMarginTop() {
		return topMargin;
	}

	@Override
	public int getMarginRight() {
		return rightMargin;
	}

	@Override
	public int getMarginBottom() {
		return bottomMargin;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {

		// The fields go out in this exact sequence, flex values first and inherited size and
		// margins last, and anything reading them back must use the same sequence.
		dest.writeFloat(this.flexGrow);
		dest.writeFloat(this.flexShrink);
		dest.writeInt(this.flexBasis);
		dest.writeFloat(this.flexBasisPercent);
		dest.writeInt(this.minWidth);
		dest.writeInt(this.alignSelf);
		dest.writeInt(this.maxHeight);
		dest.writeInt(this.minHeight);
		// The boolean is stored as one byte, 1 for true and 0 for false.
		dest.writeByte(this.wrapBreak ? (byte)1 : (byte)0);
		dest.writeInt(this.bottomMargin);
		dest.writeInt(this.leftMargin);
		dest.writeInt(this.rightMargin);
		dest.writeInt(this.topMargin);
		dest.writeInt(this.height);
		dest.writeInt(this.width);
	}
}
