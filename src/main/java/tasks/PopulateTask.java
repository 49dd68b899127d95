package tasks;

import app.permission.ListBaseActivity;

/**
 * Runnable posted after a content change, picked by kind. Kind 3: once the list screen's layout
 * pass is done, offers its ListView as the focusable view, as android.app.ListActivity does.
 */
public final class PopulateTask implements Runnable {
    public final Object target;
    public final int kind;

    public PopulateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                ListBaseActivity activity = (ListBaseActivity) this.target;
                if (activity.listView != null) {
                    activity.listView.focusableViewAvailable(activity.listView);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
