package app.ui;

import android.view.ViewGroup;

/**
 * FlowLayout's child params: the horizontal and vertical spacing after the child. The inherited
 * width and height stay 0.
 */
public final class SizedLayoutParams extends ViewGroup.LayoutParams {
    public final int verticalSpacing;
    public final int horizontalSpacing;

    public SizedLayoutParams(int horizontalSpacing, int verticalSpacing) {
        super(0, 0);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }
}
