/*
 * Job callback that feeds the prompt fetch result back into its repository. On success it clears
 * the vague-message flag, caches the unwrapped prompt and tells every listener with upToDate true.
 * On cancel or error it marks the message vague and resets the fetch time to 0, so the next
 * staleness check refetches. It then replays the cached prompt to listeners with upToDate false.
 * Every path clears the repository's in-flight flag.
 */
package app.gps;

import com.welrira.net.protocol.objects.TryOrBuyPrompt;
import com.welrira.net.protocol.response.Response131160;

import account.sync.CancellableTask;
import account.sync.FetchRequest;

import app.chunk.DataChunk;
import messages.ResourceException;
import app.jobs.LoggingJobListener;
import org.slf4j.Logger;
import app.settings.prefs.SettingKey2;

public final class PromptJobCallback extends LoggingJobListener {
	public final PromptRepository repository;

	public PromptJobCallback(PromptRepository repository) {
		this.repository = repository;
	}

	public final void notifyListeners() {
		this.repository.useVagueMessage = true;
		this.repository.lastFetchMillis = 0L;
		// Listeners are copied to an array first, so one that removes itself during its callback
		// does not disturb the loop.
		PromptListener[] listeners = this.repository.listeners.toArray(new PromptListener[0]);
		for (PromptListener listener : listeners) {
			listener.onPrompt((TryOrBuyPrompt)this.repository.cachedPrompt.get(), false);
		}

	}

	/**
	 * A null prompt deletes the stored JSON and leaves the fetch time as it was. A non-null one is
	 * saved as JSON and stamps the fetch time with now, which is what refreshIfStale measures
	 * against.
	 */
	public final synchronized void cachePrompt(TryOrBuyPrompt prompt) {
		if (prompt != null) {
			String payload = this.repository.gson.toJson(prompt);
			this.repository.cache.putString(SettingKey2.CACHED_TRY_OR_BUY_PROMPT, payload);
			this.repository.lastFetchMillis = System.currentTimeMillis();
		} else {
			this.repository.cache.removeValue(SettingKey2.CACHED_TRY_OR_BUY_PROMPT);
		}

		this.repository.cachedPrompt.set(prompt);
	}

	@Override
	public void onCancelled(CancellableTask task) {
		FetchRequest job = (FetchRequest)task;
		LOG.debug("Job {} canceled", job);
		this.repository.fetchInFlight = false;
		this.notifyListeners();
	}

	@Override
	public void onValue(CancellableTask task, Object value) {
		FetchRequest job = (FetchRequest)task;
		Response131160 response = (Response131160)value;
		LOG.debug("Job {} finished with result {}", job, response);
		synchronized (this) {
			this.repository.useVagueMessage = false;
			this.repository.fetchInFlight = false;
			// Whatever unwrap returns for the root chunk's prompt entry, null included, goes both
			// to cachePrompt and to the listeners.
			TryOrBuyPrompt prompt = TryOrBuyPrompt.unwrap((DataChunk)response.getRootChunk().values.get("prompt"));
			this.cachePrompt(prompt);
			PromptListener[] listeners = this.repository.listeners.toArray(new PromptListener[0]);
			for (PromptListener promptListener : listeners) {
				promptListener.onPrompt(prompt, true);
			}

		}
	}

	@Override
	public void onError(CancellableTask task, ResourceException error) {
		FetchRequest job = (FetchRequest)task;
		Logger log = LOG;
		if (log.isErrorEnabled()) {
			log.error("Job " + job + " exception", error);
		}

		this.repository.fetchInFlight = false;
		this.notifyListeners();
	}

}
