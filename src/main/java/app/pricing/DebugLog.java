package app.pricing;

import android.content.Context;

import app.model.SmsServicePackage;
import app.support.DateFormatter;
import app.ui2.DrawableResolver;

import kotlin.Pair;

/**
 * Price texts of a service offer for the purchase screen.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /**
     * The offer's price line and its secondary price text: first the plain price, second the
     * HTML price description rendered as styled text. A missing offer, or a missing field, gives
     * null for that label. The resolver is accepted for callers that pass their icon source; the
     * labels are text only.
     */
    public static Pair<CharSequence, CharSequence> priceLabels(SmsServicePackage offer, DrawableResolver resolver, Context context) {
        if (offer == null) {
            return new Pair<>(null, null);
        }
        CharSequence price = offer.price;
        CharSequence details = offer.priceHtml == null ? null : DateFormatter.formatHtml(context, offer.priceHtml);
        return new Pair<>(price, details);
    }

    /**
     * The price line and the secondary price text of the purchase screen from their parts: the
     * price as is, the HTML price description rendered with the given Html.fromHtml flags. A
     * missing part gives null for that label.
     */
    public static Pair<CharSequence, CharSequence> formatPrices(CharSequence price, String priceDetails, int priceFormat) {
        CharSequence details = priceDetails == null ? null : android.text.Html.fromHtml(priceDetails, priceFormat);
        return new Pair<>(price, details);
    }
}
