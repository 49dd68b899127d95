package flexbox;

import android.os.Parcelable;

/**
 * What a flexbox layout reads from each child's layout params: order, grow and shrink factors,
 * basis, self alignment, size limits, margins and whether the item forces a line break.
 */
public interface HazeConfig extends Parcelable {
    void setAlignSelf(int alignSelf);
    int getAlignSelf();
    float getFlexGrow();
    float getFlexShrink();
    int getFlexBasis();
    float getFlexBasisPercent();
    int getMinWidth();
    void setMinWidth(int minWidth);
    int getMinHeight();
    int getMaxHeight();
    boolean isWrapBreak();
    int getOrder();
    int getWidth();
    int getHeight();
    int getMarginLeft();
    int getMarginTop();
    int getMarginRight();
    int getMarginBottom();
}
