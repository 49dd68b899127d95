/*
 * Runnable that a BottomPanelView runs later on its main-thread executor. Kind 0 applies the
 * content height with animation; any other kind goes through refreshPanelLayout.
 */
package app.bottompanel;

public final class DeferredPanelAction implements Runnable {

    public final int action;

    public final BottomPanelView panelView;

    public DeferredPanelAction(BottomPanelView bottomPanelView, int i) {
        this.action = i;
        this.panelView = bottomPanelView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        BottomPanelView bottomPanelView = this.panelView;
        switch (i) {
            case 0:
                bottomPanelView.getContentView().applyHeight(true);
                break;
            default:
                BottomPanelView.refreshPanelLayout(bottomPanelView);
                break;
        }
    }
}
