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

    public final void setResultParams(SsoResultParams params) {
        // The call on d_2 comes before the new result is published.
        kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1, null);
        this.resultParams.set(params);
    }
}
