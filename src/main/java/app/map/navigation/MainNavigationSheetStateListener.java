/*
 * Function reference bound to a MainNavigationViewModel that reacts to a new sheet value. It logs
 * the value, then, if the view model has a host MapViewModel, sends a
 * MainNavigationSheetStateChanged event to that host's action listener and launches a
 * MapStateCoroutine in the host's scope. The second argument is cast to a continuation, as for a
 * suspend function, but it is never used, and the call always returns Unit without suspending.
 */
package app.map.navigation;

import kotlin.coroutines.Continuation;
import debug.DebugLog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.dialogs.Appender;
import app.map.MapViewModel;
import app.map.MapActivityController;
import app.map.MapStateCoroutine;
import app.cache.scope.NcsScope;
import kotlin.Unit;

import com.welrira.ui.activity.map.mvvm.MainNavigationSheetStateChanged;

public final class MainNavigationSheetStateListener extends FunctionReference implements Function2 {
    public MainNavigationSheetStateListener(int arity,
                                            int flags,
                                            Class c,
                                            Object owner,
                                            String methodName,
                                            String signature) {
        super(arity, owner, c, methodName, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object newSheetState) {
        SheetValue sheetValue = (SheetValue) obj;
        Continuation continuation = (Continuation) newSheetState;

        // The bound receiver held by FunctionReference is the view model; getClass serves only as
        // a null check on it.
        MainNavigationViewModel viewModel = (MainNavigationViewModel) this.receiver;
        viewModel.getClass();
        ReleaseLog logger = ReleaseLogHolder.releaseLog;
        Appender.log("MNVM nNS ", sheetValue.name());

        MapViewModel controller = viewModel.host;
        // With no host attached, the new value is only logged.
        if (controller != null) {
            MapActivityController presenter = controller.userActionListener;
            MapActivityController presenter_ = presenter;
            // userActionListener is late-initialized, so reading it before assignment throws
            // UninitializedPropertyAccessException; the throw null after that call is never
            // reached.
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }

            Intrinsics.checkNotNullParameter(sheetValue, "newState");
            ReleaseLog logger2 = ReleaseLogHolder.releaseLog;
            DebugLog.log("MAC oMNSSC " + sheetValue.name());

            // The event is dispatched to the listener before the coroutine is launched, and both
            // receive the same sheet value.
            MainNavigationSheetStateChanged event = new MainNavigationSheetStateChanged(sheetValue);
            presenter_.dispatchEvent(event);

            NcsScope.launchInScope(controller, null, new MapStateCoroutine(controller, sheetValue, null), 3);
        }

        return Unit.INSTANCE;
    }
}
