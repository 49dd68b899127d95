package i8;

import o1.Request;

import results.ServiceResult;

/** A {@link TaskCallback} that ignores every outcome; subclasses override the ones they handle. */
public abstract class TaskCallbackAdapter implements TaskCallback {
    @Override
    public void onSuccess(Request source, Object result) {
    }

    @Override
    public void onError(Request source, ServiceResult error) {
    }

    @Override
    public void onCancelled(Request source) {
    }
}
