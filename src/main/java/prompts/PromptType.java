package prompts;

/**
 * The kind of prompt shown for a service. Only the kind the app names is listed: registration.
 */
public enum PromptType {
    REGISTRATION
}
