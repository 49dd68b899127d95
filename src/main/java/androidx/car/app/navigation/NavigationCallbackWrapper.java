/*
 * Wraps one object so it can act as two callbacks. g casts the given interface to INavigationHost
 * and sends source to it as a Bundleable trip update. a() resolves source to a NavigationManager
 * and reports that navigation stopped.
 */
package androidx.car.app.navigation;

import android.os.IInterface;

import androidx.car.app.u;

import androidx.car.app.serialization.Bundleable;

public final class NavigationCallbackWrapper implements androidx.car.app.utils.a_2, u {

    @Override
    public Object g(IInterface iInterface) throws android.os.RemoteException {
        ((INavigationHost) iInterface).updateTrip((Bundleable) this.source);
        return null;
    }

    @Override
    public Object a() {
        return stopNavigation(this.source);
    }

    public NavigationCallbackWrapper(Object o) {
        this.source = o;
    }

    /**
     * Each callback needs a different kind of source: g needs a Bundleable, while a() takes a
     * manager, a nested object, or null.
     */
    public final Object source;

    /**
     * Tells the navigation manager the host stopped navigation: {@code source} is the manager, or
     * the manager's host-facing binder stub (NavigationManager$1), whose enclosing manager is
     * reached through its this$0 field.
     */
    private static Object stopNavigation(Object source) {
        NavigationManager manager = null;
        if (source instanceof NavigationManager) {
            manager = (NavigationManager) source;
        } else if (source != null) {
            try {
                java.lang.reflect.Field outer = source.getClass().getDeclaredField("this$0");
                outer.setAccessible(true);
                manager = (NavigationManager) outer.get(source);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // A missing this$0 field, or an enclosing object that is not a manager, is
                // reported as an IllegalStateException that keeps the cause.
                throw new IllegalStateException("Not a navigation manager: " + source, e);
            }
        }
        if (manager != null) {
            manager.onStopNavigation();
        }
        return null;
    }
}
