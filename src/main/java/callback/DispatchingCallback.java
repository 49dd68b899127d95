package callback;

import app.telematics.AppStatusReporter;
import app.telemetry.AppStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose action is chosen by kind. Kind 5 belongs to an
 * {@link AppStatusReporter}'s state tracker: each recorded {@link AppStatus} is added to the
 * reporter's states for the next heartbeat.
 */
public final class DispatchingCallback implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public DispatchingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 5: {
                AppStatusReporter reporter = (AppStatusReporter) this.owner;
                synchronized (reporter.lock) {
                    reporter.states.add((AppStatus) value);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
