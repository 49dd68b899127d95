/*
 * Per-offer state for a dashboard card. The constructor copies six string fields from a possibly
 * null Offer into MutableStateFlows, using an empty string for a missing offer or field, and
 * exposes each one read-only. When the offer has a popup, it builds a SpecialOfferPopupData and
 * immediately prefetches that popup's banner image. onOfferClicked sends an offer-click analytics
 * event and opens the link URL through IntentLauncher, and does nothing when the link is empty.
 */
package app.dashboard;

import app.compose.ActionRunner;

import app.model.Offer;
import app.model.OfferPopup;

import android.content.Context;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.analytics2.EventSourceType;

import app.navigation2.RouteSettings;

import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OfferDetailsViewModel {
    /**
     * Sources, as set in the constructor: titleText holds bannerHorizontalUrl, subtitleText
     * bannerVerticalUrl, offerName the title, imageUrl textHtml, linkUrl the url, and popupUrl the
     * discount code.
     */
    public final MutableStateFlow imageUrl;
    public final StateFlow imageUrlState;
    public final MutableStateFlow linkUrl;
    public final StateFlow linkUrlState;
    public final MutableStateFlow offerName;
    public final StateFlow offerNameState;
    public final MutableStateFlow popupData;
    public final StateFlow popupDataState;
    public final MutableStateFlow popupUrl;
    public final StateFlow popupUrlState;
    public final MutableStateFlow subtitleText;
    public final StateFlow subtitleState;
    public final MutableStateFlow titleText;
    public final StateFlow titleState;
    public final IntentLauncher navigator;
    public final Context context;
    public final DrivingEventSink analytics;

    public OfferDetailsViewModel(Offer offer, IntentLauncher navigator, Context context, DrivingEventSink drivingEventSink) {
        this.navigator = navigator;
        this.context = context;
        this.analytics = drivingEventSink;

        String str;
        // The offer == null test short-circuits before the field is read, so a missing offer and a
        // null field both yield an empty string. The constructor never stores null in these six
        // flows.
        MutableStateFlow titleState = StateFlowKt.MutableStateFlow((offer == null || (str = offer.bannerHorizontalUrl) == null) ? "" : str);
        this.titleText = titleState;
        String str2;
        MutableStateFlow subtitleState = StateFlowKt.MutableStateFlow((offer == null || (str2 = offer.bannerVerticalUrl) == null) ? "" : str2);
        this.subtitleText = subtitleState;
        String str3;
        MutableStateFlow offerTextState = StateFlowKt.MutableStateFlow((offer == null || (str3 = offer.title) == null) ? "" : str3);
        this.offerName = offerTextState;
        String str4;
        MutableStateFlow imageUrlState = StateFlowKt.MutableStateFlow((offer == null || (str4 = offer.textHtml) == null) ? "" : str4);
        this.imageUrl = imageUrlState;
        String str5;
        MutableStateFlow linkUrlState = StateFlowKt.MutableStateFlow((offer == null || (str5 = offer.url) == null) ? "" : str5);
        this.linkUrl = linkUrlState;
        String str6;
        MutableStateFlow popupUrlState = StateFlowKt.MutableStateFlow((offer == null || (str6 = offer.discountCode) == null) ? "" : str6);
        this.popupUrl = popupUrlState;

        OfferPopup offerPopup;
        SpecialOfferPopupData specialOfferPopupData;
        // SpecialOfferPopupData rejects a popup whose url, textHtml or bannerUrl is null, so such
        // a popup makes this constructor fail. The banner prefetch starts during construction.
        if (offer != null && (offerPopup = offer.popup) != null) {
            specialOfferPopupData = new SpecialOfferPopupData(
                    offerPopup,
                    new ActionRunner(8, offerPopup, this)
            );
            specialOfferPopupData.launchUri(context, specialOfferPopupData.bannerUrl);
        } else {
            specialOfferPopupData = null;
        }

        // Holds null when the offer has no popup, so collectors of popupDataState must handle
        // null.
        MutableStateFlow offerPopupState = StateFlowKt.MutableStateFlow(specialOfferPopupData);
        this.popupData = offerPopupState;

        this.titleState = FlowKt.asStateFlow(titleState);
        this.subtitleState = FlowKt.asStateFlow(subtitleState);
        this.offerNameState = FlowKt.asStateFlow(offerTextState);
        this.imageUrlState = FlowKt.asStateFlow(imageUrlState);
        this.linkUrlState = FlowKt.asStateFlow(linkUrlState);
        this.popupUrlState = FlowKt.asStateFlow(popupUrlState);
        this.popupDataState = FlowKt.asStateFlow(offerPopupState);
    }

    /**
     * The link is checked and launched from the same flow. Example: an empty link sends no event
     * and starts no intent. A non-empty link sends an event naming the offer by its title, then
     * opens the link.
     */
    public final void onOfferClicked() {
        StateFlow linkState = this.linkUrlState;
        if (((CharSequence) linkState.getValue()).length() > 0) {
            FirebaseEvent event = EventFactory.offerEvent(RouteSettings.LINK4,
                    EventSourceType.LINK4,
                    (String) this.offerNameState.getValue(),
                    null,
                    "go_to_offer_clkd");

            ((EventSender) this.analytics).sendEvent(event);

            // IntentLauncher adds FLAG_ACTIVITY_NEW_TASK and skips the launch when no activity can
            // handle the intent.
            this.navigator.launchIntent(android.content.Intent.ACTION_VIEW, (String) linkState.getValue());
        }
    }

    public final boolean isLinkEmpty() {
        // Reads the backing mutable flow, which is the same state linkUrlState exposes.
        return ((CharSequence) this.linkUrl.getValue()).length() == 0;
    }
}
