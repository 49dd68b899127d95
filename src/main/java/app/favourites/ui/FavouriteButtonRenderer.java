/*
 * Renders one of two closeable icon buttons as a lazy-list item, and variant picks which one.
 * Variant 0 wires the add-home and home-closed callbacks, and any other value wires the add-work
 * and work-closed ones. FavouritesLazyListContent creates one instance per button and adds it to
 * the list.
 */
package app.favourites.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import app.ui3.UiHelpers;

public final class FavouriteButtonRenderer implements Function3 {
    public final FavouriteListUserActionCallbacks $callbacks;
    /**
     * Selects the branch in invoke. It is only compared against 0, so any non-zero value behaves
     * like 1.
     */
    public final int variant;

    public FavouriteButtonRenderer(FavouriteListUserActionCallbacks favouriteListUserActionCallbacks, int i) {
        this.variant = i;
        this.$callbacks = favouriteListUserActionCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The three arguments are cast without checks, so a caller passing other types
                // gets a ClassCastException before anything is drawn.
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Drawing is skipped only when bit 0 of the flags is clear, bit 4 is set and the
                // composer reports skipping. For example, flags 16 give 16 & 17 = 16 and may skip,
                // while flags 17 give 17 and always draw.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FavouriteListUserActionCallbacks callbacks = this.$callbacks;
                    UiHelpers.CloseableIconButton(callbacks.addHomeButtonClicked, callbacks.homeButtonClosed, 2131231179, 2131951691, composer, 3456);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here and uses the work pair of callbacks.
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    FavouriteListUserActionCallbacks callbacks2 = this.$callbacks;
                    UiHelpers.CloseableIconButton(callbacks2.addWorkButtonClicked, callbacks2.workButtonClosed, 2131231182, 2131951701, composer2, 3456);
                }
                return Unit.INSTANCE;
        }
    }
}
