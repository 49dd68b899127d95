package screens;

/** Told when the app is being closed (finishApp: the whole app, not only the screen). */
public interface AppCloseListener {
    void onAppClosing(boolean finishApp);
}
