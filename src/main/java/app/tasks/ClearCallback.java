package app.tasks;

import app.di.RoutePresenter;

/**
 * Runnable for the saved-routes presenter's background executor; kind selects the body:
 * <ul>
 *   <li>8: empties the presenter's header list ({@link RoutePresenter#scrollState}), so the next
 *   time the list is shown it starts again from its first entry.</li>
 * </ul>
 */
public final class ClearCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ClearCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                ((RoutePresenter) this.target).scrollState.clear();
                return;
            default:
                throw new IllegalStateException("ClearCallback kind " + this.kind + " has no body");
        }
    }
}
