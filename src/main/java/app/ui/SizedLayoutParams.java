package app.ui;

import android.view.ViewGroup;

/**
 * Layout params whose own width and height fields hide the inherited ones, which stay 0.
 */
public final class SizedLayoutParams extends ViewGroup.LayoutParams {
    public final int height;
    public final int width;

    public SizedLayoutParams(int width, int height) {
        super(0, 0);
        this.width = width;
        this.height = height;
    }
}
