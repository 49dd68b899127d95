/*
 * A FrameLayout that, on every measure pass, rewrites its children's layout params from their
 * orientation sizes and then lets FrameLayout measure them as usual.
 */
package app.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container of the trip planner's bottom bar: children get {@link BottomBarLayoutParams}, and a
 * child with a portrait (landscape) size set is measured that tall (wide) in that orientation.
 */
public class BottomBarLayout extends FrameLayout {
    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new BottomBarLayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the layout; both orientation sizes stay 0, so nothing
        // is overridden.
        return new BottomBarLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new BottomBarLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Params of another type fail this check, so ViewGroup converts them through
        // generateLayoutParams(params), which copies orientation sizes only from a
        // BottomBarLayoutParams source.
        return params instanceof BottomBarLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        boolean portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof BottomBarLayoutParams) {
                BottomBarLayoutParams bar = (BottomBarLayoutParams) params;
                // Only one dimension changes per orientation; a size of 0 or less leaves the
                // params as they are.
                if (portrait && bar.portraitSize > 0) {
                    bar.height = bar.portraitSize;
                } else if (!portrait && bar.landscapeSize > 0) {
                    bar.width = bar.landscapeSize;
                }
            }
        }
        // Runs after the rewrite so FrameLayout measures with the new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
