/*
 * Context-bound job listener that acts on a search job's list of point items. It selects the first
 * item that has a location, or else reports an empty or out-of-region result and closes the
 * activity. Subclasses define what selecting means through onItemSelected and can veto it through
 * shouldAutoClose. On failure it alternates between retrying the job through the activity's
 * executor and giving up.
 */
package app.permission;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.R;

import java.util.List;

import account.sync.CancellableTask;
import messages.ResourceException;
import app.dialog2.DialogClickHandler;
import app.ui.StyledAlertBuilder;
import app.pointlist.PointListItem;
import app.model.FavoriteLocation;
import app.jobs.JobExecutor;
import app.view.ViewUtils;

public abstract class AbstractResultDialog extends BaseContextWrapper {
    public final ServiceBoundActivity activity;
    /**
     * Counts the onError calls on this listener; whether the count is odd or even decides between
     * retrying and giving up.
     */
    public int clickCount;
    /**
     * Search text appended to the error message when the job returns no items.
     */
    public final String message;

    public abstract void onItemSelected(FavoriteLocation favoriteLocation);

    public boolean shouldAutoClose() {
        return true;
    }

    public AbstractResultDialog(String message2, ServiceBoundActivity activity2) {
        super(activity2, false);
        this.message = message2;
        this.activity = activity2;
    }

    @Override
    public final void onValue(CancellableTask job, Object value) {
        List<PointListItem> results = (List) value;
        if (results.isEmpty()) {
            StyledAlertBuilder.of(this).setTitle(R.string.error).setMessage(getString(R.string.search_error) + ' ' + this.message)
                    .setPositiveButton(R.string.button_ok, new DialogClickHandler(this, 18)).show();
            return;
        }
        for (PointListItem item : results) {
            FavoriteLocation location = item.location;
            // shouldAutoClose is asked for each located item; when it returns false no item is
            // selected and the out-of-region toast follows.
            if (location != null && shouldAutoClose()) {
                onItemSelected(location);
                return;
            }
        }
        String string = getResources().getString(R.string.search_error_outside_region_description);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        ViewUtils.applyTextStyle(textView);
        textView.setText(string);
        Toast toast;
        // From API 30 a plain text toast is made; below that the inflated custom view is used. A
        // duration of 0 is Toast.LENGTH_SHORT.
        if (Build.VERSION.SDK_INT >= 30) {
            toast = Toast.makeText(this, string, 0);
        } else {
            toast = new Toast(this);
            toast.setDuration(0);
            toast.setView(view);
        }
        toast.show();
        this.activity.killAll();
    }

    @Override
    public final void onCancelled(CancellableTask job) {
        this.activity.killAll();
    }

    @Override
    public final void onError(CancellableTask job, ResourceException error) {
        super.onError(job, error);
        // For example, the first error makes the count 1 and retries, the second makes it 2 and
        // closes the activity, and the third makes it 3 and retries again.
        int i = this.clickCount + 1;
        this.clickCount = i;
        // Every second failure gives up instead of retrying
        if (i % 2 == 0) {
            this.activity.killAll();
            return;
        }
        ServiceBoundActivity serviceBoundActivity = this.activity;
        JobExecutor jobExecutor = serviceBoundActivity.requestExecutor;
        if (jobExecutor != null) {
            jobExecutor.runWithDialog(this, job, serviceBoundActivity);
        }
    }
}
