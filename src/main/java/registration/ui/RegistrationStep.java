package registration.ui;

/**
 * The screens of the registration flow. RegistrationActivity dispatches on the ordinal, so the
 * order of the constants is part of the contract.
 */
public enum RegistrationStep {
    PASSWORD_REMINDER,
    REGISTER_OR_LOG_IN,
    REGISTRATION_OR_LOGIN_TYPE_SELECTION,
    SUBMIT_CREDENTIALS,
    PLEASE_WAIT,
    PLEASE_WAIT_FOR_SYNC,
    CHOOSE_EMAIL,
    WELCOME,
    CONTACT_PERMISSION_EXPLANATION,
    PRIVACY_POLICY,
    TERMS_OF_USE,
    TRIAL_PROMPT,
    UNDEFINED
}
