/*
 * Implemented by service code screens to expose their presenter and request-sending JobExecutor.
 */
package app.settings.handlers;

import app.jobs.JobExecutor;

public interface ServiceCodeHost {
    ServiceCodePresenter getPresenter();

    JobExecutor getRequestSender();
}
