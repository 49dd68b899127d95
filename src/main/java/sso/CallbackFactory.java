package sso;

import app.settings.prefs.PreferenceStore;

import com.welrira.ui.utils.SsoData;

import jobs.ResponseHandler;
import jobs.TaskListener;

import requests.RequestCallback;

import results.ServiceResult;

/**
 * Builds the outcome handler of a request sent by a single sign-on screen: SSO data that comes
 * back goes to the screen's {@link SsoCallback}; a failure goes to the screen's
 * onServiceResult, like any failure no handler took.
 */
public final class CallbackFactory {
    private CallbackFactory() {
    }

    public static <V, T extends RequestCallback<V>> ResponseHandler<V, T> create(T request, TaskListener listener, PreferenceStore preferences) {
        return new ResponseHandler<V, T>() {
            @Override
            public void onResponse(T job, V response) {
                if (listener instanceof SsoCallback) {
                    ((SsoCallback) listener).onSsoData(response instanceof SsoData ? (SsoData) response : null);
                }
            }

            @Override
            public void onFailure(T job, ServiceResult result) {
                listener.onServiceResult(result);
            }
        };
    }
}
