package actions;

import com.welrira.ui.activity.menus.settings.ServiceCodeActions;

/**
 * A service code activation waiting for the user: once the agreements or the checkbox popup are
 * accepted, running it sends the same code again.
 */
public final class PendingAction implements Runnable {
    public final ServiceCodeActions actions;
    public final String serviceCode;

    public PendingAction(ServiceCodeActions actions, String serviceCode) {
        this.actions = actions;
        this.serviceCode = serviceCode;
    }

    @Override
    public void run() {
        actions.pendingAction = null;
        actions.requestServiceCode(serviceCode);
    }
}
