package app.bottompanel;

import android.view.View;

/**
 * Click listener that flips the panel between open and closed: it reads isPanelOpen and writes the
 * opposite through applyPanelState. Both kinds behave identically.
 */
public final class PanelToggleListener implements View.OnClickListener {

    public final int action;

    public final BottomPanelView panelView;

    public PanelToggleListener(BottomPanelView bottomPanelView, int i) {
        this.action = i;
        this.panelView = bottomPanelView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BottomPanelView bottomPanelView = this.panelView;
        switch (i) {
            case 0:
                BottomPanelView.applyPanelState(bottomPanelView, !bottomPanelView.isPanelOpen());
                break;
            default:
                BottomPanelView.applyPanelState(bottomPanelView, !bottomPanelView.isPanelOpen());
                break;
        }
    }
}
