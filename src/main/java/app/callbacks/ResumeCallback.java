package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a screen does once it is back from the system settings and the permission outcome has been
 * reported. The kind names the screen; kind 22 (the consents screen) needs nothing more, since the
 * report itself refreshes the consents (ConsentHandler.onPermissionResult).
 */
public final class ResumeCallback implements Function0<Unit> {
    public final int kind;

    public ResumeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
