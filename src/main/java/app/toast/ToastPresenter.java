/*
 * Shows messages by launching ShowToastAction on its own coroutine scope bound to the
 * main-immediate dispatcher, so toasts are built on the main thread. carContext is public and
 * mutable and may be null; when it is null, car toasts are skipped.
 */
package app.toast;

import android.content.Context;
import androidx.car.app.CarContext;
import app.cache.scope.NcsScope;
import kotlinx.coroutines.Dispatchers;
import display.DisplayMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ToastPresenter {
    public CarContext carContext;
    public final Context context;
    public final NcsScope coroutineScope;

    public ToastPresenter(Context context) {
        this.context = context;
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        CoroutineContext mainContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        this.coroutineScope = new NcsScope(mainContext);
    }

    /**
     * The selector must be non-null, while the message is not checked here; i is the duration,
     * passed unchanged to the toasts.
     */
    public final void show(CharSequence message, int i, DisplayMode selector) {
        Intrinsics.checkNotNullParameter(selector, "selector");
        NcsScope.launchInScope$default(this.coroutineScope, null, new ShowToastAction(selector, this, message, i, null), 3);
    }
}
