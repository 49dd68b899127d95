/*
 * Hands out the permission handler for a permission, creating one per handler class and reusing it
 * afterwards. getFlowFor picks LocationPermissionHandler for GPS permissions on API 31 and later,
 * and PermissionRationaleState otherwise. It then rebinds the cached handler and its state holder
 * to the calling activity, so a handler always points at its most recent caller.
 */
package app.permission;

import android.os.Build;

import java.util.LinkedHashMap;

import app.dialog3.PermissionChecker;
import app.hints.ThemeApplier;
import app.util.BitmapLoader;
import contacts.ContactsSource;
import state.StateHolder;

public final class PermissionRequesterFactory {

    public static final PermissionChecker permissionChecker = new PermissionChecker();
    public static final boolean isSdk31OrLater;
    public final BitmapLoader store;
    /**
     * Keyed by handler class name; holds at most the two handlers this factory can create.
     */
    public final LinkedHashMap flowCache;


    public PermissionRequesterFactory(BitmapLoader store) {
        this.store = store;
        this.flowCache = new LinkedHashMap();
    }


    public final PermissionHandler getFlowFor(String permission, ServiceBoundActivity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        boolean isPermissionGps = permissionChecker.isGpsPermission(permission);
        String key;
        // Below API 31, GPS permissions also use the general rationale flow.
        if (isSdk31OrLater && isPermissionGps) {
            key = LocationPermissionHandler.class.getName();
        } else {
            key = PermissionRationaleState.class.getName();
        }

        LinkedHashMap cache = this.flowCache;
        if (!cache.containsKey(key)) {
            Class clazz = LocationPermissionHandler.class;
            String className = clazz.getName();
            BitmapLoader store = this.store;
            Object value;
            // The constructor follows the key, so each key always maps to the same handler type;
            // both types must be PermissionHandler subtypes for the cast below.
            if (key.equals(className)) {
                value = new LocationPermissionHandler(store);
            } else {
                value = new PermissionRationaleState(store);
            }

            cache.put(key, value);
        }

        Object cached = cache.get(key);
        kotlin.jvm.internal.Intrinsics.checkNotNull(cached);
        PermissionHandler handler = (PermissionHandler) cached;
        // Overwritten on every call, including for a cached handler, so the newest activity
        // replaces any earlier one.
        handler.activity = activity;
        handler.analytics = new ContactsSource(activity);
        StateHolder stateHolder = handler.getStateHolder();
        // getClass() here only forces a null check, so a missing state holder throws before it is
        // used.
        stateHolder.getClass();
        stateHolder.themeApplier = new ThemeApplier(activity, 0);
        stateHolder.activity = activity;
        return handler;
    }


    static {
        isSdk31OrLater = Build.VERSION.SDK_INT >= 31;
    }
}
