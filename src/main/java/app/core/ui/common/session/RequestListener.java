package app.core.ui.common.session;

import android.app.Activity;

import account.sync.CancellableTask;

import app.core.requests.Request;
import app.core.ui.activity.base.callbacks.ActivityRequestCallback;
import app.jobs.JobHost;
import app.jobs.JobListener;

/**
 * A screen that hosts {@link Request}s sent through the {@link Session}: it makes the callback of
 * each request ({@link #createCallback}, null = none) and hears when one starts
 * ({@link #onRequestStarted}). Callbacks of the activity kind get the screen as their owner.
 */
public interface RequestListener extends JobHost {
    <V, T extends Request<V>> RequestCallback<V, T> createCallback(T request);

    <V, T extends Request<V>> void onRequestStarted(String title, boolean detached, T request);

    @Override
    default JobListener findListener(CancellableTask job) {
        if (!(job instanceof Request)) {
            return null;
        }
        RequestCallback<Object, Request<Object>> callback = createCallback((Request<Object>) job);
        if (callback instanceof ActivityRequestCallback && this instanceof Activity) {
            ((ActivityRequestCallback) callback).owner = (Activity) this;
        }
        return callback;
    }

    @Override
    default void restartJob(String title, boolean detached, CancellableTask job) {
        if (job instanceof Request) {
            onRequestStarted(title, detached, (Request<Object>) job);
        }
    }
}
