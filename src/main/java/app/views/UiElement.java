package app.views;

/** Marker for classes that draw a piece of the app's UI. */
public interface UiElement {
}
