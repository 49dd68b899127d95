package app.util2;

import app.delay.Response;
import consent.UserConsent;

import java.util.function.Predicate;

/**
 * The tests the consents screen runs over its consents, chosen by kind: 8 picks the driving-style
 * (Link4 / BelvaDor) consent among the Response list; 3 tells whether a channel consent (a
 * UserConsent) was switched away from its initial value.
 */
public final class ConsentPredicate implements Predicate<Object> {
    /** The id of the driving-style consent sent by the server. */
    public static final String DRIVING_STYLE_ID = "link4_driving_style";

    public final int kind;

    public ConsentPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 8:
                return DRIVING_STYLE_ID.equals(((Response) item).identifier);
            case 3: {
                // A channel consent starts granted exactly when it is regulatory; any other
                // value means the user switched it.
                UserConsent consent = (UserConsent) item;
                return consent.granted != consent.regulatory;
            }
            default:
                throw new IllegalStateException("No ConsentPredicate of kind " + kind);
        }
    }
}
