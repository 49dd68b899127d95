/*
 * Click handler that shows one simple message: the search groups, then each hint label on its own
 * line.
 */
package app.core.ui.screens.menus.settings.debug;

import android.view.View;
import java.util.Arrays;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Shows the search groups that are on and the example search hints.
 */
public class HintsSearchListener implements View.OnClickListener {
    private final SettingsDebugActivity activity;
    private final String[] groups;
    private final String[] labels;

    public HintsSearchListener(SettingsDebugActivity activity, String[] groups, String[] labels) {
        this.activity = activity;
        // Null arrays become empty ones so onClick can format them; null groups show as "Groups:
        // []".
        this.groups = groups != null ? groups : new String[0];
        this.labels = labels != null ? labels : new String[0];
    }

    @Override
    public void onClick(View view) {
        // For example, groups {a, b} and labels {x} give "Groups: [a, b]", then "x" on the next
        // line.
        StringBuilder text = new StringBuilder("Groups: ").append(Arrays.toString(groups));
        for (String label : labels) {
            text.append('\n').append(label);
        }
        SettingsDebugActivity.showSimpleMessage(activity, text.toString());
    }
}
