package planner;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.welrira.widget.providers.WelriRaWidgetProvider;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import concurrent.executors.MainThreadExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One run of the widget route-info refresh job. The route descriptions are computed on
 * {@link #executor}; the outcome comes back on {@link #mainThread} through {@link #deliver} or
 * {@link #clear}, which finish the job. Only one run is active at a time: a planner created
 * while another run is still going is {@link #aborted} from the start, and its job asks to be
 * rescheduled.
 */
public final class RoutePlanner {
    private static final Logger LOG = LoggerFactory.getLogger(RoutePlanner.class);

    /** Runs the route computations off the job callback thread. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Where results are handed back. */
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();

    private static final AtomicBoolean running = new AtomicBoolean();

    public final Context context;
    public final JobService service;
    public final JobParameters params;
    /** Set when another run was active at construction; this run then does no work. */
    public final AtomicBoolean aborted = new AtomicBoolean();
    /** Set while the route computation is in flight. */
    public final AtomicBoolean busy = new AtomicBoolean();
    /** The computation in flight, so a stopped job can cancel it. */
    public final AtomicReference<Future> currentTask = new AtomicReference<>();
    /** The same reference as {@link #currentTask}, under the dispatcher's name. */
    public final AtomicReference<Future> pendingFuture = currentTask;

    public RoutePlanner(Context context, JobService service, JobParameters params) {
        this.context = context;
        this.service = service;
        this.params = params;
        if (!running.compareAndSet(false, true)) {
            aborted.set(true);
        }
    }

    /** The computed route infos arrived: refresh the widgets and finish the job. */
    public final void deliver(List results) {
        LOG.debug("Widget route infos computed: {}", results != null ? results.size() : 0);
        WelriRaWidgetProvider.refreshWidgetData(context);
        finish(false);
    }

    /** The computation failed or was cancelled: finish the job and let it run again later. */
    public final void clear() {
        finish(true);
    }

    private void finish(boolean reschedule) {
        busy.set(false);
        currentTask.set(null);
        running.set(false);
        service.jobFinished(params, reschedule);
    }
}
