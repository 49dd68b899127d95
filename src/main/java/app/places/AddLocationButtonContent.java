/*
 * Draws one of the two closable add-address buttons as a lazy-list item. Index 0 draws the home
 * variant and any other index the work variant, and each is wired to the matching click and close
 * callbacks in the shared RecentlyUsedListCallbacks.
 */
package app.places;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import pl.welrira.market.R;
import runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.UiHelpers;

public final class AddLocationButtonContent implements Function3 {
    public final int index;
    public final RecentlyUsedListCallbacks callbacks;

    public AddLocationButtonContent(RecentlyUsedListCallbacks recentlyUsedListCallbacks, int i10) {
        this.index = i10;
        this.callbacks = recentlyUsedListCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The trailing int holds the change flags. When those flags masked with 17 give 16
                // (bit 4 set, bit 0 clear) and the composer reports it is skipping, the group is
                // skipped and the last output stays. Otherwise the button is emitted again. For
                // example, flags 17 give 17, so the button is always drawn.
                if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
                    RecentlyUsedListCallbacks recentlyUsedListCallbacks = this.callbacks;
                    UiHelpers.CloseableIconButton(recentlyUsedListCallbacks.addHomeButtonClicked, recentlyUsedListCallbacks.homeButtonClosed, R.drawable.ic_home, R.string.add_home_address, composer, 3456);
                    break;
                } else {
                    composer.skipCurrentGroup();
                    break;
                }
            // Any index other than 0 lands here, so 1 and every other value give the work button.
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((iIntValue2 & 17) != 16 || !composer2.isSkipping()) {
                    RecentlyUsedListCallbacks recentlyUsedListCallbacks2 = this.callbacks;
                    UiHelpers.CloseableIconButton(recentlyUsedListCallbacks2.addWorkButtonClicked, recentlyUsedListCallbacks2.workButtonClosed, R.drawable.ic_work, R.string.add_work_address, composer2, 3456);
                    break;
                } else {
                    composer2.skipCurrentGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
