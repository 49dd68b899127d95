/*
 * Coordinates the route-point text fields: a HintViewState record per view, a hint table from each
 * field's RoutePoint to a pending label, and the waypoint model that typed text is written into.
 * getFieldState derives a number from a view's record, its point and its pending label, and
 * updateVisibility uses it to toggle the record's primary and secondary views; HintTextWatcher
 * calls both after each edit. clearAll drops the per-view state and cancels queued main-thread
 * work.
 */
package app.hints;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.core.MultiDelegate;
import app.core2.MapDataModule;
import app.map.startup.CallbackDispatcher;
import app.permission.KeyboardVisibilityListener;
import app.pointlist.RoutePoint;
import app.points.FamilyInformer;
import app.support.ActivityState;
import app.trip.planner.WaypointListModel;

import com.welrira.view.HintsTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class HintsController {
    public HintsTextView lastView;
    public final Handler mainHandler;
    public final androidx.fragment.app.FragmentActivity activity;
    public final boolean enabled;
    public final WaypointListModel hintStore;
    public final MultiDelegate hintTable;
    public final ActivityState labelFormatter;
    public int selectedIndex;
    public HintsTextView pendingView;
    public final HashMap pendingLabels;
    public final HashMap lookupMap;
    public final KeyboardVisibilityListener iconProvider;
    public final CallbackDispatcher searchService;
    /**
     * Views that clearAll detaches and resetViews switches out of query mode.
     */
    public final ArrayList dropdownViews;
    public final HashSet dirtyViews;
    public final HashMap viewStates;
    public final FamilyInformer labelResolver;
    public final TaggedWrapper listener;
    public HintsTextView activeView;

    public HintsController(androidx.fragment.app.FragmentActivity activity, WaypointListModel model,
                           MapDataModule mapData, boolean enabled,
                           CallbackDispatcher searchConnector) {
        super();
        this.dropdownViews = new ArrayList();
        this.dirtyViews = new HashSet();
        this.pendingLabels = new HashMap();
        this.viewStates = new HashMap();
        this.lookupMap = new HashMap();
        this.labelResolver = new FamilyInformer(this, 5);
        this.listener = new TaggedWrapper(this, 0);
        this.activity = activity;
        this.hintStore = model;
        this.enabled = enabled;
        this.searchService = searchConnector;
        // The hint table pairs labelResolver, which maps a view to its RoutePoint, with a HashMap
        // from RoutePoint to pending label; getFieldState reads it and HintTextWatcher writes it.
        MultiDelegate delegate = new MultiDelegate();
        delegate.secondary = new HashMap();
        delegate.primary = this.labelResolver;
        this.hintTable = delegate;
        this.iconProvider = new KeyboardVisibilityListener(activity);
        this.labelFormatter = new ActivityState(activity, mapData);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void clearAll() {
        // Removes every callback and message still queued on mainHandler.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.pendingView = null;
        this.activeView = null;
        this.viewStates.clear();
        this.pendingLabels.clear();
        this.dirtyViews.clear();

        // Each registered view loses its dropdown notifier before the list is emptied.
        for (HintsTextView view : (ArrayList<HintsTextView>) this.dropdownViews) {
            view.setDropDownNotifier(null);
        }

        this.dropdownViews.clear();
    }

    /**
     * Returns 0 when the view has no record. Otherwise odd results mean no pending label and the
     * next even number means one exists: 5 or 6 for state 0 with no display name, 3 or 4 for a GPS
     * point, 1 or 2 for the rest; e.g. a GPS point with a pending label gives 4.
     */
    public final int getFieldState(View view) {
        HintViewState state = (HintViewState) this.viewStates.get(view);
        if (state == null) return 0;

        MultiDelegate table = this.hintTable;
        RoutePoint point = ((FamilyInformer) table.primary).pointFor(view);
        String pendingLabel = (String) ((HashMap) table.secondary).get(point);

        // Checked first, so a nameless point in state 0 reports 5 or 6 even when it has GPS.
        if (state.state == 0 && this.labelResolver.pointFor(view).getDisplayName() == null) {
            return pendingLabel != null ? 6 : 5;
        }
        if (this.labelResolver.pointFor(view).hasGps()) {
            return pendingLabel != null ? 4 : 3;
        }
        return pendingLabel != null ? 2 : 1;
    }

    public final void resetField(HintsTextView view, int fieldIndex) {
        view.requestFocus();
        view.setHint("");
        view.setText("");
        view.setQueryMode(false);

        this.hintStore.setWaypointText(fieldIndex, 4, "", false);
        // fieldIndex must be within the display waypoint list; the pending lookup entry for that
        // RoutePoint is set to null.
        this.lookupMap.put((RoutePoint) this.hintStore.getDisplayWaypoints().get(fieldIndex), null);

        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
        // Without an input method manager the field is still reset but no keyboard is requested.
        if (imm == null) return;

        imm.toggleSoftInput(1, 1);
        imm.showSoftInput(view, 1);
    }

    /**
     * Switches every registered view out of query mode and refreshes its text; with oneByOne it
     * also posts a FocusRunnable to the main looper, so it runs after the current main-thread
     * work.
     */
    public final void resetViews(boolean oneByOne) {
        for (HintsTextView view : (ArrayList<HintsTextView>) this.dropdownViews) {
            view.setQueryMode(false);
            view.updateTextForQueryMode();
        }
        if (oneByOne) {
            new Handler(Looper.getMainLooper()).post(new FocusRunnable(this, 1));
        }
    }

    /**
     * Index 0 gets a fixed string resource; any other index gets the label formatter's text for
     * its current state.
     */
    public final void updateHint(HintsTextView view, int index) {
        if (index == 0) {
            view.setHint(this.activity.getString(2131951952));
        } else {
            ActivityState formatter = this.labelFormatter;
            view.setHint(formatter.format(formatter.state));
        }
    }

    /**
     * Does nothing for a view without a record; queryMode here decides whether the secondary view
     * shows, following the view's own query mode in state 0 and otherwise whether the point has a
     * non-empty display name.
     */
    public final void updateVisibility(HintsTextView view, int fieldState) {
        HintViewState state = (HintViewState) this.viewStates.get(view);
        if (state == null) return;

        boolean queryMode;

        if (fieldState == 0) {
            queryMode = view.queryMode;
        } else {
            RoutePoint point = this.labelResolver.pointFor(view);
            String label = point.getDisplayName();
            queryMode = label != null && !label.equals("");
        }

        // A collapsed record always hides the primary view and leaves the secondary alone; an
        // expanded one shows exactly one of them, e.g. a named point shows secondary and hides
        // primary, and a null secondary is skipped.
        if (!state.collapsed) {
            state.primaryView.setVisibility(queryMode ? View.GONE : View.VISIBLE);
        } else {
            state.primaryView.setVisibility(View.GONE);
        }

        if (state.secondaryView != null && !state.collapsed) {
            state.secondaryView.setVisibility(queryMode ? View.VISIBLE : View.GONE);
        }
    }

    // ---- Names used by HintsTextView's focus handling.

    /** Same as getFieldState. */
    public final int getHintState(HintsTextView view) {
        return getFieldState(view);
    }

    /** Same as updateHint: the default hint of the field at index. */
    public final void applyDefaultHint(HintsTextView view, int index) {
        updateHint(view, index);
    }

    /** Same as updateVisibility, after the field's state changed. */
    public final void notifyStateChanged(HintsTextView view, int fieldState) {
        updateVisibility(view, fieldState);
    }

    /** The route-point field that has the focus now, or null when none has. */
    public HintsTextView focusedView;

    /** Set once a waypoint field was edited or picked, so the planner knows its points changed. */
    public boolean changed;

    public final void setChanged(boolean changed) {
        this.changed = changed;
    }
}
