package tasks;

import marketing.MarketingNavigator;

/** The marketing tour's timer ran out (kind 3): the tour slides on to the next step by itself. */
public final class MarketingDelayedTask implements Runnable {
    public final MarketingNavigator navigator;
    public final int kind;

    public MarketingDelayedTask(MarketingNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            navigator.advanceSteps(true);
        }
    }
}
