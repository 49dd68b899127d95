package app.sso;

import java.util.concurrent.atomic.AtomicReference;


import net.quavotia.ErrorMarker;
import net.quavotia.SettingsController;

/**
 * Holds the current SSO entry and result atomically; both start at their EMPTY values.
 */
public final class SsoStateHolder implements ErrorMarker, SettingsController {
    public final AtomicReference ssoEntry = new AtomicReference(SsoEntryParams.EMPTY);
    public final AtomicReference resultParams = new AtomicReference(SsoResultParams.EMPTY);
    /** {@link #ssoEntry} under the name the SSO sequence controller stores a new entry by. */
    public final AtomicReference params = ssoEntry;
    /** The SSO sequence state the login screens show; never null. */
    public final androidx.databinding.ObservableField current = new androidx.databinding.ObservableField(HazeConfig.INITIAL);

    /** Makes the given state the current one. */
    public final void publish(HazeConfig state) {
        this.current.set(state);
    }

    public final void setResultParams(SsoResultParams params) {
        // The call on d_2 comes before the new result is published.
        kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1, null);
        this.resultParams.set(params);
    }
}
