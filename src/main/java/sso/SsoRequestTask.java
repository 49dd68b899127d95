package sso;

import app.cache.scope.NcsScope;
import app.sso.SsoFetchCoroutine;
import app.sso.SsoResponseContinuation;
import app.sso.SsoSequenceController;
import badges.AbstractBadge;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import net.quavotia.LoginFormType;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

/**
 * Coroutine body that posts a filled-in SSO login form and hands the page that comes back to the
 * login screens. The call runs on the IO dispatcher (SsoFetchCoroutine, which also reports a failed
 * call to the screens itself); the page is parsed into the next form or an error and delivered on
 * the controller's main scope (SsoResponseContinuation). A page that is still loading (WAITING)
 * is not delivered, because the screens have no step for it.
 */
public final class SsoRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SsoSequenceController controller;
    public final Request request;
    private int label;

    public SsoRequestTask(SsoSequenceController controller, Request request, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SsoRequestTask(this.controller, this.request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SsoRequestTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The app's shared HTTP client, bound in Koin under "default_ok_http_client".
                OkHttpClient client = (OkHttpClient) KoinJavaComponent.get(OkHttpClient.class,
                        QualifierKt.named("default_ok_http_client"));
                Call call = client.newCall(this.request);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new SsoFetchCoroutine(this.controller, call, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Pair fetched = (Pair) result;
        Response response = (Response) fetched.getFirst();
        // No response means the call failed; SsoFetchCoroutine has already told the screens.
        if (response == null) {
            return Unit.INSTANCE;
        }
        String body = (String) fetched.getSecond();
        AbstractBadge next = this.controller.routeSettings.parseForm(response.request().url(), body != null ? body : "");
        if (next.state != LoginFormType.WAITING) {
            NcsScope.launchInScope$default(this.controller.dispatch3, null, new SsoResponseContinuation(next, this.controller, null), 3);
        }
        return Unit.INSTANCE;
    }
}
