/*
 * Handles clicks on the bottom panel by forwarding them to its multi-point view model. Kind 1
 * opens route editing; kind 0 and any other kind toggle whether the panel accepts interactions.
 */
package app.route.multipoint;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final app.bottompanel.BottomPanelView panel;

    public PanelClickListener(app.bottompanel.BottomPanelView panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((MultiPointViewModel) this.panel.getViewModel()).toggleAcceptInteractions();
                return;
            case 1:
                ((MultiPointViewModel) this.panel.getViewModel()).onEditRoute();
                return;
            default:
                ((MultiPointViewModel) this.panel.getViewModel()).toggleAcceptInteractions();
                return;
        }
    }
}
