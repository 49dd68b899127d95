package suppliers;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

import app.analytics3.EventLogger;

/**
 * Initializer of a lazily created app service, told apart by kind. Kind 21 looks up the scribe
 * {@link EventLogger} (the event log upload API) in Koin, giving null when none is defined, so the
 * sender skips its run.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 21:
                return KoinJavaComponent.getOrNull(EventLogger.class);
            default:
                throw new IllegalStateException("Unknown lazy initializer kind: " + this.kind);
        }
    }
}
