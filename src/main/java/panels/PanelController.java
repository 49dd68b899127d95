/*
 * Keeps a visibility flag for the map screen's overlay container and applies it to that view,
 * looked up by id in the activity.
 */
package panels;

import android.app.Activity;
import android.view.View;

import prefs.Preferences;

/** Shows or hides the map screen's bottom panel; collapsible panels may be hidden, others stay. */
public class PanelController {
    public final Activity activity;
    public final Preferences preferences;
    public final boolean collapsible;
    public boolean visible = true;

    public PanelController(Activity activity, Preferences preferences, boolean collapsible) {
        this.activity = activity;
        this.preferences = preferences;
        this.collapsible = collapsible;
    }

    public void setVisible(boolean visible) {
        // A non-collapsible controller always stores true, so setVisible(false) leaves it shown.
        this.visible = visible || !collapsible;
        View panel = activity.findViewById(pl.welrira.market.R.id.map_overlay_container);
        // When the activity's layout has no such view, only the flag changes.
        if (panel != null) {
            panel.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        }
    }
}
