/*
 * Mutable record of fill progress: remaining space, current flex line and item position, pixel
 * offset, scroll bookkeeping and layout direction. The class itself only formats these values in
 * toString, where item direction is always printed as 1.
 */
package flexbox;

/**
 * Layout progress kept while filling flex lines.
 */
public final class LayoutState {

	public boolean isRecyclable;

	public int available;

	public int flexLinePosition;

	public int position;

	public int offset;

	public int scrollingOffset;

	public int lastScrollDelta;

	public int layoutDirection;

	public boolean			isInfinite;

	@Override
	public String toString() {
		return "LayoutState{"
						+ "mAvailable=" + available
						+ ", mFlexLinePosition=" + flexLinePosition
						+ ", mPosition=" + position
						+ ", mOffset=" + offset
						+ ", mScrollingOffset=" + scrollingOffset
						+ ", mLastScrollDelta=" + lastScrollDelta
						+ ", mItemDirection=1"
						+ ", mLayoutDirection=" + layoutDirection
						+ '}';
	}
}
