package playbilling;

import app.permission.ServiceBoundActivity;

import billingflow.BillingParams;

/**
 * Stand-in for the Play Billing library's client (the store is not part of this build): a purchase
 * flow can't be shown, so every launch answers "billing unavailable" (code 3) and nothing is
 * bought; everything stays unpaid.
 */
public class BillingClient {
    /** Would show the store's purchase screen; here always fails with code 3. */
    public BillingResult launchBilling(ServiceBoundActivity activity, BillingParams params) {
        return new BillingResult(3, "Billing is not available");
    }
}
