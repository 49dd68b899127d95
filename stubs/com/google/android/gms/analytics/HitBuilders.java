package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics' hit builders (play-services-analytics-impl is not available to
 * this build): they build the hit's parameter map with the Measurement Protocol keys (&amp;ec
 * category, &amp;ea action, &amp;el label, &amp;prN.. products, &amp;pa product action).
 */
public class HitBuilders {

    /** Builds an event hit. */
    public static class EventBuilder {
        private final Map<String, String> params = new HashMap<>();
        private final List<Product> products = new ArrayList<>();
        private ProductAction productAction;

        public EventBuilder() {
            params.put("&t", "event");
        }

        /** Sets any hit parameter by its name (e.g. "&ec", "&ea", "&el"), as HitBuilder.set does. */
        public EventBuilder set(String paramName, String paramValue) {
            params.put(paramName, paramValue);
            return this;
        }

        public EventBuilder setCategory(String category) {
            params.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("&el", label);
            return this;
        }

        /** Adds a product; its fields are read when the hit is built. */
        public EventBuilder addProduct(Product product) {
            products.add(product);
            return this;
        }

        public EventBuilder setProductAction(ProductAction action) {
            this.productAction = action;
            return this;
        }

        /** Returns the hit's parameters. */
        public Map<String, String> build() {
            HashMap<String, String> hit = new HashMap<>(params);
            for (int i = 0; i < products.size(); i++) {
                hit.putAll(products.get(i).build("&pr" + (i + 1)));
            }
            if (productAction != null) {
                hit.putAll(productAction.build());
            }
            return hit;
        }
    }
}
