/*
 * Unlike the Parcelable library class, which offers getters, this stub exposes the request's
 * values as public fields.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Google Pay's payment data request (play-services-wallet, not available to this
 * build): what the payment sheet would ask the user for.
 */
public final class PaymentDataRequest {
    public final boolean phoneNumberRequired;
    public final boolean emailRequired;
    public final boolean shippingAddressRequired;
    public final ShippingAddressRequirements shippingAddressRequirements;
    public final TransactionInfo transactionInfo;
    public final List<Integer> allowedPaymentMethods;
    public final CardRequirements cardRequirements;
    public final PaymentMethodTokenizationParameters paymentMethodTokenizationParameters;
    public final boolean uiRequired;

    PaymentDataRequest(Builder b) {
        this.phoneNumberRequired = b.phoneNumberRequired;
        this.emailRequired = b.emailRequired;
        this.shippingAddressRequired = b.shippingAddressRequired;
        this.shippingAddressRequirements = b.shippingAddressRequirements;
        this.transactionInfo = b.transactionInfo;
        this.allowedPaymentMethods = new ArrayList<>(b.allowedPaymentMethods);
        this.cardRequirements = b.cardRequirements;
        this.paymentMethodTokenizationParameters = b.paymentMethodTokenizationParameters;
        this.uiRequired = b.uiRequired;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a payment data request. */
    public static final class Builder {
        private boolean phoneNumberRequired;
        private boolean emailRequired;
        private boolean shippingAddressRequired;
        private ShippingAddressRequirements shippingAddressRequirements;
        private TransactionInfo transactionInfo;
        private final List<Integer> allowedPaymentMethods = new ArrayList<>();
        private CardRequirements cardRequirements;
        private PaymentMethodTokenizationParameters paymentMethodTokenizationParameters;
        private boolean uiRequired = true;

        public Builder setPhoneNumberRequired(boolean required) {
            this.phoneNumberRequired = required;
            return this;
        }

        public Builder setEmailRequired(boolean required) {
            this.emailRequired = required;
            return this;
        }

        public Builder setShippingAddressRequired(boolean required) {
            this.shippingAddressRequired = required;
            return this;
        }

        public Builder setShippingAddressRequirements(ShippingAddressRequirements requirements) {
            this.shippingAddressRequirements = requirements;
            return this;
        }

        public Builder setTransactionInfo(TransactionInfo transactionInfo) {
            this.transactionInfo = transactionInfo;
            return this;
        }

        public Builder addAllowedPaymentMethods(Collection<Integer> methods) {
            allowedPaymentMethods.addAll(methods);
            return this;
        }

        public Builder setCardRequirements(CardRequirements cardRequirements) {
            this.cardRequirements = cardRequirements;
            return this;
        }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters parameters) {
            this.paymentMethodTokenizationParameters = parameters;
            return this;
        }

        public Builder setUiRequired(boolean uiRequired) {
            this.uiRequired = uiRequired;
            return this;
        }

        /**
         * Builds from any settings, including none, whereas the library's builder throws when
         * required parts such as the allowed payment methods are missing.
         */
        public PaymentDataRequest build() {
            return new PaymentDataRequest(this);
        }
    }
}
