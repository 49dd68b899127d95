package policies;

/**
 * Names of the regulation documents, passed to the regulations screen as its mode: policy 1 is
 * the EULA (terms of use), 2 the privacy policy.
 */
public final class PolicyNames {

    private PolicyNames() {
    }

    /** The name of the given policy, or null for a value that names none. */
    public static String nameOf(int policy) {
        switch (policy) {
            case 1:
                return "EULA";
            case 2:
                return "PRIVACY_POLICY";
            default:
                return null;
        }
    }
}
