/*
 * Caller-supplied hook that receives the Base64 wallet token and answers through
 * GooglePayTransactionListener: onTokenReceived starts the server exchange, and onCancelled2
 * closes the activity.
 */
package pl.welrilin.p24lib.google_pay;

import payment.gateway.Marker;

@Marker
public interface GooglePayTransactionRegistrar {
    void handleToken(String token, GooglePayTransactionListener listener);

    @Marker
    interface GooglePayTransactionListener {
        void onTokenReceived(String accessToken);
        void onCancelled2();
    }
}
