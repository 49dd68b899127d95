package app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout params of the trip planner's bottom bar inside a {@link BottomBarLayout}: the bar's
 * height in portrait and its width in landscape (where the bar stands at the side), in pixels;
 * 0 keeps the size the layout asked for.
 */
public class BottomBarLayoutParams extends FrameLayout.LayoutParams {
    public int portraitSize;
    public int landscapeSize;

    public BottomBarLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBarLayoutParams(int width, int height) {
        super(width, height);
    }

    public BottomBarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof BottomBarLayoutParams) {
            portraitSize = ((BottomBarLayoutParams) source).portraitSize;
            landscapeSize = ((BottomBarLayoutParams) source).landscapeSize;
        }
    }
}
