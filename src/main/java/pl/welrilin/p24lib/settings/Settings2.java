/*
 * Keeps merchant settings in static fields shared across the process: a merchant id that
 * setMerchant converts to a ConfigId and clearMerchant resets to null, and a merchant key stored
 * as given.
 */
package pl.welrilin.p24lib.settings;

import pl.welrilin.p24lib.webview.ConfigId;
import payment.gateway.Internal;

@Internal
public class Settings2 {
    private static ConfigId merchant;
    private static String merchantKey;

    public static void clearMerchant() {
        Settings2.merchant = null;
    }

    public static void setMerchant(String merchantId) {
        Settings2.merchant = ConfigId.fromValue(merchantId);
    }

    public static ConfigId getMerchant() {
        return merchant;
    }

    /**
     * Returns the merchant key
     *
     * @return merchant key
     */
    public static String getMerchantKey() {
        // Null until setMerchantKey is called.
        return merchantKey;
    }

    /**
     * Sets the merchant key
     *
     * @param key merchant key
     */
    public static void setMerchantKey(String key) {
        Settings2.merchantKey = key;
    }

}
