package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Layout parameters of an ExpandableLayout child: {@link #pinned} children stay visible while the
 * layout is collapsed, a {@link #footer} child goes into the footer row beside the expand button.
 */
public class ExpandableLayoutParams extends LinearLayout.LayoutParams {
    public boolean pinned;
    public boolean footer;

    public ExpandableLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExpandableLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
