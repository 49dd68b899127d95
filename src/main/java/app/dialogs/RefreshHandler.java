package app.dialogs;

import android.view.View;

/** A screen with a refresh control: its click handler reloads the screen's data. */
public interface RefreshHandler {
    void onRefresh(View view);
}
