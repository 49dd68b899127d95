package app.analytics2;

/**
 * Who offers the deal an offer event is about; value is the first part of the event name
 * (value + "_" + action, see EventFactory.offerEvent). Only PARTNER offers carry a partner name.
 * The value strings follow the constant names (GUESS: the original strings are not in the tree).
 */
public enum EventSourceType {
    /** The insurer's own offer (OfferDetailsViewModel, the "go to offer" card). */
    LINK4("link4"),
    /** An offer of a partner company, sent with "partner_name". */
    PARTNER("partner");

    /** Event-name prefix. */
    public final String value;

    EventSourceType(String value) {
        this.value = value;
    }
}
