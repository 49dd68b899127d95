package app.panel;

/** Holds which bottom panel (by id) the service shows. */
public final class BottomPanelHolder {
    public int panelId;

    public BottomPanelHolder(int panelId) {
        this.panelId = panelId;
    }
}
