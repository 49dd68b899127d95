package app.purchase;

import androidx.databinding.ObservableField;

/**
 * The price parts of an offer shown on the purchase screen: the price text, the HTML price
 * description and the Html.fromHtml flags the description is rendered with.
 */
public final class PricingData {
    public final ObservableField<CharSequence> price;
    public final String priceDetails;
    public final int priceFormat;

    public PricingData(ObservableField<CharSequence> price, String priceDetails, int priceFormat) {
        this.price = price;
        this.priceDetails = priceDetails;
        this.priceFormat = priceFormat;
    }
}
