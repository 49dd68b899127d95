/*
 * Public fields replace the library's getters.
 */
package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's transaction info (play-services-wallet, not available to this build):
 * total price, its status (3 = final) and currency.
 */
public final class TransactionInfo {
    public final int totalPriceStatus;
    public final String totalPrice;
    public final String currencyCode;

    TransactionInfo(int totalPriceStatus, String totalPrice, String currencyCode) {
        this.totalPriceStatus = totalPriceStatus;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds transaction info. */
    public static final class Builder {
        private int totalPriceStatus;
        private String totalPrice;
        private String currencyCode;

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            this.totalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        /**
         * Accepts a missing currency code or price status, which the library's builder rejects.
         */
        public TransactionInfo build() {
            return new TransactionInfo(totalPriceStatus, totalPrice, currencyCode);
        }
    }
}
