package app.consents;

import app.audio.AudioSettings;
import app.billing.BillingClient;
import app.registry.Registry;

/**
 * A single callable whose kind, 0 or 1, is fixed by the constructor chosen, and which renders one
 * of two screens.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object valueHolder;
    public final Object valueHolder2;
    public final kotlin.Function valueHolder3;
    public final androidx.compose.runtime.internal.ComposableLambda sharedDataHolder;
    public final kotlin.jvm.functions.Function3 valueHolder4;
    public final androidx.compose.runtime.internal.ComposableLambda sharedDataHolder2;


    /**
     * Kind 0: two texts, an action and three data holders; the int is unused.
     */
    public ActionInvoker(String firstText, String secondText,
                         kotlin.jvm.functions.Function0 action,
                         androidx.compose.runtime.internal.ComposableLambda sharedDataHolder,
                         androidx.compose.runtime.internal.ComposableLambda sharedDataHolder2,
                         androidx.compose.runtime.internal.ComposableLambda sharedDataHolder3,
                         int i) {
        // The third data holder is stored in valueHolder4, which is why its field type is kotlin.jvm.functions.Function3.
        this.kind = 0;
        this.valueHolder = firstText;
        this.valueHolder2 = secondText;
        this.valueHolder3 = action;
        this.sharedDataHolder = sharedDataHolder;
        this.sharedDataHolder2 = sharedDataHolder2;
        this.valueHolder4 = sharedDataHolder3;

    }

    /**
     * Kind 1: billing client, a reference, two composable actions and two states; the int is
     * unused.
     */
    public ActionInvoker(BillingClient billingClient, androidx.compose.ui.Modifier composeRef,
                         kotlin.jvm.functions.Function3 composableAction,
                         androidx.compose.runtime.internal.ComposableLambda state,
                         kotlin.jvm.functions.Function3 composableAction2,
                         androidx.compose.runtime.internal.ComposableLambda state2,
                         int i) {
        this.kind = 1;
        this.valueHolder = billingClient;
        this.valueHolder2 = composeRef;
        this.valueHolder3 = composableAction;
        this.sharedDataHolder = state;
        this.valueHolder4 = composableAction2;
        this.sharedDataHolder2 = state2;

    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.internal.ComposableLambda sharedDataHolder;
        Object secondHolder;
        Object slotHolder;
        Object valueHolder;
        androidx.compose.runtime.internal.ComposableLambda sharedDataHolder2;
        int i = this.kind;
        w0.o_2 composer = (w0.o_2) arg1;
        switch (i) {
            // Casts assume the fields were filled by the matching constructor.
            case 0:
                valueHolder = this.valueHolder3;
                sharedDataHolder2 = this.sharedDataHolder;
                secondHolder = this.sharedDataHolder2;
                int flags = w0.d_2.Y(224257);
                Registry.render((String)
                        this.valueHolder, (String)
                        this.valueHolder2, (kotlin.jvm.functions.Function0) valueHolder,
                        sharedDataHolder2, (androidx.compose.runtime.internal.ComposableLambda) secondHolder,
                        (androidx.compose.runtime.internal.ComposableLambda) this.valueHolder4, composer, flags);

                break;
            default:
                int flags2 = w0.d_2.Y(196609);

                valueHolder = this.valueHolder;
                secondHolder = this.valueHolder2;
                Object valueHolder3 =
                        this.valueHolder3;
                sharedDataHolder2 = this.sharedDataHolder;
                slotHolder = this.valueHolder4;
                sharedDataHolder = this.sharedDataHolder2;

                AudioSettings.render((BillingClient) valueHolder,
                        (androidx.compose.ui.Modifier) secondHolder, (kotlin.jvm.functions.Function3) valueHolder3,
                        sharedDataHolder2, (kotlin.jvm.functions.Function3) slotHolder,
                        sharedDataHolder, composer, flags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
