/*
 * Lazily resolves an object from the activity's Koin scope by type and qualifier, with kind
 * choosing the type; each invoke asks the scope again and keeps nothing.
 */
package registration;

import app.registration.callbacks.RegistrationListener;
import com.welrira.registration.RegistrationActivity;
import kotlin.jvm.functions.Function0;
import registration.ui.BoundStateViewModel;

public final class QualifiedServiceProvider implements Function0 {
    public final int kind;
    public final RegistrationActivity activity;
    public final org.koin.core.qualifier.Qualifier qualifier;

    public QualifiedServiceProvider(RegistrationActivity activity, org.koin.core.qualifier.Qualifier definitionName, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.qualifier = definitionName;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both resolve RegistrationListener, and any other kind resolves
        // BoundStateViewModel. The stored qualifier is passed in every case, and the parameters
        // argument is null.
        switch (kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationListener.class), qualifier, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationListener.class), qualifier, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BoundStateViewModel.class), qualifier, null);
        }
    }
}
