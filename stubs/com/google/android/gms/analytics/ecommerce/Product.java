package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Google Analytics e-commerce product (play-services-analytics-impl is not
 * available to this build): its id and name.
 */
public class Product {
    private final Map<String, String> fields = new HashMap<>();

    public Product setId(String id) {
        fields.put("id", id);
        return this;
    }

    public Product setName(String name) {
        fields.put("nm", name);
        return this;
    }

    /** The product's hit parameters under the given prefix (for example "&amp;pr1"). */
    public Map<String, String> build(String prefix) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            params.put(prefix + field.getKey(), field.getValue());
        }
        return params;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
