package pl.welrilin.p24lib.transfer.request;

import pl.welrilin.p24lib.util.APISecure;

/**
 * This class is used to send parameters to P24 server for transaction request.
 * There are 2 fields in this class: token and boolean isSandbox.
 * token: token received from register transaction request.
 */

@APISecure
public class TrnRequestParams {

    private String token;

    /**
     * Defaults to false, so production is used unless setSandbox(true) is called.
     */
    private boolean isSandbox;

    private TrnRequestParams(final String token) {
        this.token = token;
    }

    /**
     * The token should come from TrnRegisterResult.getToken(); null is not rejected here.
     */
    public static TrnRequestParams create(final String token) {
        return new TrnRequestParams(token);
    }

    public String getToken() {
        return token;
    }

    public boolean isSandbox() {
        return isSandbox;
    }

    public TrnRequestParams setSandbox(boolean sandbox) {
        isSandbox = sandbox;
        return this;
    }
}
