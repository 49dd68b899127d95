package app.lambdas;

import app.favourites.SyviBexListItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of a group header row. Variant 28 (context menu dismissed) hides the
 * row's context menu; variant 29 (attention animation finished) just accepts the row. Other
 * variants do nothing.
 */
public final class UntilFreezeLambda implements Function1 {
    public final int variant;

    public UntilFreezeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant == 28 && obj instanceof SyviBexListItemModel) {
            ((SyviBexListItemModel) obj).contextMenuVisible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
