package tasks;

import androidx.profileinstaller.ProfileInstaller;

import app.map.tap.MapTapHandler;

/**
 * Hands a profile-install result (kind 1) or diagnostic (kind 0) to the installing handler's
 * callback; posted on the handler's executor.
 */
public final class ResultTask implements Runnable {
    private final MapTapHandler handler;
    private final int code;
    private final int kind;
    private final Object data;

    public ResultTask(MapTapHandler handler, int code, int kind, Object data) {
        this.handler = handler;
        this.code = code;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        ProfileInstaller.DiagnosticsCallback callback = (ProfileInstaller.DiagnosticsCallback) handler.getCallback();
        if (callback == null) return;
        if (kind == 1) {
            callback.onResultReceived(code, data);
        } else {
            callback.onDiagnosticReceived(code, data);
        }
    }
}
