/*
 * Handles the result of a notification request job. On success it reads an optional "not" chunk
 * from the Response131119 root. If that chunk exists, it wraps the chunk in a Notification3 and
 * publishes it through the observable value. On error it logs the exception and appends
 * "Notification failed" to the shared GcmLogBuilder. Both paths end by passing the log builder,
 * executor, session and config provider to SharedHelpers.dispatchMessage, so the log goes out
 * whether or not a notification arrived.
 */
package push;

import kotlin.jvm.internal.Intrinsics;
import app.common.SharedHelpers;
import app.chunk.DataChunk;
import app.core2.CarSession;
import app.core2.ConfigProvider;
import app.jobs.JobExecutor;
import app.jobs.JobResultHandler;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.Notification3;
import account.sync.CancellableTask;
import com.welrira.net.protocol.response.Response131119;
import messages.ResourceException;
import debug.DebugLog;
import E8.ObservableValue;

public final class NotificationRegistrationTask extends JobResultHandler {

	public final ConfigProvider					clientConfigProvider;
	public final GcmLogBuilder						logBuilder;
	public final JobExecutor					jobExecutor;
	public final CarSession					registrationManager;
	public final ObservableValue notificationListener;

	public NotificationRegistrationTask(final ObservableValue notificationListener, final GcmLogBuilder logBuilder,
												final JobExecutor jobExecutor,
                                    final CarSession registrationManager,
												final ConfigProvider clientConfigProvider) {
		super();
		// Only these three arguments are checked here. notificationListener and logBuilder must
		// also be non-null, or the callbacks throw when they use them.
		Intrinsics.checkNotNullParameter(jobExecutor, "jobExecutor");
		Intrinsics.checkNotNullParameter(registrationManager, "registrationManager");
		Intrinsics.checkNotNullParameter(clientConfigProvider, "clientConfigProvider");
		this.notificationListener = notificationListener;
		this.logBuilder = logBuilder;
		this.jobExecutor = jobExecutor;
		this.registrationManager = registrationManager;
		this.clientConfigProvider = clientConfigProvider;
	}

	@Override
	public final void deliverError(final CancellableTask task, final ResourceException exc) {

		// A null exception throws at once, before anything is logged or dispatched.
		Intrinsics.checkNotNullParameter(exc, "e");
		ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
		DebugLog.log("receiveNotification error " + exc);
		final GcmLogBuilder logBuilder = this.logBuilder;
		logBuilder.appendMessage("Notification failed");
		SharedHelpers.dispatchMessage(jobExecutor, logBuilder, registrationManager, clientConfigProvider);
	}

	@Override
	public final void deliverValue(final CancellableTask task, final Object result) {
		final Response131119 response131119 = (Response131119)result;
		// The result must be a non-null Response131119; the cast fails for any other type, and the
		// check throws on null.
		Intrinsics.checkNotNull(response131119);

		// When the "not" key is missing, the observable value is left untouched and only the log
		// is dispatched.
		final DataChunk not = (DataChunk)response131119.getRootChunk().values.get("not");

		final Notification3 notification = not == null ? null : new Notification3(not);

		if (notification != null) {

			this.notificationListener.setValue(notification);
		}

		final GcmLogBuilder logBuilder = this.logBuilder;
		SharedHelpers.dispatchMessage(jobExecutor, logBuilder, registrationManager, clientConfigProvider);
	}
}
