package app.billing;

import org.json.JSONException;
import org.json.JSONObject;

/** The store's details of one product, as the JSON the store returned for it. */
public final class ProductDetailsJson {
    /** The raw product details. */
    public final JSONObject json;

    public ProductDetailsJson(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public ProductDetailsJson(JSONObject json) {
        this.json = json;
    }

    /** The product id ("productId"); empty when missing. */
    public String getProductId() {
        return this.json.optString("productId");
    }
}
