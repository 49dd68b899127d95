package app.ui.state;

import app.map.panel.RankingRouter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards {@link #onBack()} to the router held in {@link #delegate}, if one is set.
 */
public final class DelegatingCallback implements RankingRouter {

    public final AtomicReference<RankingRouter> delegate = new AtomicReference<>(null);

    @Override
    public final void onBack() {
        // Read once so a delegate swapped concurrently cannot change between the null check and
        // the call.
        RankingRouter r = delegate.get();
        if (r != null) r.onBack();
    }
}
