/*
 * Resolves one dependency from the car service's Koin scope each time it is invoked, with
 * serviceId choosing the class: 0 gives ListenerRegistry, 1 gives DrawableResolver, and any other
 * value, such as 2 or -1, gives NotificationController.
 */
package app.navigation;

import com.welrira.androidauto.AndroidAutoCarAppService;

import app.ui2.DrawableResolver;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import notifications.NotificationController;

public final class CarServiceLocator implements Function0 {

    public final int serviceId;
    public final AndroidAutoCarAppService service;

    public CarServiceLocator(AndroidAutoCarAppService service, int serviceId) {
        this.serviceId = serviceId;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // The lookup is repeated on every call, and the result comes back as Object, so the caller
        // casts it to the class its id selects.
        int id = this.serviceId;

        switch (id) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationController.class), null, null);
        }
    }
}
