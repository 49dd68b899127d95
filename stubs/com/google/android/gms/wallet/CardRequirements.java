/*
 * Unlike the Parcelable library class, which offers getters, this stub exposes its values as
 * public fields.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Google Pay's card requirements (play-services-wallet, not available to this build):
 * accepted card networks, prepaid cards and the billing address asked for.
 */
public final class CardRequirements {
    public final List<Integer> allowedCardNetworks;
    public final boolean allowPrepaidCards;
    public final boolean billingAddressRequired;
    public final int billingAddressFormat;

    CardRequirements(List<Integer> allowedCardNetworks, boolean allowPrepaidCards,
            boolean billingAddressRequired, int billingAddressFormat) {
        this.allowedCardNetworks = allowedCardNetworks;
        this.allowPrepaidCards = allowPrepaidCards;
        this.billingAddressRequired = billingAddressRequired;
        this.billingAddressFormat = billingAddressFormat;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds card requirements. */
    public static final class Builder {
        private final List<Integer> allowedCardNetworks = new ArrayList<>();
        private boolean allowPrepaidCards = true;
        private boolean billingAddressRequired;
        private int billingAddressFormat;

        public Builder addAllowedCardNetworks(Collection<Integer> networks) {
            allowedCardNetworks.addAll(networks);
            return this;
        }

        public Builder setAllowPrepaidCards(boolean allowPrepaidCards) {
            this.allowPrepaidCards = allowPrepaidCards;
            return this;
        }

        public Builder setBillingAddressRequired(boolean billingAddressRequired) {
            this.billingAddressRequired = billingAddressRequired;
            return this;
        }

        public Builder setBillingAddressFormat(int billingAddressFormat) {
            this.billingAddressFormat = billingAddressFormat;
            return this;
        }

        /**
         * Builds even with no card networks, which the library's builder rejects.
         */
        public CardRequirements build() {
            return new CardRequirements(new ArrayList<>(allowedCardNetworks), allowPrepaidCards,
                    billingAddressRequired, billingAddressFormat);
        }
    }
}
