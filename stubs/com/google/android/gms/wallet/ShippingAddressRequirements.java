package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Google Pay's shipping address requirements (play-services-wallet, not available to
 * this build): the countries a shipping address may be in.
 */
public final class ShippingAddressRequirements {
    public final List<String> allowedCountryCodes;

    ShippingAddressRequirements(List<String> allowedCountryCodes) {
        this.allowedCountryCodes = allowedCountryCodes;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds shipping address requirements. */
    public static final class Builder {
        private final List<String> allowedCountryCodes = new ArrayList<>();

        public Builder addAllowedCountryCodes(Collection<String> countryCodes) {
            allowedCountryCodes.addAll(countryCodes);
            return this;
        }

        public ShippingAddressRequirements build() {
            return new ShippingAddressRequirements(new ArrayList<>(allowedCountryCodes));
        }
    }
}
