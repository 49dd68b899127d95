package app.requirement;

/**
 * A precondition a screen's flow checks before it goes on, such as the location settings that
 * the GPS check asks the user to turn on. Implementations keep the activity they check for.
 */
public interface Requirement {
}
