package connectivity;

import app.network2.ConnectivityGate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched when the activity gets back from the Wi-Fi or data roaming settings
 * (request codes 13058 and 13059): it sends one signal on the gate's channel, which wakes
 * waitForConnection so it reads the connection state again.
 */
public final class ConnectivityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityGate gate;
    public int label;

    public ConnectivityCheck(ConnectivityGate gate, Continuation continuation) {
        super(2, continuation);
        this.gate = gate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectivityCheck(this.gate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectivityCheck) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Suspends until waitForConnection is waiting to receive.
                if (this.gate.getChannel().send(Unit.INSTANCE, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
