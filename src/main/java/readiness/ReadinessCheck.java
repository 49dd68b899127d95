package readiness;

/** Answers whether everything a service start depends on (configuration, sign-in) is in place. */
public interface ReadinessCheck {
    boolean isReady();
}
