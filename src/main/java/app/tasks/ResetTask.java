package app.tasks;

import app.hints.SliderMenuHelper;

/**
 * Work posted to a view's queue; kind picks what runs:
 * <ul>
 *   <li>9: the slider menu got a new server summary while its drawer was open; the header's
 *   summary views are refreshed from it.</li>
 * </ul>
 */
public final class ResetTask implements Runnable {
    public final Object target;
    public final int kind;

    public ResetTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 9) {
            throw new IllegalStateException("ResetTask kind " + this.kind + " has no body");
        }
        ((SliderMenuHelper) this.target).updateSummaryViews();
    }
}
