/*
 * Declares the typed view handles of a layout that holds a drawer, an edge-to-edge container and a
 * fragment container, plus a TripConfig variable whose setter each concrete binding must supply.
 */
package app.ui.binding2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.lannetra.TripConfig;

import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout;

public abstract class DrawerContentBinding extends androidx.databinding.ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final EdgeToEdgeSafeLayout safeLayout;
    public final FragmentContainerView fragmentContainer;

    public TripConfig navigationHandler;

    public DrawerContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, DrawerLayout drawerLayout, EdgeToEdgeSafeLayout safeLayout, FragmentContainerView fragmentContainer) {
        // The third argument is the number of observable slots this binding tracks: one.
        super(bindingComponent, view, 1);
        this.drawerLayout = drawerLayout;
        this.safeLayout = safeLayout;
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setNavigationHandler(TripConfig config);
}
