/*
 * LinearLayout child parameters with expanded and fullWidth flags, both false until set; the
 * constructors only forward to the parent class.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class ChildLayoutParams extends LinearLayout.LayoutParams {
    public boolean expanded;
    public boolean fullWidth;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
