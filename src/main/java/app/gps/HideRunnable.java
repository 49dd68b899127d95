/*
 * Hides a list row in two steps, chosen only by constructor argument order. A runnable built with
 * the adapter first (mode 0) makes a second runnable with the view first (mode 1) and schedules it
 * on the adapter's throttle executor. That second runnable hides the view, removes the item from
 * the adapter's entries and reloads the list.
 */
package app.gps;

import android.view.View;

import app.pointlist.KindProvider;

public final class HideRunnable implements Runnable {
    public final View view;
    public final FrequentlyUsedPointsAdapter owner;
    public final KindProvider item;
    public final int mode;

    public HideRunnable(FrequentlyUsedPointsAdapter owner, View view, KindProvider item) {
        this.mode = 0;
        this.owner = owner;
        this.view = view;
        this.item = item;
    }

    public HideRunnable(View view, FrequentlyUsedPointsAdapter owner, KindProvider item) {
        this.mode = 1;
        this.view = view;
        this.owner = owner;
        this.item = item;
    }

    public void run() {
        switch (this.mode) {
            case 0:
                FrequentlyUsedPointsAdapter adapter = this.owner;
                HideRunnable hide = new HideRunnable(this.view, this.owner, this.item);
                adapter.throttle.execute(hide);
                break;
            case 1:
                this.view.setVisibility(8);
                adapter = this.owner;
                adapter.getEntries().remove(this.item);
                adapter.reloadItems();
        }

    }
}
