/*
 * Data for one partner offer card: a name, an image URL and a background URL, all required
 * non-null, plus the details view model for the offer. equals, hashCode and toString are built
 * from these four values alone, while the flow fields hold mutable display state kept alongside
 * the card.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class PartnerOfferData {

    public final String name;
    public final String imageUrl;
    public final String backgroundUrl;
    /**
     * The constructor does not null-check this field. equals tolerates null here, but hashCode
     * calls its hashCode directly and so needs it non-null.
     */
    public final PartnerDetailsViewModel
            detailsViewModel;

    /*
     * The dashboard state the offer is shown with (ResponseUtil.StatsSummary, StatsRow and
     * DashboardContent read it): the stats title and items line as string resources, the place
     * row beside them, the bottom sheet's entries, header and footer, whether the sheet is
     * visible and expanded and its height in dp, and the picked card (a DashboardSelection, or
     * null). None of it takes part in equals or hashCode.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> titleState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(pl.welrira.market.R.string.button_main_menu_statistics);
    /**
     * Starting values: the title is the main menu statistics string, the items line is the generic
     * empty dashboard string and entries is empty. The sheet starts hidden and collapsed with
     * height 0, header and footer are null, and no card is picked.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> itemsState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(pl.welrira.market.R.string.dashboard_app_empty_generic);
    public final app.presenter.PlaceItemState panel = new app.presenter.PlaceItemState("", "");
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<Object>> entries =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> expanded =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> sheetVisible =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final kotlinx.coroutines.flow.MutableStateFlow<String> header =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableStateFlow<String> footer =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableStateFlow<Float> sheetHeight =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0f);
    /**
     * Holds a DashboardSelection once a card is picked. A StateFlow skips values equal to the
     * current one, so setting the same selection again emits nothing.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<dashboardstate.DashboardSelection> cardWidthLive =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public PartnerOfferData(
            String name,
            String imageUrl,
            String backgroundUrl,
            PartnerDetailsViewModel
                    partnerOfferDetailsViewModel) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(backgroundUrl, "backgroundUrl");
        this.name = name;
        this.imageUrl = imageUrl;
        this.backgroundUrl = backgroundUrl;
        this.detailsViewModel = partnerOfferDetailsViewModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerOfferData)) {
            return false;
        }
        PartnerOfferData other = (PartnerOfferData) obj;
        // Fields are compared in declaration order with null-aware equality, stopping at the first
        // difference.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundUrl, other.backgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailsViewModel, other.detailsViewModel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the name's hash times 31 and folds in imageUrl, then backgroundUrl, through
        // StringUtils.hashString with 31 as the second argument. The details view model's hash is
        // added last.
        return this.detailsViewModel.hashCode()
                + StringUtils.hashString(
                        StringUtils.hashString(
                                this.name.hashCode() * 31, 31, this.imageUrl),
                        31,
                        this.backgroundUrl);
    }

    public final String toString() {
        return "PartnerOfferData(name="
                + this.name
                + ", imageUrl="
                + this.imageUrl
                + ", backgroundUrl="
                + this.backgroundUrl
                + ", partnerOfferDetailsViewModel="
                + this.detailsViewModel
                + ")";
    }
}
