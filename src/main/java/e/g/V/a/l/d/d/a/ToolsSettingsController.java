package e.g.V.a.l.d.d.a;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;

import app.core2.ServiceAction;

/**
 * Wires the tools settings screen of the framework-preference (legacy) settings: the link that
 * resets the driving statistics, when the screen has it. It is the legacy twin of
 * SettingsLinksController's tools constructor (same preference key, same action), working on
 * android.preference preferences looked up through the hosting screen.
 */
public final class ToolsSettingsController {
    public final Context context;

    public ToolsSettingsController(Activity activity, PreferenceProvider provider) {
        this.context = activity.getApplicationContext();

        Preference resetStatsLink = provider.findPreferenceByKey(activity.getString(2131952282));
        // The link may be absent from this screen, so it is only wired when found.
        if (resetStatsLink != null) {
            resetStatsLink.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    ServiceAction.RESET_DRIVING_STATS.send(context);
                    return true;
                }
            });
        }
    }
}
