package com.facebook.appevents.iap;

import java.util.List;

/*
 * STAND-IN for the Facebook SDK's Play Billing v2-v4 wrapper of in-app purchase auto-logging
 * (facebook-core 17.1 and later; the facebook-core 17.0.0 on the class path has no such class).
 * Delete this file once a facebook-core with InAppPurchaseBillingClientWrapperV2V4 is a dependency.
 */

/**
 * Stand-in for the SDK's billing wrapper (Play Billing v2-v4) that looks up product details for
 * purchase logging. Without the SDK's billing client nothing is looked up: the completion runs at
 * once, so callers go on with no details.
 */
public final class InAppPurchaseBillingClientWrapperV2V4 {
    /**
     * The product-details lookup step for {@code productIds} of {@code productType}: runs
     * {@code completion}, since no billing client is at hand here.
     */
    public static void c(InAppPurchaseBillingClientWrapperV2V4 wrapper, Runnable completion,
                         IapProductTypes.IAPProductType productType, List<String> productIds) {
        if (completion != null) {
            completion.run();
        }
    }
}
