/*
 * Builds the bank-package download URL: a base address plus query parameters for the config
 * version, config id, OS version, SDK version and whether SSL pinning is on.
 */
package pl.welrilin.p24lib.webview;

import android.os.Build;
import android.text.TextUtils;

import payment.gateway.SdkConstants;
import pl.welrilin.p24lib.settings.Settings2;
import pl.welrilin.p24lib.settings.NetworkSettings;

public class ConfigUrlBuilder {
    private String url;

    private ConfigUrlBuilder(String url) {
        this.url = url;
    }

    /**
     * Uses the merchant key setting as the base when it is non-empty, and BANK_PACKAGE_URL
     * otherwise.
     */
    private static String getBaseUrl() {
        String key = Settings2.getMerchantKey();
        if (TextUtils.isEmpty(key)) {
            key = SdkConstants.BANK_PACKAGE_URL.toString();
        }
        return key;
    }

    /**
     * configId is formatted with its toString, and the pinning flag renders as "true" or "false".
     */
    public static ConfigUrlBuilder forConfig(ConfigId configId, String version) {
        String url = String.format("%s?lib_config_ver=%s&config_id=%s&os_type=android" +
                        "&os_version=%s&sdk_version=%s&is_ssl_pinning_enabled=%s",
                getBaseUrl(), version, configId, Build.VERSION.RELEASE,
                "3.5.60-android",
                Boolean.valueOf(NetworkSettings.isSslPinningEnabled()));
        return new ConfigUrlBuilder(url);
    }

    @Override
    public final String toString() {
        return url;
    }
}
