package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import pl.welrira.market.R;
import app.lannetra.TripDetailsViewModel;

/**
 * Binding of fragment_trip_details: the trip details screen with its map, the bubble attach area,
 * the collapsible bottom panel (title, subtitle, start and end data) and the Compose overlay, bound
 * to a TripDetailsViewModel.
 */
public class FragmentTripDetailsBinding extends ViewDataBinding {

    /** Slots of the views this binding keeps; slot 0 is the root. */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.lay_not_shadowed_attach_place, 2);
        sViewsWithIds.put(R.id.dbv, 3);
        sViewsWithIds.put(R.id.webview_progress, 4);
        sViewsWithIds.put(R.id.trip_with_overlay, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.iv_collapse_or_expand, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.trip_start_end_data, 10);
    }

    public final MapView mapView;
    public final FrameLayout layNotShadowedAttachPlace;
    public final View dbv;
    public final ProgressBar webviewProgress;
    public final ComposeView tripWithOverlay;
    public final ConstraintLayout bottomLayout;
    public final ImageView ivCollapseOrExpand;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout tripStartEndData;

    /** The bound view model, the layout's viewModel variable. */
    protected TripDetailsViewModel mViewModel;

    /** Binding id of the viewModel variable, the same in every binding of the app. */
    private static final int VIEW_MODEL_ID = 5;

    /** One bit per variable, then the bit that asks for the first full pass. */
    private long mDirtyFlags = -1L;

    public FragmentTripDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentTripDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mapView = (MapView) bindings[1];
        this.layNotShadowedAttachPlace = (FrameLayout) bindings[2];
        this.dbv = (View) bindings[3];
        this.webviewProgress = (ProgressBar) bindings[4];
        this.tripWithOverlay = (ComposeView) bindings[5];
        this.bottomLayout = (ConstraintLayout) bindings[6];
        this.ivCollapseOrExpand = (ImageView) bindings[7];
        this.titleText = (TextView) bindings[8];
        this.subtitleText = (TextView) bindings[9];
        this.tripStartEndData = (FrameLayout) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TripDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(TripDetailsViewModel viewModel) {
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
            setViewModel((TripDetailsViewModel) variable);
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

    public static FragmentTripDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_trip_details, root, attachToRoot, null);
    }

    public static FragmentTripDetailsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_trip_details, null, false, null);
    }

    public static FragmentTripDetailsBinding bind(View view) {
        return (FragmentTripDetailsBinding) bind(null, view, R.layout.fragment_trip_details);
    }
}
