package pl.welrilin.p24lib.transfer.register;

import pl.welrilin.p24lib.util.APISecure;
import pl.welrilin.p24lib.util.ParamKey;

/**
 * This class is only wrapper for info, if register token request was success.
 * If success: getToken will return received token otherwise null
 */

@APISecure
public class TrnRegisterResult {

    private String token;

    private TrnRegisterResult(final String token) {
        this.token = token;
    }

    private TrnRegisterResult() {  }

    public static TrnRegisterResult fromResponse(String response) {
        // Split on "&" then "="; a token containing "=" keeps only the part before its second "=".
        String[] fields = response.split("&");
        for (String field : fields) {
            if (field.startsWith(ParamKey.REGISTER_TOKEN_KEY.toString()+"=")) {
                String[] tokenArray = field.split("=");
                // A present key with no value gives an empty token, not null.
                return new TrnRegisterResult((tokenArray.length > 1) ? tokenArray[1] : "");
            }
        }

        // Key absent: getToken() returns null. A null response throws here.
        return new TrnRegisterResult();
    }

    /**
     * Returns token received in register request.
     * @return Token
     */
    public String getToken() {
        return token;
    }
}
