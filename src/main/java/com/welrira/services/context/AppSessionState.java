package com.welrira.services.context;

/**
 * The app session as the screens see it: a kill-all from a screen marks it terminated, so the
 * service knows the user left the app rather than just a screen.
 */
public final class AppSessionState {
    private volatile boolean terminated;

    public void setTerminated(boolean terminated) {
        this.terminated = terminated;
    }

    public boolean isTerminated() {
        return terminated;
    }
}
