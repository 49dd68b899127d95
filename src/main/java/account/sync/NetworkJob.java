/*
 * Runs a subclass's execute step on the session of a ServerConnector and reports progress as
 * integer statuses to an optional SpeedLimitListener. Failures are turned into app exceptions and
 * log events. On success, call reports 2, gets the session, reports getPriority(), runs execute
 * unless cancelled, then reports 1. cancel can come from another thread and disconnects the
 * session so a pending call breaks off. connection and eventLog must be set before call, as a
 * ServerConnector and an EventBus, because call casts both without checks.
 */
package account.sync;

import app.errors.FlaggedClientException;
import app.errors.FlaggedClientSubtypeException;
import app.errors.ResponseErrorException;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.net.api.ApiClientFactory;
import app.net.server.ConnectionControl;
import app.net.server.ServerConnector;
import app.net.server.ServerSession;
import app.speedlimit.SpeedLimitListener;

import messages.ResourceException;

import org.json.JSONException;

import app.analytics3.ApiService;
import app.analytics3.EventBus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import debug.DebugLog;

import widgets.UiComponents;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public abstract class NetworkJob extends CancellableTask {

    public static final Logger LOG = LoggerFactory.getLogger(NetworkJob.class);

    /**
     * Read once per reportStatus, so the listener can be set or cleared from another thread at any
     * time.
     */
    public final AtomicReference<SpeedLimitListener> operationRef = new AtomicReference<>();

    public ConnectionControl connection;

    public ApiService eventLog;

    public NetworkJob(CancelListener cancelListener) {

        super(0);
        this.listener = cancelListener;
    }

    @Override
    public final synchronized void cancel() {

        super.cancel();
        // The field is copied to a local so the null check and the use see the same value.
        ConnectionControl scm = this.connection;
        if (scm != null) {
            ServerConnector serverConnector = (ServerConnector) scm;
            // Disconnecting makes a session call that is still pending fail. With the job already
            // cancelled, that failure ends in the IOException branch returning null.
            serverConnector.disconnectSession();
        }

    }

    @Override
    public final Object call() throws ResourceException, InterruptedException, ExecutionException {

        ConnectionControl serverConnector = this.connection;
        try {
            this.reportStatus(2);
            ServerSession session = ((ServerConnector) serverConnector).getSession();
            this.reportStatus(this.getPriority());
            Object result = null;
            // A job cancelled while the session was being obtained skips execute but still reports
            // 1 and returns null.
            if (!this.cancelled) {
                result = this.execute(session);
            }

            this.reportStatus(1);
            return result;
        } catch (FlaggedClientException ex) {
            String message = "NCJ e 1 t: " + this + ", ex: " + ex;
            ((EventBus) this.eventLog).post(UiComponents.buildNetworkLogEvent(message));
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.print(message);
            ApiClientFactory.getAnomalyReporter().report("catch 1 / roaming: " + ex.sir, ex);
            FlaggedClientException throwEx;
            // Boolean.TRUE.equals treats a null sir as false. A TRUE sir is replaced by the
            // subtype exception with status 4; otherwise the original exception is rethrown with
            // status 3.
            if (Boolean.TRUE.equals(ex.sir)) {
                throwEx = new FlaggedClientSubtypeException(2131952259, null);
                this.reportStatus(4);
            } else {
                throwEx = ex;
                this.reportStatus(3);
            }
            throw throwEx;
        } catch (IOException iox) {
            String message = "NCJ e 2 t: " + this + ", ex: " + iox;
            ((EventBus) this.eventLog).post(UiComponents.buildNetworkLogEvent(message));
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.print(message);
            // An I/O failure counts as an error only if neither the job was cancelled nor the
            // connector was asked to stop. Otherwise it is taken as the result of that stop, so
            // status 1 is reported and null returned.
            if (!this.cancelled && !((ServerConnector) serverConnector).stopRequested) {
                ApiClientFactory.getAnomalyReporter().report("catch 2", iox);
                LOG.trace("Network error", iox);
                this.reportStatus(3);
                // Thrown from a catch block, this exception is not caught by the later catch
                // clauses of the same try.
                throw new FlaggedClientException();
            } else {
                ApiClientFactory.getAnomalyReporter().report("catch 2 / isCancelled(): " + this.cancelled + " / scm.wasConnectingCanceled(): " + ((ServerConnector) serverConnector).stopRequested, iox);
                this.reportStatus(1);
                return null;
            }
        } catch (RuntimeException | JSONException ex) {
            // An unreadable answer counts as an error executing the job.
            String message = "NCJ e 3 t: " + this + ", ex: " + ex;
            ((EventBus) this.eventLog).post(UiComponents.buildNetworkLogEvent(message));
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.print(message);
            ApiClientFactory.getAnomalyReporter().report("catch 3", ex);
            LOG.error("Error executing job", ex);
            // These two paths report 1, like success, rather than the 3 or 4 used for the
            // client-flag and I/O cases.
            this.reportStatus(1);
            throw new ResourceException(2131952272);
        } catch (ResourceException ex) {
            String message = "NCJ e 4 t: " + this + ", ex: " + ex;
            ((EventBus) this.eventLog).post(UiComponents.buildNetworkLogEvent(message));
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.print(message);
            ApiClientFactory.getAnomalyReporter().report("catch 4", ex);
            this.reportStatus(1);
            throw ex;
        }
    }

    /**
     * Passes the status to the registered listener, if any.
     *
     * @param status
     */
    public final void reportStatus(int status) {
        // A null listener makes every report a no-op.
        SpeedLimitListener statusCallback = this.operationRef.get();
        if (statusCallback != null) {
            statusCallback.onSpeedLimit(status);
        }
    }

    /**
     * Status reported while the job is executing.
     *
     * @return status value
     */
    public int getPriority() {
        return 5;
    }

    public abstract Object execute(ServerSession serverSession) throws IOException, InterruptedException, ExecutionException, ResponseErrorException, JSONException;
}
