/*
 * Names the slow-down warning's sound files for WarningController's shared recording and storage
 * flow.
 */
package e.g.V.a.l.d.d.a;

import android.app.Activity;

/** The slow-down warning's custom sound (legacy settings). */
public final class SlowDownWarningController extends WarningController {
    public SlowDownWarningController(WarningHost host, Activity activity, PreferenceProvider provider) {
        super(host, activity, provider);
    }

    @Override
    public String getSoundName() {
        // Indication 1 is therefore stored as slow_down_warning_1.m4a.
        return "slow_down_warning";
    }
}
