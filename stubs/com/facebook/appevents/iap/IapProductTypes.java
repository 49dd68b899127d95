package com.facebook.appevents.iap;

/*
 * STAND-IN for InAppPurchaseUtils.IAPProductType of the Facebook SDK (facebook-core 17.1 and
 * later; the facebook-core 17.0.0 on the class path has no such type). Once a facebook-core with
 * it is a dependency, point app.map.DispatchTask's InAppPurchaseUtils import back at the SDK's
 * InAppPurchaseUtils and delete this file.
 */

/** Holder of the purchase product type enum, under the name InAppPurchaseUtils gives it. */
public final class IapProductTypes {
    private IapProductTypes() {
    }

    /** The kind of Play product: one-time in-app purchase or subscription. */
    public enum IAPProductType {
        INAPP("inapp"),
        SUBS("subs");

        /** The Play Billing product type string. */
        public final String type;

        IAPProductType(String type) {
            this.type = type;
        }
    }
}
