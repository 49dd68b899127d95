package app.billing;

/** Stand-in for the Play Billing library's fixed results (outside billing service): the timeout result. */
public final class ResetTask {
    /** SERVICE_TIMEOUT (-3). */
    public static final BillingOutcome timeoutResult = new BillingOutcome(-3, "Timeout communicating with service.");

    private ResetTask() {
    }
}
