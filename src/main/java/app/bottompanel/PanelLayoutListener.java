package app.bottompanel;

import android.view.View;

/**
 * Watches the layout of one part of a bottom panel (header, footer, content, static content or the
 * panel itself): each change of its bounds makes the panel work out its heights again (see
 * BottomPanelView.onLayoutChanged). The kind names the watching site; 5 is BottomPanelView.
 */
public final class PanelLayoutListener implements View.OnLayoutChangeListener {
    public final BottomPanelView panel;
    public final int kind;

    public PanelLayoutListener(BottomPanelView panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BottomPanelView.onLayoutChanged(view, panel);
    }
}
