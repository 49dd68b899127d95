/*
 * Handles clicks on help menu entries, with the action code fixed at construction choosing the
 * behaviour. Codes 0 to 4 open the about screen, launch support, show the intro pages dialog, run
 * a routing config job, or open the regulations screen with 1. Any other code opens the
 * regulations screen with 2. Every branch except code 2 reports an event number through
 * HelpMenuActivity.trackEvent before acting.
 */
package app.menu;

import app.stats.StatsReporter;
import app.core2.NaviServiceBase;
import app.dialogs.IntroPagesDialogFragment;

import android.content.Intent;
import android.view.View;

import com.welrira.ui.activity.core.RegulationsInfoActivity;
import com.welrira.ui.activity.menus.HelpMenuActivity;
import com.welrira.ui.activity.misc.AboutProgramActivity;

import account.sync.RoutingConfigJob;

public final class HelpMenuClickListener implements View.OnClickListener {
    public final HelpMenuActivity activity;
    public final int action;

    public HelpMenuClickListener(HelpMenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HelpMenuActivity activity = this.activity;
        switch (this.action) {
            case 0 -> {
                HelpMenuActivity.trackEvent(42);
                activity.startActivity(new Intent(activity, AboutProgramActivity.class));
            }
            case 1 -> {
                HelpMenuActivity.trackEvent(41);
                activity.supportLauncher.launch(activity);
            }
            case 2 -> new IntroPagesDialogFragment().show(activity.getSupportFragmentManager(), "mutli.page.dialog.tag");
            case 3 -> {
                HelpMenuActivity.trackEvent(31);
                NaviServiceBase service = activity.getContextService();
                // When no service is bound the job is skipped, but event 31 has already been
                // tracked.
                if (service != null) {
                    StatsReporter stats = activity.stats;
                    // Both the session and the config are read when the click happens, not when
                    // the listener is created.
                    RoutingConfigJob job = new RoutingConfigJob(service.session.get(), activity.config.current());
                    activity.jobRunner.run(stats, job, activity);
                }
            }
            case 4 -> {
                HelpMenuActivity.trackEvent(31);
                RegulationsInfoActivity.start(activity, 1);
            }
            default -> {
                HelpMenuActivity.trackEvent(32);
                RegulationsInfoActivity.start(activity, 2);
            }
        }
    }
}
