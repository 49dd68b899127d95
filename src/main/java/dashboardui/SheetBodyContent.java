package dashboardui;

import androidx.compose.runtime.Composer;

import app.search.PartnerOfferData;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ObservedValue;

/**
 * Content block of the dashboard sheet's body (ResponseUtil.DashboardContent): the header, the
 * entries and the footer of the dashboard state. In landscape, or while expanded, every entry is
 * listed; otherwise the first few.
 */
public final class SheetBodyContent implements Function2<Object, Object, Object> {
    public final boolean portrait;
    public final ObservedValue expanded;
    public final PartnerOfferData state;
    public final ObservedValue entries;
    public final ObservedValue header;
    public final ObservedValue footer;
    public final ObservedValue firstShow;

    public SheetBodyContent(boolean portrait, ObservedValue expanded, PartnerOfferData state, ObservedValue entries,
            ObservedValue header, ObservedValue footer, ObservedValue firstShow) {
        this.portrait = portrait;
        this.expanded = expanded;
        this.state = state;
        this.entries = entries;
        this.header = header;
        this.footer = footer;
        this.firstShow = firstShow;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object list = this.entries.getValue();
        List<?> entryList = list instanceof List ? (List<?>) list : Collections.emptyList();
        boolean showAll = !this.portrait || Boolean.TRUE.equals(this.expanded.getValue());
        DashboardSheetPartsKt.SheetBody(showAll, this.header.getValue(), entryList, this.footer.getValue(),
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
