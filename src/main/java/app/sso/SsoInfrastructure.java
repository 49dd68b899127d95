/*
 * Immutable holder of the job executor, client config provider and registration store used by the
 * SSO sequence, with value equality over all three.
 */
package app.sso;

import app.jobs.JobExecutor;
import app.core2.ConfigProvider;
import app.core2.RegistrationStore;

import kotlin.jvm.internal.Intrinsics;

public final class SsoInfrastructure {
    public final JobExecutor jobExecutor;
    public final ConfigProvider clientConfigProvider;
    public final RegistrationStore registrationManager;

    /**
     * Stores the references as given; none is null-checked.
     */
    public SsoInfrastructure(JobExecutor jobExecutor, ConfigProvider clientConfigProvider, RegistrationStore registrationManager) {
        this.jobExecutor = jobExecutor;
        this.clientConfigProvider = clientConfigProvider;
        this.registrationManager = registrationManager;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SsoInfrastructure)) {
            return false;
        } else {
            SsoInfrastructure infrastructure = (SsoInfrastructure) other;
            // Compares the three fields in order and stops at the first difference; a null field
            // equals only a null field.
            if (!Intrinsics.areEqual(this.jobExecutor, infrastructure.jobExecutor)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.clientConfigProvider, infrastructure.clientConfigProvider)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.registrationManager, infrastructure.registrationManager);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the hashes as (a*31 + b)*31 + c, so hashes 1, 2, 3 give (31 + 2)*31 + 3 = 1026.
        // Each field is dereferenced, so all three must be non-null here.
        return (this.jobExecutor.hashCode() * 31 + this.clientConfigProvider.hashCode()) * 31 + this.registrationManager.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SsoSequenceInfrastructureHolder(jobExecutor=");
        builder.append(this.jobExecutor);
        builder.append(", clientConfigProvider=");
        builder.append(this.clientConfigProvider);
        builder.append(", registrationManager=");
        builder.append(this.registrationManager);
        builder.append(')');
        return builder.toString();
    }
}
