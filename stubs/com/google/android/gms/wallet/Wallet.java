package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Stand-in for Google Play services' Wallet entry point (play-services-wallet, not available to
 * this build). It hands out a {@link PaymentsClient} that can not reach Google Pay.
 */
public final class Wallet {

    private Wallet() {
    }

    /** Returns a payments client for the activity, configured with the given options. */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    /** Options of a payments client: the wallet environment (1 production, 3 test). */
    public static final class WalletOptions {
        public final int environment;

        WalletOptions(int environment) {
            this.environment = environment;
        }

        /** Builds wallet options. */
        public static final class Builder {
            private int environment = 3;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
