package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.welrira.market.R;
import routeend.RouteEndViewModel;

/**
 * Binding of nav_route_end_bar_layout: the bar shown at the end of a route, bound to a RouteEndViewModel.
 */
public class RouteEndBarBinding extends ViewDataBinding {

    /** The bound view model, the layout's viewModel variable. */
    protected RouteEndViewModel mViewModel;

    /** Binding id of the viewModel variable, the same in every binding of the app. */
    private static final int VIEW_MODEL_ID = 5;

    /** One bit per variable, then the bit that asks for the first full pass. */
    private long mDirtyFlags = -1L;

    public RouteEndBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RouteEndBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RouteEndViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(RouteEndViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VIEW_MODEL_ID);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (VIEW_MODEL_ID == variableId) {
            setViewModel((RouteEndViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    public static RouteEndBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.nav_route_end_bar_layout, root, attachToRoot, null);
    }

    public static RouteEndBarBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.nav_route_end_bar_layout, null, false, null);
    }

    public static RouteEndBarBinding bind(View view) {
        return (RouteEndBarBinding) bind(null, view, R.layout.nav_route_end_bar_layout);
    }
}
