/*
 * This suspend block redraws user-point symbols. It first deletes every symbol from the handler's
 * userPointSymbolManager, and throws if that manager was never set. Then, only when showPoints is
 * set, it creates one symbol per entry of userPoints and tags each symbol with a JSON object
 * naming its type and index. Each entry is a Pair of SymbolOptions and a number; invoke copies the
 * block through create and runs this body at once.
 */
package app.map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;
import app.cache.scope.NcsScope;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.plugins.annotation.Annotation;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import java.util.ArrayList;

public final class UserPointSymbolsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DynamicSpritesHandler dynamicSpritesHandler;
    /**
     * Holds Pair entries whose first value is SymbolOptions and whose second is a Number; any
     * other shape fails with ClassCastException when the loop reaches it.
     */
    public final ArrayList userPoints;

    public UserPointSymbolsContinuation(DynamicSpritesHandler dynamicSpritesHandler, ArrayList userPoints, Continuation continuation) {
        super(2, continuation);
        this.dynamicSpritesHandler = dynamicSpritesHandler;
        this.userPoints = userPoints;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        UserPointSymbolsContinuation userPointSymbolsContinuation = (UserPointSymbolsContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        userPointSymbolsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList userPoints = this.userPoints;
        return new UserPointSymbolsContinuation(this.dynamicSpritesHandler, userPoints, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DynamicSpritesHandler handler = this.dynamicSpritesHandler;
        AnnotationManager manager = handler.userPointSymbolManager;
        // A null manager throws UninitializedPropertyAccessException naming
        // userPointSymbolManager; the throw null after it is never reached.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPointSymbolManager");
            throw null;
        }
        manager.deleteAll();
        // With showPoints false, the old symbols are still deleted and none are added, even if
        // userPoints is non-empty.
        if (handler.showPoints) {
            for (Pair point : (ArrayList<Pair>) this.userPoints) {
                SymbolOptions options = (SymbolOptions) point.getFirst();
                int index = ((Number) point.getSecond()).intValue();
                // The manager field is read and checked again on each pass rather than reusing
                // manager from above.
                AnnotationManager symbolManager = handler.userPointSymbolManager;
                if (symbolManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userPointSymbolManager");
                    throw null;
                }
                Annotation annotation = (Symbol) symbolManager.create(options);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("type", "USER_POINTS");
                // Example: a pair of some SymbolOptions and 2 yields a symbol whose data is type
                // USER_POINTS with index 2; the index comes from the pair, not from the loop
                // position.
                jsonObject.addProperty("index", Integer.valueOf(index));
                annotation.setData(jsonObject);
            }
        }
        return Unit.INSTANCE;
    }
}
