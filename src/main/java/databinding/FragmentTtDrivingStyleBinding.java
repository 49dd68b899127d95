package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrira.view.ScreenTitle;
import drivingstyleui.BelvaDorPresenter;
import pl.welrira.market.R;

/**
 * Binding of fragment_tt_driving_style: the driving style screen with its title bar, the tab header
 * and the pager of its pages, bound to the BelvaDorPresenter that handles the title bar icons.
 */
public class FragmentTtDrivingStyleBinding extends ViewDataBinding {

    /** Slots of the views this binding keeps; slot 0 is the root. */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_title, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public final ScreenTitle screenTitle;
    public final FrameLayout header;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    /** The bound presenter, the layout's presenter variable. */
    protected BelvaDorPresenter mPresenter;

    /** One bit per variable, then the bit that asks for the first full pass. */
    private long mDirtyFlags = -1L;

    public FragmentTtDrivingStyleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTtDrivingStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.screenTitle = (ScreenTitle) bindings[1];
        this.header = (FrameLayout) bindings[2];
        this.tabs = (TabLayout) bindings[3];
        this.viewPager = (ViewPager2) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BelvaDorPresenter getPresenter() {
        return mPresenter;
    }

    public void setPresenter(BelvaDorPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    public static FragmentTtDrivingStyleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_tt_driving_style, root, attachToRoot, null);
    }

    public static FragmentTtDrivingStyleBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_tt_driving_style, null, false, null);
    }

    public static FragmentTtDrivingStyleBinding bind(View view) {
        return (FragmentTtDrivingStyleBinding) bind(null, view, R.layout.fragment_tt_driving_style);
    }
}
