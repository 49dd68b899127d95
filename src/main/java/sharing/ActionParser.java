package sharing;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.jobs.FavoriteLocationJobHandler;
import app.model.FavoriteLocation;

/** Starts the sharing of a saved location through its job handler. */
public final class ActionParser {

    private ActionParser() {
    }

    /**
     * Attaches the activity to the handler, then asks the server for the share text of the location;
     * the handler opens the share chooser when the answer comes. Kind 1 shows a progress dialog
     * while waiting; any other kind sends the request silently.
     */
    public static void handle(int kind, FavoriteLocationJobHandler handler, Activity activity, FavoriteLocation location) {
        if (activity instanceof AppCompatActivity) {
            handler.attachActivity((AppCompatActivity) activity);
        }
        handler.sendRequest(location, kind != 1);
    }
}
