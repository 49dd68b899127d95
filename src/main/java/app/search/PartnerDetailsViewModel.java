package app.search;

import app.dashboard.ClipboardHelper;
import app.model.PartnerOffer;

import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;

import flows.ReadOnlyState;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Details of one partner offer card: the offer's texts as read-only states (each a
 * {@link ReadOnlyState} over a MutableStateFlow of String), the helper that copies
 * the discount code and opens the offer link, and the analytics sink for the card's events.
 */
public final class PartnerDetailsViewModel {
    /** The discount code to copy; null when the offer has none. */
    public final ReadOnlyState discountCode;
    /** The offer title. */
    public final ReadOnlyState offerName;
    /** The partner company's name. */
    public final ReadOnlyState partnerName;
    /** The link the offer opens. */
    public final ReadOnlyState offerUrl;
    public final ClipboardHelper actionHandler;
    public final EventSender analytics;

    public PartnerDetailsViewModel(PartnerOffer offer, ClipboardHelper actionHandler, DrivingEventSink analytics) {
        this.discountCode = new ReadOnlyState(StateFlowKt.MutableStateFlow(offer.discountCode));
        this.offerName = new ReadOnlyState(StateFlowKt.MutableStateFlow(offer.title));
        this.partnerName = new ReadOnlyState(StateFlowKt.MutableStateFlow(offer.companyName));
        this.offerUrl = new ReadOnlyState(StateFlowKt.MutableStateFlow(offer.url));
        this.actionHandler = actionHandler;
        // The sink is the app's EventSender, the same cast the other offer actions make.
        this.analytics = (EventSender) analytics;
    }
}
