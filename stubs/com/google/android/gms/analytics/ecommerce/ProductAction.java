package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Google Analytics e-commerce product action (play-services-analytics-impl is not
 * available to this build), such as "purchase".
 */
public class ProductAction {
    public static final String ACTION_PURCHASE = "purchase";

    private final String action;

    public ProductAction(String action) {
        this.action = action;
    }

    /** The action's hit parameters. */
    public Map<String, String> build() {
        Map<String, String> params = new HashMap<>();
        params.put("&pa", action);
        return params;
    }

    @Override
    public String toString() {
        return "{pa=" + action + "}";
    }
}
