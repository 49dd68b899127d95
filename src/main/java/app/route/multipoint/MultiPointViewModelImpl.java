/*
 * View model for the multi-point route panel. bind stores the map view model as userActionListener
 * and registers four MultiPointEntriesListener callbacks that mirror the title, duration, distance
 * and route entries into this model's fields. bind must run before onEditRoute, onTouch,
 * applyFlags or toggleAcceptInteractions, which throw an uninitialized-property error while the
 * listener is null. User actions travel through the map view model and its presenter to
 * IdleRouteMultiPointController, and interaction changes are applied on the main dispatcher
 * through AcceptInteractionsJob.
 */
package app.route.multipoint;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.databinding.ObservableField;

import app.analytics2.RoutePath;
import app.analytics2.FirebaseEvent;
import app.cache.scope.NcsScope;
import app.map.MapViewModel;
import app.map.MapPresenter2;
import app.map.MapActivityController;
import app.route5.CueViewModel;
import app.util2.InteropUtils;
import app.util.HashUtil;
import observable2.ObservableViewModel;

import com.welrira.ui.activity.map.mvvm.ChangedAddToRoutePath;
import com.welrira.ui.activity.map.mvvm.EditRouteAndNavigate;

import java.util.ArrayList;
import java.util.List;

public final class MultiPointViewModelImpl extends ObservableViewModel implements MultiPointViewModel {
    public final ObservableField title;
    public final ObservableField duration;
    public final ObservableField distance;
    public final ObservableField entries;
    /**
     * Stays undefined until the entries listener sets accept or do-not-accept from the entry
     * count.
     */
    public final ObservableField interactionMode = new ObservableField<>(
            HazeCalculator.USER_INTERACTIONS_UNDEFINED
        );
    /**
     * Set only by bind; every method that reads it throws while it is still null.
     */
    public MapViewModel userActionListener;
    public final CueViewModel navigation;
    /**
     * Runs launched jobs on the immediate main dispatcher, so they execute at once when the caller
     * is already on the main thread.
     */
    public final NcsScope scope = new NcsScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
    /**
     * Filled by the entries listener and emptied by drainRemovedIndices.
     */
    public final ArrayList removedIndices;



    public MultiPointViewModelImpl(CueViewModel navigation) {
        this.navigation = navigation;
        // The title starts as an empty string, while duration, distance and entries start as null.
        this.title = new ObservableField<>("");
        this.duration = new ObservableField<>();
        this.distance = new ObservableField<>();
        this.entries = new ObservableField<>();
        this.removedIndices = new ArrayList<>();
    }

    @Override
    public ObservableField getTitle() {
        return this.title;
    }
    @Override
    public ObservableField getDuration() {
        return this.duration;
    }
    @Override
    public ObservableField getDistance() {
        return this.distance;
    }
    @Override
    public ObservableField getEntries() {
        return this.entries;
    }

    @Override
    public final ObservableField getInteractionMode() {
        return this.interactionMode;
    }

    @Override
    public void onEditRoute() {
        MapViewModel listener = this.userActionListener;
        if (listener != null) {
            // The presenter behind the map view model; a null presenter also throws.
            MapActivityController presenter = listener.userActionListener;
            if (presenter != null) {
                IdleRouteMultiPointController controller = presenter.routeMultiPointController;
                // Tracks the edit click, collapses the panel through the deferred path (defaults
                // 6), marks editing active, and then dispatches the edit event followed by the
                // planner path event.
                Bundle bundle = HashUtil.bundleOf("ITEM", "EDIT");
                FirebaseEvent event = new FirebaseEvent("multi_point_panel_item_clicked", null, bundle, 4);
                controller.analytics.track(event);
                IdleRouteMultiPointController.showPanel(controller, false, false, 6);
                presenter.geofenceMonitor.setEditingActive(true);
                presenter.dispatchEvent(new EditRouteAndNavigate());
                presenter.dispatchEvent(new ChangedAddToRoutePath(RoutePath.PLANER));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
    }

    @Override
    public void updateAcceptInteractions(boolean accept) {
        // The enabled state is written by AcceptInteractionsJob on the main scope rather than
        // inline, so the write always happens on the main thread.
        NcsScope.launch(this.scope, null, new AcceptInteractionsJob(this, accept, null), 3);
    }

    @Override
    public List drainRemovedIndices() {
        // Copies and then clears, so each index is handed out once; a second call with no new
        // growth returns an empty list.
        ArrayList drained = new ArrayList<>(this.removedIndices);
        this.removedIndices.clear();
        return drained;
    }

    @Override
    public void bind(MapViewModel userActionListener, MapViewModel panel) {
        this.userActionListener = userActionListener;
        MultiPointEntriesListener listener = new MultiPointEntriesListener(this, 0);
        // Each listener kind selects its target field: 0 the title, 1 the duration, 2 the
        // distance, and 3 the entries from the navigation model.
        InteropUtils.observeBindingNow(panel.multiPointTitle, listener);
        listener = new MultiPointEntriesListener(this, 1);
        InteropUtils.observeBindingNow(panel.multiPointDuration, listener);
        listener = new MultiPointEntriesListener(this, 2);
        InteropUtils.observeBindingNow(panel.multiPointDistance, listener);
        listener = new MultiPointEntriesListener(this, 3);
        InteropUtils.observeBindingNow(this.navigation.multiPointEntries, listener);
    }

    @Override
    public void applyFlags(boolean isExpanded, boolean changeAddToRoutePath) {
        MapViewModel listener = this.userActionListener;
        if (listener != null) {
            listener.onMultiPointPanelChanged(isExpanded, changeAddToRoutePath);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
    }

    @Override
    public void onTouch(MotionEvent event) {
        MapViewModel listener = this.userActionListener;
        if (listener != null) {
            MapActivityController presenter = listener.userActionListener;
            if (presenter != null) {
                IdleRouteMultiPointController controller = presenter.routeMultiPointController;
                int actionMasked = event.getActionMasked();
                // Masked actions 0 and 2 are ACTION_DOWN and ACTION_MOVE. Only these count as
                // activity, so lifting the finger or a cancel does not restart the idle timer.
                if (actionMasked == 0 || actionMasked == 2) {
                    controller.onUserActivity();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
    }

    @Override
    public void toggleAcceptInteractions() {
        MapViewModel listener = this.userActionListener;
        if (listener != null) {
            // Asks the map view model for the opposite of the current enabled state; the state
            // itself is not written here.
            listener.onMultiPointPanelChanged(!this.enabledState.get(), false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
    }
}
