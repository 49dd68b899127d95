/*
 * Returns a new ActivityResultDispatcher as the DialogListener on each create call.
 */
package app.permission;

public final class ActivityResultDispatcherFactory implements ListenerProvider {

    @Override
    public final DialogListener create() {
        return new ActivityResultDispatcher();
    }
}
