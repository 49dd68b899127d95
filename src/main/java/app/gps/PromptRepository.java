/*
 * Caches a single server prompt and refreshes it through a job executor. attach binds the executor
 * and registration store and clears a stored prompt left by versions below a fixed version code.
 * It then loads the stored JSON into memory and runs any refresh deferred while detached.
 * getMessage, getPrompt and fetchPrompt(true) refetch once the cache is over thirty minutes old. A
 * fetch that cannot start sets needsRefresh instead. Results come back through a PromptJobCallback
 * made per job, which updates the cache, the flags and the listeners.
 */
package app.gps;

import com.google.gson.Gson;
import com.welrira.net.protocol.objects.TryOrBuyPrompt;
import com.welrira.net.protocol.request.LogoutRequest2;
import com.welrira.net.protocol.response.Response131160;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.core2.RegistrationStore;

import app.jobs.JobExecutor;
import app.jobs.JobHost;
import app.jobs.JobListener;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.support.AppVersionStatus;
import app.support.AppVersionTracker;
import app.support.StringUtils;

import account.sync.CancellableTask;
import account.sync.FetchRequest;

public final class PromptRepository implements JobHost, PromptSource {
	public final ArrayList<PromptListener> listeners = new ArrayList<>();
	public final FetchRequest promptJob = new FetchRequest(new LogoutRequest2(), Response131160.class);
	public final PackagePreferenceStore cache;
	public final Gson gson = new Gson();
	public final AppVersionTracker settings;
	public final AtomicReference<TryOrBuyPrompt> cachedPrompt = new AtomicReference<>(null);
	/**
	 * Starts at -1 so the first staleness check always passes; 0 is written later to force a
	 * refetch.
	 */
	public volatile long lastFetchMillis = -1L;
	/**
	 * True after a failed or cancelled fetch; getMessage then returns the vague message instead of
	 * the notify message.
	 */
	public volatile boolean useVagueMessage;
	/**
	 * Set when a refresh was wanted while no executor was attached or the store was unregistered;
	 * attach retries it.
	 */
	public volatile boolean needsRefresh;
	public volatile boolean fetchInFlight;
	public JobExecutor connection;
	public RegistrationStore connectivity;

	public PromptRepository(PackagePreferenceStore storeA, AppVersionTracker storeB) {
		this.cache = storeA;
		this.settings = storeB;
	}

	public void detach() {
		if (this.connection != null) {
			this.connection.unregisterHost(this);
			this.connection = null;
		}

		this.connectivity = null;
	}

	public TryOrBuyPrompt fetchPrompt(boolean refresh) {
		if (refresh) {
			this.refreshIfStale();
		}

		return (TryOrBuyPrompt)this.cachedPrompt.get();
	}

	public void attach(JobExecutor connection, RegistrationStore dispatcher) {
		this.connection = connection;
		connection.dispatchPendingJobs(this, true);
		this.connectivity = dispatcher;
		synchronized (this) {
			this.settings.detectUpdate();
			AppVersionStatus status = (AppVersionStatus)this.settings.status.get();

			// With no status, the stored prompt is kept.
			if (status != null && status.previousVersionCode < 151100000L) {
				this.cache.removeValue(SettingKey2.CACHED_TRY_OR_BUY_PROMPT);
			}

			String prompt = this.cache.getStringOrDefault(SettingKey2.CACHED_TRY_OR_BUY_PROMPT, (String)null);
			// The stored JSON only fills an empty in-memory slot, so a prompt already fetched is
			// not replaced by the older cached one.
			if (((TryOrBuyPrompt)this.cachedPrompt.get()) == null && StringUtils.hasContent(prompt)) {
				this.cachedPrompt.set(gson.fromJson(prompt, TryOrBuyPrompt.class));
			}

			if (this.needsRefresh) {
				this.refreshIfNeeded();
			}

		}
	}

	public String getMessage() {
		synchronized (this) {
			this.refreshIfStale();
			TryOrBuyPrompt prompt = (TryOrBuyPrompt)this.cachedPrompt.get();

			if (prompt != null) {
				String message;
				if (this.useVagueMessage) {
					message = prompt.getVagueMessage();
				} else {
					message = prompt.getNotifyMessage();
				}
				return message;
			}
		}

		return null;
	}

	public void addListener(PromptListener listener) {
		// A listener already present is ignored; a new one is called at once with the current
		// prompt, which may be null.
		if (!this.listeners.contains(listener)) {
			this.listeners.add(listener);
			listener.onPrompt((TryOrBuyPrompt)this.cachedPrompt.get(), !this.useVagueMessage);
		}

	}

	public synchronized TryOrBuyPrompt getPrompt() {
		return this.fetchPrompt(true);
	}

	public void removeListener(PromptListener listener) {
		this.listeners.remove(listener);
	}

	public void invalidate() {
		this.lastFetchMillis = 0L;
		this.refreshIfNeeded();
	}

	public JobListener findListener(CancellableTask job) {
		return new PromptJobCallback(this);
	}

	public void restartJob(String id, boolean success, CancellableTask job) {
	}

	public final void refreshIfNeeded() {
		if (this.connection == null || this.connectivity == null || !this.connectivity.isRegistered()) {
			this.needsRefresh = true;
		} else {
			// needsRefresh ends up true exactly when the executor declined the job, so a later
			// attach tries again.
			this.fetchInFlight = this.connection.submitHostedJob(this.promptJob, this);
			this.needsRefresh = !this.fetchInFlight;
		}

	}

	// refreshes when the cached prompt is older than 30 minutes and no fetch is running
	public final synchronized void refreshIfStale() {
		// For example, a fetch stamped at T and a check at T plus 20 minutes gives 1,200,000 ms,
		// below 1,800,000, so nothing is fetched.
		if (System.currentTimeMillis() - this.lastFetchMillis > 1800000L && !this.fetchInFlight) {
			this.refreshIfNeeded();
		}

	}
}
