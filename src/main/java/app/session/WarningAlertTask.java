/*
 * Runs the steps of a delayed alert cycle on a WarningTemplateHolder, the step chosen by kind,
 * each posted on the holder's handler. Step 0 runs 500 ms after scheduleWarning: if alertShown is
 * set, it either uses up the one-shot omitNext flag or shows an empty alert and posts step 1. Step
 * 1 dismisses that alert and posts the last step, which clears warningPending. Each chain ends by
 * clearing warningPending, so the next scheduleWarning call is no longer skipped.
 */
package app.session;

import actions.ActionParser;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import androidx.car.app.model.Alert;
import androidx.car.app.model.CarText;

public final class WarningAlertTask implements Runnable {
    /**
     * 0 checks and shows, 1 dismisses, any other value releases the pending flag.
     */
    public final int kind;
    public final WarningTemplateHolder holder;

    public WarningAlertTask(WarningTemplateHolder warningTemplateHolder, int i) {
        this.kind = i;
        this.holder = warningTemplateHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WarningTemplateHolder warningTemplateHolder = this.holder;
        switch (this.kind) {
            case 0:
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                ActionParser.log("WA cHIN cH: ", warningTemplateHolder.alertShown);
                if (warningTemplateHolder.alertShown) {
                    if (warningTemplateHolder.omitNext) {
                        DebugLog.log("WA cHIN cH omit");
                        // omitNext skips exactly one cycle; it is cleared here so the next cycle
                        // shows the alert.
                        warningTemplateHolder.omitNext = false;
                        warningTemplateHolder.warningPending = false;
                    } else {
                        DebugLog.log("WA cHIN cH perform");
                        // The next step dismisses the alert after 500 ms; its own 1 s duration is
                        // only the fallback.
                        Alert.Builder alertBuilder = new Alert.Builder(0, CarText.create(""), 1000L);
                        warningTemplateHolder.carService.showAlert(alertBuilder.build());
                        WarningAlertTask warningAlertTask = new WarningAlertTask(warningTemplateHolder, 1);
                        warningTemplateHolder.scheduler.handler.postDelayed(warningAlertTask, 500L);
                    }
                } else {
                    // Nothing is shown, so the cycle ends at once and the pending flag is
                    // released.
                    warningTemplateHolder.warningPending = false;
                }
                break;
            case 1:
                ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                DebugLog.log("WA cHIN cH performed");
                // Alert id 0 matches the id given to the Alert.Builder in step 0.
                warningTemplateHolder.carService.dismissAlert(0);
                WarningAlertTask warningAlertTask2 = new WarningAlertTask(warningTemplateHolder, 2);
                // The extra 500 ms keeps warningPending set past the dismissal; a full shown cycle
                // therefore holds it for 500 + 500 + 500 = 1500 ms.
                warningTemplateHolder.scheduler.handler.postDelayed(warningAlertTask2, 500L);
                break;
            default:
                ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
                DebugLog.log("WA cHIN cH unlock");
                warningTemplateHolder.warningPending = false;
                break;
        }
    }
}
