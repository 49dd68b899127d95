package app.text;

/**
 * Finds grapheme-cluster boundaries in a text, in the project's own terms, and serves them as
 * Compose's {@link androidx.compose.ui.text.android.selection.SegmentFinder}.
 * <p>
 * {@link #nextRunBoundary} asks the paint for the cursor before the offset and
 * {@link #prevRunBoundary} for the cursor after it; the two {@code find...} methods additionally
 * confirm that the boundary found is itself followed by another one. Every method returns
 * {@link androidx.compose.ui.text.android.selection.SegmentFinder#DONE} (-1) when there is none.
 */
public interface SegmentFinder extends androidx.compose.ui.text.android.selection.SegmentFinder {

    int findPrecedingBoundary(int offset);

    int findFollowingBoundary(int offset);

    int nextRunBoundary(int offset);

    int prevRunBoundary(int offset);

    @Override
    default int previousStartBoundary(int offset) {
        return nextRunBoundary(offset);
    }

    @Override
    default int previousEndBoundary(int offset) {
        // There is no end boundary before the very start of the text.
        if (offset == 0) {
            return DONE;
        }
        return findFollowingBoundary(offset);
    }

    @Override
    default int nextStartBoundary(int offset) {
        return findPrecedingBoundary(offset);
    }

    @Override
    default int nextEndBoundary(int offset) {
        return prevRunBoundary(offset);
    }
}
