/*
 * Handles the three JobListener outcomes of the traffic messages job and reports each one on the
 * host's owner. It does so only while that owner is a TwitterTrafficActivity; with any other
 * owner, every callback does nothing. The shown text comes from the "message" entry of a Packet
 * answer's root chunk.
 */
package app.stats;

import account.sync.CancellableTask;
import app.jobs.JobListener;
import app.net.transport.Packet;
import app.search2.SearchSubscriber;
import com.welrira.R;
import com.welrira.ui.activity.menus.TwitterTrafficActivity;
import messages.ResourceException;

/**
 * Listener handed out by a {@link SearchSubscriber} (mode 1) for the traffic messages request of
 * the traffic activity: shows the answered message, or the failure, in the activity's text view.
 */
public final class PlainRequestJobListener implements JobListener {
    public final SearchSubscriber host;

    public PlainRequestJobListener(SearchSubscriber host) {
        this.host = host;
    }

    /**
     * The owner is looked up again on each callback, so it is checked every time. An owner of any
     * other type, or null, gives null.
     */
    private TwitterTrafficActivity activity() {
        Object owner = this.host.owner;
        return owner instanceof TwitterTrafficActivity ? (TwitterTrafficActivity) owner : null;
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        TwitterTrafficActivity activity = activity();
        if (activity == null) {
            return;
        }
        String text = null;
        if (value instanceof Packet) {
            Object message = ((Packet) value).getRootChunk().get("message");
            text = message instanceof String ? (String) message : null;
        }
        // A non-Packet value, a missing or non-string entry, and an empty string all end here with
        // the loading-failed text.
        if (text == null || text.isEmpty()) {
            activity.showMessage(R.string.list_loading_failed, false);
        } else {
            activity.showMessage(R.string.list_loading_failed, false);
            ((android.widget.TextView) activity.findViewById(R.id.text_message)).setText(text);
        }
    }

    @Override
    public void onCancelled(CancellableTask job) {
        TwitterTrafficActivity activity = activity();
        if (activity != null) {
            // 8 is View.GONE, so a cancelled job only hides the progress bar and shows no message.
            activity.findViewById(R.id.progressbar).setVisibility(8);
        }
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        TwitterTrafficActivity activity = activity();
        if (activity != null) {
            // Shows the error's own string resource; a null error falls back to the loading-failed
            // text.
            activity.showMessage(error != null ? error.resId : R.string.list_loading_failed, false);
        }
    }
}
