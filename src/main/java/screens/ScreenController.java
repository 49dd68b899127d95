package screens;

/** A screen that redraws once per posted refresh (pendingRefresh holds the posted task). */
public abstract class ScreenController {
    public Object pendingRefresh;

    public abstract void refresh();
}
