package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * Small view action posted to run a little later (after layout). kind 0 requests a new layout,
 * 1 redraws the view, and any other kind scrolls the first ScrollView in the view tree back to
 * its top (View.FOCUS_UP).
 */
public final class DelayedViewAction implements Runnable {
    public final View root;
    public final int kind;

    public DelayedViewAction(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.root.requestLayout();
                break;
            case 1:
                this.root.invalidate();
                break;
            default: {
                ScrollView scrollView = findScrollView(this.root);
                if (scrollView != null) {
                    scrollView.fullScroll(View.FOCUS_UP);
                }
                break;
            }
        }
    }

    /** The view itself when it is a ScrollView, else the first one found depth-first, or null. */
    public static ScrollView findScrollView(View view) {
        if (view instanceof ScrollView) {
            return (ScrollView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ScrollView found = findScrollView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
