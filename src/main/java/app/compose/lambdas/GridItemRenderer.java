/*
 * Renders one cell of a lazy grid of partner offers. For the given index it takes the
 * PartnerOfferData from the captured list and finds that offer's position in the list currently
 * held in itemsState. It passes both, with the item width and SearchListViewModel, to
 * GeoMath.drawPartnerOffer.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import app.search.PartnerOfferData;
import app.search.SearchListViewModel;
import app.ui.GeoMath;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class GridItemRenderer extends Lambda implements Function4 {
    /**
     * Indexed directly by the grid index. itemsState may hold a different list, so the two
     * positions can differ, and indexOf gives -1 when the offer is missing there.
     */
    public final List items;
    public final float itemWidth;
    public final SearchListViewModel listState;
    public final MutableState itemsState;

    public GridItemRenderer(List list, float f, SearchListViewModel searchListViewModel, MutableState mutableState) {
        super(4);
        this.items = list;
        this.itemWidth = f;
        this.listState = searchListViewModel;
        this.itemsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        w0.o_2 composer = (w0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Fills in the scope flag group (bits 1 and 2) and the index flag group (bits 4 and 5)
        // when the caller left them at zero. For example, changed 0 with composer.d(index) false
        // gets 16 in the index group.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7. Only a result of exactly 146 with composer.y() true calls
        // composer.L() instead of drawing.
        if ((changed & 147) != 146 || !composer.y()) {
            PartnerOfferData partnerOfferData = (PartnerOfferData) this.items.get(index);
            composer.R(489347104);
            int indexOf = ((List) this.itemsState.getValue()).indexOf(partnerOfferData);
            GeoMath.drawPartnerOffer(partnerOfferData, this.itemWidth, this.listState, indexOf, composer, 0);
            composer.p(false);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
