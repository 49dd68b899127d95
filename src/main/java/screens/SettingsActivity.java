package screens;

import account.sync.CancellableTask;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.permission.ServiceBoundActivity;
import debug.DebugLog;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import app.core.widgets.ListEntryAdapter;
import entries.ListEntry;

/**
 * Base of the settings screens that run server requests themselves (GoogleAcountActivity): a
 * ServiceBoundActivity that is also the JobHost of the jobs it starts, so they can be run with
 * {@code requestExecutor.runHostedJobWithProgress(job, this, this, title)}.
 */
public abstract class SettingsActivity extends ServiceBoundActivity implements JobHost {

    /**
     * The rows of the screen, shown in a plain list that fills the activity; screens add and
     * remove entries (GoogleAcountActivity swaps its variant row in onVariantChanged).
     */
    public ListEntryAdapter listAdapter;

    /** Sets up the list: a tap on a row runs that entry's action. */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        listAdapter = new ListEntryAdapter(this, new ArrayList<ListEntry>());
        ListView listView = new ListView(this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ListEntry entry = listAdapter.getItem(position);
            if (entry != null) {
                entry.onClick(view);
            }
        });
        setContentView(listView);
    }

    /** No listener by default; screens return one for the jobs they start. */
    @Override
    public JobListener findListener(CancellableTask job) {
        return null;
    }

    /** A job of this screen was restarted; only logged, as in PaymentSupportedActivity. */
    @Override
    public void restartJob(String title, boolean detached, CancellableTask job) {
        DebugLog.log("SA rJ " + title + ", " + detached + ", " + job);
    }
}
