/*
 * Handles a click on a partner detail screen, run as a Kotlin Function0 against a
 * PartnerDetailsViewModel. Kind 0 copies the current discount code to the clipboard and logs a
 * "disc_code_copied" offer event. Any other kind opens the current offer URL and logs
 * "go_to_offer_clkd". Both paths read the live values from the view model's MutableStateFlow
 * sources at click time and build the event from the offer and partner names, with DEFAULT route
 * settings and the PARTNER source.
 */
package app.compose.lambdas;

public final class DiscountCodeActions implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the action: 0 copies the code, every other value opens the URL.
     */
    public final int kind;
    public final app.search.PartnerDetailsViewModel state;

    public DiscountCodeActions(app.search.PartnerDetailsViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        String itemAt;
        switch (this.kind) {
            case 0:
                itemAt = (String) ((kotlinx.coroutines.flow.MutableStateFlow) state.discountCode.source).getValue();
                // With no discount code, nothing is copied and no event is sent.
                if (itemAt != null) {
                    state.actionHandler.copyToClipboard(2131952327, 2131952014, itemAt);
                    app.navigation2.RouteSettings routeSettings = app.navigation2.RouteSettings.DEFAULT;
                    app.analytics2.EventSourceType eventSourceType = app.analytics2.EventSourceType.PARTNER;
                    String value = (String) ((kotlinx.coroutines.flow.MutableStateFlow) state.offerName.source).getValue();
                    String value1 = (String) ((kotlinx.coroutines.flow.MutableStateFlow) state.partnerName.source).getValue();
                    // A null offer name throws here, after the code has already been copied, so no
                    // event is sent; the partner name is passed unchecked.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "offerName");
                    app.analytics2.FirebaseEvent event = app.analytics2.EventFactory.offerEvent(routeSettings, eventSourceType, value, value1, "disc_code_copied");
                    state.analytics.sendEvent(event);
                }
                break;
            default:
                itemAt = (String) ((kotlinx.coroutines.flow.MutableStateFlow) state.offerUrl.source).getValue();
                // The URL is passed as read, with no null test, and the event is built only after
                // this call returns.
                state.actionHandler.openUrl(itemAt);
                app.navigation2.RouteSettings routeSettings = app.navigation2.RouteSettings.DEFAULT;
                app.analytics2.EventSourceType eventSourceType = app.analytics2.EventSourceType.PARTNER;
                String value = (String) ((kotlinx.coroutines.flow.MutableStateFlow) state.offerName.source).getValue();
                String value1 = (String) ((kotlinx.coroutines.flow.MutableStateFlow) state.partnerName.source).getValue();
                // A null offer name throws here, after the URL has already been opened.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "offerName");
                app.analytics2.FirebaseEvent event = app.analytics2.EventFactory.offerEvent(routeSettings, eventSourceType, value, value1, "go_to_offer_clkd");
                state.analytics.sendEvent(event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
