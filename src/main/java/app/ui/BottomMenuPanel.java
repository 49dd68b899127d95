package app.ui;

import android.view.View;

/**
 * The main menu's bottom panel. Besides the panel itself it may hold a view on its left and on
 * its right (either can be missing), which are shown and hidden together with the panel.
 */
public final class BottomMenuPanel {
    /** The panel's root view. */
    public final View view;
    /** The view on the panel's left, or null. */
    public final View leftView;
    /** The view on the panel's right, or null. */
    public final View rightView;

    public BottomMenuPanel(View view, View leftView, View rightView) {
        this.view = view;
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
