package app.state;

import app.util.match.RegistrationSucceedData;

/**
 * Event carrying a possibly null registration result; a null result makes StateMachine record
 * PausedState or ErrorState.
 */
public final class ResultEvent extends StateEvent {

    public final RegistrationSucceedData result;

    public ResultEvent(final RegistrationSucceedData result) {
        super();
        this.result = result;
    }
}
