/*
 * Pairs a JobExecutor with the app preference store so both can be passed as one object; it has no
 * behaviour of its own.
 */
package app.core2;

import app.jobs.JobExecutor;
import app.settings.prefs.AppPreferenceStore;

public final class ListenerSettings {
	public final JobExecutor listener;
	public final AppPreferenceStore settings;

	public ListenerSettings(JobExecutor jobExecutor, AppPreferenceStore settings) {
		this.listener = jobExecutor;
		this.settings = settings;
	}
}
