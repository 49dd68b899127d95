/*
 * JobListener with two modes, chosen by constructor and recorded in kind. In kind 0 it serves
 * RequestQueue: every outcome of a RouteDclJob is first stored with storeResult, which also starts
 * the next queued job, and is then forwarded to the JobQueue. In kind 1 it serves a EULA request:
 * the plain text, or "" on error or cancel, goes into a StringHolder and wakes the threads waiting
 * on the Condition. The three Object fields hold different types in each mode.
 */
package app.core2;

import account.sync.CancellableTask;
import account.sync.EulaRequest;
import account.sync.RouteDclJob;
import app.errors.ResponseErrorException;
import app.jobs.JobExecutor;
import app.jobs.JobListener;
import app.jobs.JobQueue;
import app.model.RouteInfo2;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.ItemListResponse;
import com.welrira.net.protocol.response.Response131128;
import messages.ResourceException;
import refs.StringHolder;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ResultHandler implements JobListener {

	public final int kind;

	/**
	 * The RequestQueue in kind 0, the Condition in kind 1.
	 */
	public final Object condition;

	public final Object delegate;

	/**
	 * The JobExecutor in kind 0, the ReentrantLock in kind 1.
	 */
	public final Object lock;

	@Override
	public final void onValue(CancellableTask job, Object value) {

		switch (kind) {
		case 0:
		default:
			RouteDclJob routeJob = (RouteDclJob)job;
			ItemListResponse response = (ItemListResponse)value;
			// The response's first route is cached as an unforced result before the JobQueue hears
			// of it.
			storeResult(response.getFirst(), false);
			((JobQueue)delegate).onValue(routeJob, response);
			return;

		case 1:
			EulaRequest req = (EulaRequest)job;
			Response131128 eulaResponse = (Response131128)value;
			// Reads the "ct.eula.plaintext" value from the response's root chunk.
			String eula = (String)eulaResponse.getRootChunk().values.get("ct.eula.plaintext");
			publish(eula);
			return;
		}
	}

	@Override
	public final void onError(CancellableTask job, ResourceException e) {
		switch (kind) {
		case 0:
		default:
			RouteDclJob routeJob = (RouteDclJob)job;
			boolean forced;
			if (e instanceof ResponseErrorException) {
				ErrorResponse er = ((ResponseErrorException)e).errorResponse;
				// Only server error number 62 stores the result as forced; fetchOrQueue serves
				// forced results only to requests with flag set.
				forced = er != null && er.getErrno() == 62;
			} else {
				forced = false;
			}
			storeResult(null, forced);
			((JobQueue)delegate).onError(routeJob, e);
			return;

		case 1:
			EulaRequest eulaRequest = (EulaRequest)job;
			publish("");
			return;
		}
	}

	@Override
	public final void onCancelled(CancellableTask job) {
		switch (kind) {
		case 0:
		default:
			RouteDclJob routeJob = (RouteDclJob)job;
			storeResult(null, false);
			((JobQueue)delegate).onCancelled(routeJob);
			return;

		case 1:
			EulaRequest eulaRequest = (EulaRequest)job;
			publish("");
			return;
		}
	}

	public ResultHandler(ReentrantLock lock, StringHolder delegate, Condition condition) {
		this.kind = 1;
		this.lock = lock;
		this.delegate = delegate;
		this.condition = condition;
	}

	public ResultHandler(RequestQueue requestQueue, JobExecutor jobExecutor, JobQueue jobQueue) {
		this.kind = 0;
		this.condition = requestQueue;
		this.lock = jobExecutor;
		this.delegate = jobQueue;
	}

	public void publish(String eulaPlainText) {
		StringHolder holder = (StringHolder)this.delegate;
		Condition condition = (Condition)this.condition;
		ReentrantLock lock = (ReentrantLock)this.lock;
		// The value is written and signalAll is called under the lock, so a waiter holding the
		// same lock sees the new value when it wakes.
		lock.lock();

		try {
			holder.value = eulaPlainText;
			condition.signalAll();
		} finally {
			lock.unlock();
		}

	}

	public void storeResult(RouteInfo2 route, boolean forced) {
		RequestQueue requestQueue = ((RequestQueue)this.condition);
		synchronized (requestQueue.lock) {
			// Requires pendingEntry to be set, meaning this handler belongs to the job
			// dispatchNext submitted; a null entry would throw here.
			LocationKey targetLocationKey = ((LocationKey)requestQueue.pendingEntry.getKey());
			// Drops the flag-true entry for the same location and priority, then stores this
			// outcome under the running request's own key.
			requestQueue.cache.remove(new LocationKey(targetLocationKey.location, true, targetLocationKey.priority));
			requestQueue.cache.put(targetLocationKey, new CachedLocation(route, ((JobQueueBinder)requestQueue.pendingEntry.getValue()).origin, forced));
			requestQueue.pendingEntry = null;
			// The next job is dispatched while the queue lock is still held.
			requestQueue.dispatchNext((JobExecutor)this.lock);
		}

	}

}
