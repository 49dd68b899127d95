package k0;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.welrira.market.R;

/**
 * Binding of route_multi_point_panel_fragment_layout: the host of the multi-point route panel
 * screen; the layout declares no variables, the fragment hands the model to the panel.
 */
public class RouteMultiPointPanelFragmentLayoutBinding extends ViewDataBinding {

    /** One bit per variable, then the bit that asks for the first full pass. */
    private long mDirtyFlags = -1L;

    public RouteMultiPointPanelFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RouteMultiPointPanelFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /** The binding observes no fields of its variables. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no expressions, so a pass only clears the pending flags. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static RouteMultiPointPanelFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.route_multi_point_panel_fragment_layout, root, attachToRoot, null);
    }

    public static RouteMultiPointPanelFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.route_multi_point_panel_fragment_layout, null, false, null);
    }

    public static RouteMultiPointPanelFragmentLayoutBinding bind(View view) {
        return (RouteMultiPointPanelFragmentLayoutBinding) bind(null, view, R.layout.route_multi_point_panel_fragment_layout);
    }
}
