package app.callbacks;

import app.dialog2.PaymentRegistrationActivity;
import app.jobs.JobBase;

/**
 * Job listener bound to a target; kind picks the action run when the job ends (value, error or
 * cancellation alike).
 * <ul>
 *   <li>2: the registration screen's empty job has ended, so the registration is finished
 *   (target PaymentRegistrationActivity). GUESS: like Callback kind 0 with no message.</li>
 * </ul>
 */
public final class JobCallback extends JobBase {
    public final Object target;
    public final int kind;

    public JobCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((PaymentRegistrationActivity) target).finishRegistration();
                return;
            default:
                throw new IllegalStateException("JobCallback kind " + kind + " has no action");
        }
    }
}
