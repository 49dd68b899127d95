package app.ui;

/** Holds a piece of UI state and redraws from it. */
public abstract class UiController {
    public Object state;

    /** Redraws the UI from state. */
    public abstract void refresh();
}
