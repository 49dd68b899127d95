package jobs;

import account.sync.CancellableTask;

import app.jobs.JobHost;
import app.jobs.JobListener;

import requests.RequestCallback;

import results.ServiceResult;

/**
 * A screen that hosts {@link RequestCallback} requests run by tasks.TaskRunner: it makes the handler
 * of each request ({@link #createCallback}), hears when one starts ({@link #onRequestComplete}) and
 * gets failures that no handler took ({@link #onServiceResult}).
 */
public interface TaskListener extends JobHost {
    <V, T extends RequestCallback<V>> void onRequestComplete(String title, boolean detached, T request);

    <V, T extends RequestCallback<V>> ResponseHandler<V, T> createCallback(T request);

    void onServiceResult(ServiceResult result);

    @Override
    default JobListener findListener(CancellableTask job) {
        if (!(job instanceof RequestCallback)) {
            return null;
        }
        ResponseHandler<Object, RequestCallback<Object>> handler = createCallback((RequestCallback<Object>) job);
        if (handler != null) {
            return handler;
        }
        // No handler of its own: failures still reach the screen.
        return new ResponseHandler<Object, RequestCallback<Object>>() {
            @Override
            public void onResponse(RequestCallback<Object> request, Object response) {
            }

            @Override
            public void onFailure(RequestCallback<Object> request, ServiceResult result) {
                onServiceResult(result);
            }
        };
    }

    @Override
    default void restartJob(String title, boolean detached, CancellableTask job) {
        if (job instanceof RequestCallback) {
            onRequestComplete(title, detached, (RequestCallback<Object>) job);
        }
    }
}
