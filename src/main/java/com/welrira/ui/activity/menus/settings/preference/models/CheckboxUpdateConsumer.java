/*
 * Consumer applied to WarningTypeEntry objects that shows or hides each entry's checkbox
 * preference to match one fixed flag, reposts that preference's refresh task when visibility
 * changes, and optionally ticks it.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import android.os.Handler;

import com.welrira.settings.NeCheckboxPreference;

import java.util.function.Consumer;

import listeners.PreferenceRefresher;
import tasks.RefreshTask;

public final class CheckboxUpdateConsumer implements Consumer {
    public final WarningSoundsPreferences owner;
    public final boolean enabled;
    public final boolean forceSet;

    public CheckboxUpdateConsumer(WarningSoundsPreferences owner, boolean enabled, boolean forceSet) {
        this.owner = owner;
        this.enabled = enabled;
        this.forceSet = forceSet;
    }

    @Override
    public final void accept(Object obj) {
        // The cast fails for anything other than a WarningTypeEntry, and entries without a
        // matching preference are skipped.
        WarningTypeEntry element = (WarningTypeEntry) obj;
        NeCheckboxPreference prefs = this.owner.findWarningPreference(element);
        if (prefs != null) {
            boolean enabled = this.enabled;
            // Visibility and the refresh are touched only on a real change, so a second call with
            // the same flag does nothing here.
            if (prefs.isVisible() != enabled) {
                prefs.setVisible(enabled);
                // Repost the pending refresh so the changed state is shown
                PreferenceRefresher refresher = PreferenceRefresher.of(prefs);
                if (refresher != null) {
                    Handler handler = refresher.handler;
                    RefreshTask refreshTask = refresher.refreshTask;
                    // Removing before posting leaves a single queued copy of the task, so several
                    // quick changes produce one refresh.
                    handler.removeCallbacks(refreshTask);
                    handler.post(refreshTask);
                }
            }
            // forceSet only ticks the box while showing it; with enabled false and forceSet true
            // the checked state stays as it was.
            if (enabled && this.forceSet) {
                prefs.setChecked(true);
            }
        }
    }
}
