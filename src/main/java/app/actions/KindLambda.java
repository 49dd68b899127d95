package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument list callback picked by kind. Kind 20 is the no-op used for the group header
 * buttons (click, edit, delete) while favourites are being picked for a group: they do nothing
 * there. Any other kind is a no-op too.
 */
public final class KindLambda implements Function0 {
    public final int kind;

    public KindLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
