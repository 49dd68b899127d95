/*
 * Prompt source that holds nothing: every getter returns null and every attach, detach, listener
 * or invalidate call is ignored, so listeners never receive a prompt.
 */
package app.gps;

import com.welrira.net.protocol.objects.TryOrBuyPrompt;

import app.core2.RegistrationStore;

import app.jobs.JobExecutor;

public final class NullPromptSource implements PromptSource {
	public void detach() {
	}

	public TryOrBuyPrompt fetchPrompt(boolean refresh) {
		return null;
	}

	public void attach(JobExecutor connection, RegistrationStore dispatcher) {
	}

	public String getMessage() {
		return null;
	}

	public void addListener(PromptListener listener) {
	}

	public TryOrBuyPrompt getPrompt() {
		return null;
	}

	public void removeListener(PromptListener listener) {
	}

	public void invalidate() {
	}
}
