package k0;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import b6.UserLocationViewModel;
import pl.welrira.market.R;

/**
 * Binding of map_user_location_menu_layout: the menu of the user location marker, bound to a UserLocationViewModel.
 */
public class MapUserLocationMenuBinding extends ViewDataBinding {

    /** The bound view model, the layout's viewModel variable. */
    protected UserLocationViewModel mViewModel;

    /** Binding id of the viewModel variable, the same in every binding of the app. */
    private static final int VIEW_MODEL_ID = 5;

    /** One bit per variable, then the bit that asks for the first full pass. */
    private long mDirtyFlags = -1L;

    public MapUserLocationMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MapUserLocationMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UserLocationViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(UserLocationViewModel viewModel) {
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
            setViewModel((UserLocationViewModel) variable);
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

    public static MapUserLocationMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.map_user_location_menu_layout, root, attachToRoot, null);
    }

    public static MapUserLocationMenuBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.map_user_location_menu_layout, null, false, null);
    }

    public static MapUserLocationMenuBinding bind(View view) {
        return (MapUserLocationMenuBinding) bind(null, view, R.layout.map_user_location_menu_layout);
    }
}
