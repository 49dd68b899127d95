package links;

import android.app.Activity;

/**
 * The action of a link in a registration screen's text, as {@link actions.LinkClickListener}:
 * kinds 14 and 15 open the privacy policy, any other kind the terms of use (EULA).
 */
public final class LinkClickListener implements Runnable {
    private final actions.LinkClickListener delegate;

    public LinkClickListener(Activity activity, int kind) {
        this.delegate = new actions.LinkClickListener(activity, kind);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
