package app.lannetra;

import android.view.View;

/** Settles a side sheet to targetState, re-posting itself while the drag helper still moves it. */
public class DropDownTask implements Runnable {
    /** The side sheet behaviour (a SideSheetBehavior). */
    public final Object sheet;
    private final View view;
    public int targetState;
    public boolean pending;

    public DropDownTask(Object sheet, View view) {
        this.sheet = sheet;
        this.view = view;
    }

    /** Posts a settle step toward state, unless one is pending. */
    public void settle(int state) {
        targetState = state;
        if (!pending && view != null) {
            pending = true;
            view.postOnAnimation(this);
        }
    }

    @Override
    public void run() {
        new app.net.transport.TaskRunner(this, 18).run();
    }
}
