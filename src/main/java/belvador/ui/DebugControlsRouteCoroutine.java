/*
 * Coroutine body launched by BelvaDorViewModelImpl.refreshDebugControls that opens one of the view
 * model's two settings actions, chosen from the current app config.
 */
package belvador.ui;

import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.OptionalFeaturesDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class DebugControlsRouteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BelvaDorViewModelImpl viewModel;

    public DebugControlsRouteCoroutine(BelvaDorViewModelImpl belvaDorViewModelImpl, Continuation continuation) {
        super(2, continuation);
        this.viewModel = belvaDorViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.cache.scope.NcsScope scope = (app.cache.scope.NcsScope) obj;
        // Builds a fresh copy bound to the given continuation and runs its body straight away,
        // returning Unit whatever the body does.
        DebugControlsRouteCoroutine coroutine = (DebugControlsRouteCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DebugControlsRouteCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        OptionalFeaturesDTO optionalFeatures;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws any failure carried in the resume value before doing any work.
        kotlin.ResultKt.throwOnFailure(obj);
        ConfigProvider configProvider = this.viewModel.configProvider;
        AppConfigDTO appConfig = configProvider.getAppConfig();
        // A missing config or missing optional features counts as debug controls off. Example: a
        // config whose getOptionalFeatures() is null gives false, so openSettings runs rather than
        // openDevSettings.
        if (appConfig == null || (optionalFeatures = appConfig.getOptionalFeatures()) == null) {
            z = false;
        } else {
            z = optionalFeatures.getDebugControls();
        }
        if (z) {
            this.viewModel.openDevSettings.invoke();
        } else {
            this.viewModel.openSettings.invoke();
        }
        return Unit.INSTANCE;
    }
}
