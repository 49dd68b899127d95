/*
 * Contract for an optional feature: start and stop it, offer it activity events, expose its job
 * and title, and wrap job callbacks.
 */
package app.gps;

import account.sync.CancellableTask;

import app.dialog2.Callback;

import app.jobs.JobListener;

import app.model.SmsServicePackage;

import app.permission.PaymentSupportedActivity;

public interface Feature2 {
    void start();

    void stop();

    boolean handleEvent(PaymentSupportedActivity activity, SmsServicePackage event);

    CancellableTask getJob();

    String getTitle();

    JobListener wrapRequest(Callback listener);
}
