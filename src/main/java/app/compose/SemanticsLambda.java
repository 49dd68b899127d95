package app.compose;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of the map card's ConstraintLayout (as ConstraintLayout sets them): publishes its
 * measurer as the layout's design info, under the key the layout inspector reads. {@link #variant}
 * tells the card variants apart; they all publish the same.
 */
public final class SemanticsLambda implements Function1 {
    /** ConstraintLayout's design-info key ("DesignInfoProvider"); like the default merge, a parent's value wins. */
    public static final SemanticsPropertyKey DESIGN_INFO = new SemanticsPropertyKey("DesignInfoProvider",
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (parentValue, childValue) -> parentValue);

    public final Object measurer;
    public final int variant;

    public SemanticsLambda(Object measurer, int variant) {
        this.measurer = measurer;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).set(DESIGN_INFO, this.measurer);
        return Unit.INSTANCE;
    }
}
