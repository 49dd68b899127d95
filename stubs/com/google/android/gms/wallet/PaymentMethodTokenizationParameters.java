/*
 * Unlike the Parcelable library class, which offers getters, this stub exposes the type and
 * parameters as public fields.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;

/**
 * Stand-in for Google Pay's tokenization parameters (play-services-wallet, not available to this
 * build): tokenization type (1 = payment gateway) and the gateway's named parameters.
 */
public final class PaymentMethodTokenizationParameters {
    public final int paymentMethodTokenizationType;
    public final Bundle parameters;

    PaymentMethodTokenizationParameters(int paymentMethodTokenizationType, Bundle parameters) {
        this.paymentMethodTokenizationType = paymentMethodTokenizationType;
        this.parameters = parameters;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds tokenization parameters. */
    public static final class Builder {
        private int paymentMethodTokenizationType;
        private final Bundle parameters = new Bundle();

        public Builder setPaymentMethodTokenizationType(int type) {
            this.paymentMethodTokenizationType = type;
            return this;
        }

        public Builder addParameter(String name, String value) {
            parameters.putString(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return new PaymentMethodTokenizationParameters(paymentMethodTokenizationType, new Bundle(parameters));
        }
    }
}
