package app.callbacks;

/**
 * Handler for one part of a result panel (a button, a guide line, the card) that is tapped.
 */
public interface PanelCallback {
    void onPanelAction();
}
