package registration;

/**
 * Holds the registration activity for the fragment manager's list it is added to.
 */
public final class SourceHolder {
    public final RegistrationBaseActivity source;

    public SourceHolder(RegistrationBaseActivity source) {
        this.source = source;
    }
}
