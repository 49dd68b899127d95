/*
 * Renders one row of a Compose lazy list as a four-argument Kotlin lambda that takes the item
 * scope, the row index, the composer and an int of flags. It folds the results of composer.f on
 * the scope and composer.d on the index into the flags. It skips the row only when the flags and
 * composer.y() allow it; otherwise it draws the FavouriteListItemModel at that index with the two
 * painters. Kinds 0 and 1 draw through AnimatedVisibilityHelper.renderAnimatedItem, and any other
 * kind through FavouriteItemRenderer.renderItem.
 */
package app.favourites.ui;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.favourites.FavouriteListItemModel;
import app.favourites.compose.AnimatedVisibilityHelper;
import app.favourites.compose.FavouriteItemRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContent extends Lambda implements Function4 {
    /**
     * Picks the renderer and the constant passed to composer.R; the three branches are otherwise
     * identical.
     */
    public final int kind;
    /**
     * Read by position, so the index must lie within the list, or get throws
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Passed unchanged, together with bodySlot, as the renderer's second and third arguments.
     */
    public final androidx.compose.ui.graphics.painter.Painter headerSlot;
    public final androidx.compose.ui.graphics.painter.Painter bodySlot;

    public LazyItemContent(List list, androidx.compose.ui.graphics.painter.Painter slotContent, androidx.compose.ui.graphics.painter.Painter slotContent2, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.headerSlot = slotContent;
        this.bodySlot = slotContent2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue2;
        int i2;
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                intValue2 = ((Number) obj2).intValue();
                w0.o_2 composer = (w0.o_2) obj3;
                i2 = ((Number) obj4).intValue();
                // Only when the flag values 2 and 4 (mask 6) are both clear is the composer asked
                // about the scope; the result then adds 4 if composer.f returns true, or 2 if it
                // returns false.
                if ((i2 & 6) == 0) {
                    if (composer.f(lazyItemScope)) {
                        i2 |= 4;
                    } else {
                        i2 |= 2;
                    }
                }
                // The index gets the same treatment under mask 48: it adds 32 if composer.d
                // returns true, or 16 if not.
                if ((i2 & 48) == 0) {
                    i2 |= composer.d(intValue2) ? 32 : 16;
                }
                // Mask 147 keeps 128, 16, 2 and 1, so the result is 146 only when 128, 16 and 2
                // are set and 1 is clear. For example, incoming 128 with both answers false
                // becomes 146, so the row is skipped whenever composer.y() is true. Incoming 0
                // with composer.f true becomes 20, and 20 & 147 = 16, so that row always renders.
                if ((i2 & 147) == 146 && composer.y()) {
                    composer.L();
                } else {
                    FavouriteListItemModel item = (FavouriteListItemModel) this.items.get(intValue2);
                    composer.R(1944237467);
                    AnimatedVisibilityHelper.renderAnimatedItem(item, this.headerSlot, this.bodySlot, composer, 0);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                intValue2 = ((Number) obj2).intValue();
                w0.o_2 composer2 = (w0.o_2) obj3;
                i2 = ((Number) obj4).intValue();
                if ((i2 & 6) == 0) {
                    if (composer2.f(lazyItemScope2)) {
                        i2 |= 4;
                    } else {
                        i2 |= 2;
                    }
                }
                if ((i2 & 48) == 0) {
                    i2 |= composer2.d(intValue2) ? 32 : 16;
                }
                if ((i2 & 147) == 146 && composer2.y()) {
                    composer2.L();
                } else {
                    FavouriteListItemModel item2 = (FavouriteListItemModel) this.items.get(intValue2);
                    composer2.R(-1625847667);
                    AnimatedVisibilityHelper.renderAnimatedItem(item2, this.headerSlot, this.bodySlot, composer2, 0);
                    composer2.p(false);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                intValue2 = ((Number) obj2).intValue();
                w0.o_2 composer3 = (w0.o_2) obj3;
                i2 = ((Number) obj4).intValue();
                if ((i2 & 6) == 0) {
                    if (composer3.f(lazyItemScope3)) {
                        i2 |= 4;
                    } else {
                        i2 |= 2;
                    }
                }
                if ((i2 & 48) == 0) {
                    i2 |= composer3.d(intValue2) ? 32 : 16;
                }
                if ((i2 & 147) == 146 && composer3.y()) {
                    composer3.L();
                } else {
                    FavouriteListItemModel item3 = (FavouriteListItemModel) this.items.get(intValue2);
                    composer3.R(1381599708);
                    FavouriteItemRenderer.renderItem(item3, this.headerSlot, this.bodySlot, composer3, 0);
                    composer3.p(false);
                }
                return Unit.INSTANCE;
        }
    }
}
