package app.screens;

/** A screen that can show an error after a failed server response. */
public interface ResponseScreen {
    void showError();
}
