/*
 * Asks the server for parking information about a route's destination and refreshes the parking
 * view. onResult is the entry point: each new route clears pending posts, resets the retry count
 * and, when the route status is 1, submits a GpsRequest built from the last waypoint through the
 * job executor. onValue refreshes the view, and onError posts retryTask to the main thread after a
 * delay, at most three times per route. activeRoute is shared between these calls and must be set
 * by onResult before requestParkingInfo runs.
 */
package app.settings.servicetime;

import android.os.Handler;
import android.os.Looper;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.jobs.JobExecutor;
import app.jobs.JobListener;
import app.listeners2.ResultListener;
import app.model.Place;
import app.model.Waypoint;
import app.navigation3.NavInstruction;
import app.net.transport.Packet;
import app.net.transport.TaskRunner;
import app.parking.MallParkingView;
import app.route.ActiveRoute;

import account.sync.RequestTask;

import com.welrira.net.protocol.request.GpsRequest;
import com.welrira.net.protocol.response.Response131158;

import geo.GeoRecord;

import messages.ResourceException;

public final class MallParkingPresenter implements ResultListener, JobListener<RequestTask, Response131158> {

    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(MallParkingPresenter.class);

    public ActiveRoute activeRoute;

    /**
     * Failures seen since the last onResult; caps delayed retries at three.
     */
    public int retryCount;

    /**
     * Bound to the main looper, so retries run on the UI thread; onResult removes every pending
     * post on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final TaskRunner retryTask = new TaskRunner(this, 4);

    public final JobExecutor jobExecutor;

    public final MallParkingView view;

    public MallParkingPresenter(JobExecutor jobExecutor, MallParkingView view) {
        this.jobExecutor = jobExecutor;
        this.view = view;
    }

    public final void requestParkingInfo() {
        // Only the last waypoint is used; an empty waypoint array throws
        // ArrayIndexOutOfBoundsException here.
        DataChunkable[] waypoints = this.activeRoute.declaration2.waypoints.items;
        DataChunkable lastWaypoint = waypoints[waypoints.length - 1];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastWaypoint, "get(...)");
        Waypoint waypoint = (Waypoint) lastWaypoint;
        DataChunkable dataChunkableLocation = waypoint.location;
        Packet request;
        // A Place destination is sent under "descriptor" as its landmark place, any other location
        // under "location"; a missing value throws NullPointerException before any job is
        // submitted.
        if (dataChunkableLocation instanceof Place) {
            Place landmarkPlace = waypoint.getLandmarkPlace();
            request = new GpsRequest();
            if (landmarkPlace == null) {
                throw new NullPointerException("descriptor cannot be null");
            }
            request.getRootChunk().put("descriptor", landmarkPlace);
        } else {
            // Fails the cast when the location is neither a Place nor a GeoRecord; a null location
            // reaches the check below.
            GeoRecord place = !(dataChunkableLocation instanceof Place) ? (GeoRecord) dataChunkableLocation : null;
            request = new GpsRequest();
            if (place == null) {
                throw new NullPointerException("location cannot be null");
            }
            request.getRootChunk().put("location", place);
        }
        // Response131158 tells the task how to decode the reply, and this presenter receives its
        // callbacks.
        this.jobExecutor.submitJob(this, new RequestTask(request, Response131158.class), null);
    }

    @Override
    public final void onStarted(RequestTask task) {
    }

    @Override
    public final void onValue(RequestTask task, Response131158 response131158) {
        // Throws NullPointerException if the reply lacks an "info" chunk, and then the view is not
        // refreshed.
        Boolean mallParking = (Boolean) ((DataChunk) response131158.getRootChunk().entries.get("info")).entries.get("mall.parking");
        this.view.refresh();
    }

    @Override
    public final void onResult(ActiveRoute activeRoute, NavInstruction navInstruction) {
        // Posts queued for the previous route are dropped before the counter resets, so they
        // cannot fire for the new one.
        this.handler.removeCallbacksAndMessages(null);
        this.retryCount = 0;
        this.view.refresh();
        this.activeRoute = activeRoute;
        // Only status 1 triggers a request; any other route just refreshes the view.
        if (activeRoute.status == 1) {
            requestParkingInfo();
        }
    }

    @Override
    public final void onError(RequestTask task, ResourceException error) {
        logger.error("", error);
        int count = this.retryCount;
        // Example: the first three failures each post a retry 180000 ms, three minutes, later; the
        // fourth and later failures only log.
        if (count < 3) {
            this.retryCount = count + 1;
            this.handler.postDelayed(this.retryTask, 180000);
        }
    }
}
