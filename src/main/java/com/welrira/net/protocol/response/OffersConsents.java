package com.welrira.net.protocol.response;

import app.chunk.DataChunk;
import app.model.ConsentPrompt;

/**
 * The "consents" chunk of the dashboard info: the state of the own offers screen and of the
 * partner offers screen, each with the consent the user has to accept first (null when none).
 * States are sent as OffersState names; a missing name reads as CONSENT_NOT_AVAILABLE.
 */
public final class OffersConsents {

    public final OffersState offersState;
    public final ConsentPrompt offersRequiredConsent;
    public final OffersState partnerOffersState;
    public final ConsentPrompt partnerOffersRequiredConsent;

    public OffersConsents(DataChunk chunk) {
        this.offersState = OffersState.fromString((String) chunk.values.get("offers.state"));
        this.offersRequiredConsent = prompt(chunk, "offers.required.consent");
        this.partnerOffersState = OffersState.fromString((String) chunk.values.get("partner.offers.state"));
        this.partnerOffersRequiredConsent = prompt(chunk, "partner.offers.required.consent");
    }

    private static ConsentPrompt prompt(DataChunk chunk, String key) {
        DataChunk child = (DataChunk) chunk.values.get(key);
        return child != null ? new ConsentPrompt(child) : null;
    }
}
