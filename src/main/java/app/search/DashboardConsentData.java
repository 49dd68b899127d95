/*
 * Value holder pairing an offers screen state with the consent prompt tied to it.
 * DashboardResultHandler builds one pair for the main offers and one for partner offers from a
 * dashboard response, and DashboardViewModel exposes them as its primary and secondary consent.
 */
package app.search;

import app.model.ConsentPrompt;

import com.welrira.net.protocol.response.OffersState;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardConsentData {

    public final OffersState screenState;

    /**
     * May be null; equals and hashCode treat two nulls as equal.
     */
    public final ConsentPrompt requiredConsent;

    public DashboardConsentData(
            OffersState screenState, ConsentPrompt requiredConsent) {
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        this.screenState = screenState;
        this.requiredConsent = requiredConsent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardConsentData)) {
            return false;
        }
        DashboardConsentData other = (DashboardConsentData) obj;
        // screenState is compared by reference, so equality needs the same instance.
        if (this.screenState != other.screenState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredConsent, other.requiredConsent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a screen hash of 5 and a null prompt give 5 * 31 + 0 = 155.
        int hashCode = this.screenState.hashCode() * 31;
        ConsentPrompt consentPrompt = this.requiredConsent;
        return hashCode + (consentPrompt == null ? 0 : consentPrompt.hashCode());
    }

    public final String toString() {
        return "DashboardConsentData(screenState="
                + this.screenState
                + ", requiredConsent="
                + this.requiredConsent
                + ")";
    }
}
