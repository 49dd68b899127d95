/*
 * Factory interface whose create call supplies a DialogListener.
 */
package app.permission;

public interface ListenerProvider {
    DialogListener create();
}
