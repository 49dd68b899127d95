/*
 * Lazily resolves an unqualified object from the activity's Koin scope, with kind picking the
 * type; nothing is cached here, so each invoke asks the scope again.
 */
package registration;

import com.welrira.registration.RegistrationActivity;
import kotlin.jvm.functions.Function0;
import observable.Bindable;
import observable.Closeable2;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final RegistrationActivity activity;

    public ServiceProvider(RegistrationActivity registrationActivity, int i) {
        kind = i;
        activity = registrationActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields a Bindable; every other kind yields a Closeable2.
        switch (kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Bindable.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Closeable2.class), null, null);
        }
    }
}
