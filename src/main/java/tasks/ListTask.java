/*
 * Runs a listener notification, chosen by mode, over a fixed list. Mode 0 hands listeners passing
 * ConditionFilter(10) to ActionConsumer(4), and only when flag is set. Any other mode filters the
 * same way, then calls setVisible(false) when flag is set or uses ActionConsumer(5) when it is
 * not.
 */
package tasks;

import app.net.transport.ActionConsumer;

import app.util2.ConditionFilter;

import java.util.ArrayList;

public final class ListTask implements Runnable {
    public final int mode;
    public final boolean flag;
    public final ArrayList list;

    public ListTask(int mode, ArrayList arrayList, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (this.flag) {
                    this.list.stream().filter(new ConditionFilter(10)).forEach(new ActionConsumer(4));
                    break;
                }
                break;
            default:
                ArrayList arrayList = this.list;
                if (this.flag) {
                    ApplicationPetrificator.dispatchFlaggedChange(arrayList, true, false);
                    break;
                } else {
                    ApplicationPetrificator.dispatchUnflaggedChange(arrayList, true);
                    break;
                }
        }
    }
}
