package marketing;

import registration.RegistrationTrigger;

/** The marketing (feature tour) screen's navigation: sliding between the steps and leaving for registration. */
public interface MarketingNavigator {
    /** Slides to the next (forward) or previous step. */
    void advanceSteps(boolean forward);

    /** Leaves the tour for registration, for the given reason. */
    void openRegistration(RegistrationTrigger trigger);
}
