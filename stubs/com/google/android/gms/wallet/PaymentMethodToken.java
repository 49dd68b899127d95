package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's payment method token (play-services-wallet, not available to this
 * build): the raw token text for the payment gateway.
 */
public final class PaymentMethodToken {
    private final String token;

    PaymentMethodToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
