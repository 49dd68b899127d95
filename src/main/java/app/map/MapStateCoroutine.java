/*
 * Pushes a captured bottom-sheet value into the screen model's sheetValueState and then asks the
 * screen model to update its bottom sheet. invoke copies the instance via create and runs the body
 * at once, without suspending.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.map.navigation.SheetValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;

public final class MapStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel screenModel;
    public final SheetValue sheetValue;

    public MapStateCoroutine(MapViewModel screenModel, SheetValue sheetValue, Continuation continuation) {
        super(2, continuation);
        this.screenModel = screenModel;
        this.sheetValue = sheetValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        MapStateCoroutine mapStateCoroutine = (MapStateCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapStateCoroutine(this.screenModel, this.sheetValue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel screenModel = this.screenModel;
        // Acts as a null check on the screen model, failing before any state is touched.
        screenModel.getClass();
        SheetValue sheetValue = this.sheetValue;
        // Throws if the captured sheet value is null, so nothing is stored in that case.
        Intrinsics.checkNotNullParameter(sheetValue, "<set-?>");
        screenModel.sheetValueState.setValue(sheetValue);
        // Runs after setValue, so the new sheet value is already stored when the sheet update
        // runs.
        screenModel.updateBottomSheet();
        return Unit.INSTANCE;
    }
}
