package badges;

/**
 * Base of the single sign-on responses (login forms, finished sequence, errors). The state is the
 * net.quavotia.LoginFormType that the SSO sequence controller dispatches on; a wrapped message
 * stands in its place for WrappedException.
 */
public abstract class AbstractBadge {
    public final Object state;

    public AbstractBadge(Object state) {
        this.state = state;
    }

    /** The response state, read as {@code formType} by the verification screen. */
    public final Object getFormType() {
        return this.state;
    }
}
