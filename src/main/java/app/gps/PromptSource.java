/*
 * Source of a cached prompt and its message, with attach and detach to an executor, listener
 * registration and invalidation.
 */
package app.gps;

import com.welrira.net.protocol.objects.TryOrBuyPrompt;

import app.core2.RegistrationStore;

import app.jobs.JobExecutor;

public interface PromptSource {
	void attach(JobExecutor connection, RegistrationStore dispatcher);

	void detach();

	String getMessage();

	TryOrBuyPrompt getPrompt();

	void addListener(PromptListener listener);

	void removeListener(PromptListener listener);

	void invalidate();

	TryOrBuyPrompt fetchPrompt(boolean refresh);
}
