package app.permission;

import contacts.ContactsSource;
import state.StateHolder;
import app.util.BitmapLoader;

/**
 * Base for one permission check flow; subclasses decide the flow metadata, the state holder and
 * the attempt limit.
 */
public abstract class PermissionHandler {
    public ContactsSource analytics;
    public ServiceBoundActivity activity;

    /**
     * The loader argument is accepted but not stored.
     */
    public PermissionHandler(BitmapLoader bitmapLoader) {}

    /**
     * The dialogs of this flow, built against the activity the flow runs in.
     */
    public final PermissionDialogFactory dialogFactory() {
        return new PermissionDialogFactory(this.activity);
    }

    public abstract PermissionFlowMetaData checkPermission(String permission, boolean firstOption, boolean secondOption, boolean thirdOption);

    public abstract StateHolder getStateHolder();

    public abstract int getMaxAttempts();

    /** The request of this flow that is running now; null when none is. */
    public app.permissionflow.PermissionRequest currentRequest;

    /**
     * The request of this flow that is running now, or null when none is; the rationale dialog's
     * buttons act on it.
     */
    public app.permissionflow.PermissionRequest current() {
        return this.currentRequest;
    }
}
