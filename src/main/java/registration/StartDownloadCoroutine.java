package registration;

import app.permission.StartupActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs the start-up download job ({@link LaunchUriJob}) of its owner for the
 * start screen: it reads the cached bandwidth, builds the stream URL and starts the download once.
 */
public final class StartDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadStarter owner;
    public final StartupActivity data;
    public int label;

    public StartDownloadCoroutine(DownloadStarter owner, StartupActivity data, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartDownloadCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartDownloadCoroutine(this.owner, this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The job suspends while the bandwidth is read; it resumes here with label 1.
                if (new LaunchUriJob(this.owner, this.data).invoke(this) == suspended) {
                    return suspended;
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
