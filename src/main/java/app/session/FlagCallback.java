/*
 * Adapts a ToastCallback to a no-argument Function0: kind 0 passes Boolean.TRUE, any other kind
 * passes Boolean.FALSE, and invoke returns Unit.
 */
package app.session;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlagCallback implements Function0 {
    public final int kind;
    public final ToastCallback callback;

    public FlagCallback(ToastCallback toastCallback, int i) {
        this.kind = i;
        this.callback = toastCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                break;
            default:
                this.callback.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
