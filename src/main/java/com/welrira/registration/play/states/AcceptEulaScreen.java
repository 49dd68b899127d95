package com.welrira.registration.play.states;

/**
 * Registration state: the EULA / regulations screen is shown; status is the result of accepting
 * it, null while the user has not answered yet.
 */
public final class AcceptEulaScreen {

    public final Status status;

    public AcceptEulaScreen(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AcceptEulaScreen(status=" + status + ")";
    }
}
