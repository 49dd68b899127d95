/*
 * Holds the RPC endpoint chosen from SdkConstants: the sandbox URL when the flag is true and the
 * production URL otherwise; toString gives it to PostClient.
 */
package pl.welrilin.p24lib.google_pay;

import payment.gateway.SdkConstants;

class RpcUrl {
    private String url;

    private RpcUrl(String url) {
        this.url = url;
    }

    public static RpcUrl forSandbox(boolean sandbox) {
        return new RpcUrl((sandbox ? SdkConstants.GP_RPC_URL_SANDBOX : SdkConstants.GP_RPC_URL).toString());
    }

    @Override
    public final String toString() {
        return url;
    }
}
