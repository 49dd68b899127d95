/*
 * Bundles three collaborators for one build variant: the SMS retriever, the Wi-Fi state controller
 * and the remote config handler. It has value semantics over those three references, comparing
 * them null-tolerantly in equals and using them to build the hash and the text form.
 */
package dependencies;

import app.net.api.NetworkCallback;

import app.sms.Mailbox;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.ConfigStore;

public final class BrandSpecificDependenciesPackage {
    public final Mailbox smsRetriever;
    public final NetworkCallback wifiStateController;
    public final ConfigStore remoteConfigHandler;

    public BrandSpecificDependenciesPackage(Mailbox smsRetriever, NetworkCallback wifiStateController, ConfigStore remoteConfigHandler) {
        // No null checks are made here, although hashCode dereferences every field.
        this.smsRetriever = smsRetriever;
        this.wifiStateController = wifiStateController;
        this.remoteConfigHandler = remoteConfigHandler;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandSpecificDependenciesPackage)) {
            return false;
        }
        BrandSpecificDependenciesPackage other = (BrandSpecificDependenciesPackage) o;
        // All three collaborators must be equal by their own equals.
        return Intrinsics.areEqual(this.smsRetriever, other.smsRetriever) && Intrinsics.areEqual(this.wifiStateController, other.wifiStateController) && Intrinsics.areEqual(this.remoteConfigHandler, other.remoteConfigHandler);
    }

    public final int hashCode() {
        // Folds the three hashes in field order with multiplier 31, so a null field throws here.
        return this.remoteConfigHandler.hashCode() + ((this.wifiStateController.hashCode() + (this.smsRetriever.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "BrandSpecificDependenciesPackage(smsRetriever=" + this.smsRetriever + ", wifiStateController=" + this.wifiStateController + ", remoteConfigHandler=" + this.remoteConfigHandler + ")";
    }
}
