/*
 * Hands the host's current symbol state to a callback and then, if the host holds a warning with a
 * position, places a dot symbol at that position through the host's warning annotation manager.
 * invoke builds a fresh instance through create and runs its body straight away on the calling
 * thread, so the body never suspends and invoke returns Unit.
 */
package app.map;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import app.cache.scope.NcsScope;
import app.map3.WarningDataModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddLocalDotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onSymbolReady;
    public final MapSymbolViewModel host;

    public AddLocalDotCoroutine(Function1 onSymbolReady, MapSymbolViewModel host, Continuation completion) {
        super(2, completion);
        this.onSymbolReady = onSymbolReady;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AddLocalDotCoroutine mapSymbolCoroutine = (AddLocalDotCoroutine) create((NcsScope) p1, (Continuation) p2);
        mapSymbolCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation resultContinuation) {
        return new AddLocalDotCoroutine(onSymbolReady, host, resultContinuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MapSymbolViewModel owner = host;
        SymbolDots state = owner.state;
        // The callback runs before the warning is read, and owner.state is read again afterwards,
        // so if the callback installs new state on the host, that new state's warning is the one
        // drawn.
        onSymbolReady.invoke(state);
        SymbolDots state2 = owner.state;
        // getClass() is called only for its side effect: it throws a NullPointerException when the
        // state is null.
        state2.getClass();
        WarningDataModel warningDataModel = state2.warning;
        LatLng latLng = warningDataModel != null ? warningDataModel.position : null;
        Unit unit = Unit.INSTANCE;
        // Nothing is drawn when there is no position, either because there is no warning or
        // because the warning has no position.
        if (latLng != null) {
            SymbolOptions symbolOptions = new SymbolOptions();
            symbolOptions.withLatLng(latLng);
            symbolOptions.withIconImage("local_dot_icon");
            symbolOptions.withIconSize(new Float(0.6F));
            symbolOptions.withIconAnchor("center");
            state2.getClass();
            if (state2.warning != null) {
                AnnotationManager warningManager = owner.warningManager;
                // If the host has no warning manager, the options are built but no symbol is
                // created.
                if (warningManager != null) {
                    Symbol symbol = (Symbol) warningManager.create(symbolOptions);
                }
            }
        }
        return unit;
    }
}
