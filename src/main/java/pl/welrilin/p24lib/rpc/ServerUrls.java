/*
 * Chooses the base URL for payment requests: the sandbox constant when sandbox is true, otherwise
 * the default SSL constant.
 */
package pl.welrilin.p24lib.rpc;

import payment.gateway.SdkConstants;

public final class ServerUrls {

    private static final String defaultUrl = SdkConstants.DEFAULT_SSL_URL.toString();
    private static final String sandboxUrl = SdkConstants.DEFAULT_SANDBOX_URL.toString();

    public static String getBaseUrl(boolean sandbox) {
        return sandbox ? sandboxUrl : defaultUrl;
    }

}
