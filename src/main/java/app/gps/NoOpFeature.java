/*
 * Feature that does nothing: start and stop are empty, events are never handled, job and title are
 * null, and wrapRequest hands back the given callback itself.
 */
package app.gps;

import account.sync.CancellableTask;

import app.dialog2.Callback;

import app.jobs.JobListener;

import app.model.SmsServicePackage;

import app.permission.PaymentSupportedActivity;

public final class NoOpFeature implements Feature2 {

	public NoOpFeature(){
	}

	public void start() {
	}

	public void stop() {
	}

	public boolean handleEvent(PaymentSupportedActivity activity, SmsServicePackage event) {
		return false;
	}

	public CancellableTask getJob() {
		return null;
	}

	public JobListener wrapRequest(Callback listener){
		return listener;
	}

	public String getTitle() {
		return null;
	}
}
