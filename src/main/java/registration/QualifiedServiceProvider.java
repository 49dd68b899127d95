package registration;

import app.registration.callbacks.RegistrationListener;
import com.welrira.registration.RegistrationActivity;
import kotlin.jvm.functions.Function0;
import registration.ui.BoundStateViewModel;

/**
 * Resolves a qualified dependency scoped to the activity. Kinds 0 and 1 both resolve
 * RegistrationListener, and every other kind gives BoundStateViewModel.
 */
public final class QualifiedServiceProvider implements Function0 {
    public final int kind;
    public final RegistrationActivity activity;
    public final Ji.a_2 qualifier;

    public QualifiedServiceProvider(RegistrationActivity activity, Ji.a_2 definitionName, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.qualifier = definitionName;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return R6.b_2.y(activity).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationListener.class), qualifier, null);
            case 1:
                return R6.b_2.y(activity).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegistrationListener.class), qualifier, null);
            default:
                return R6.b_2.y(activity).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BoundStateViewModel.class), qualifier, null);
        }
    }
}
