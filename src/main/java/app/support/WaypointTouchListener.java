/*
 * Handles touches on one waypoint row of the trip planner. A press schedules a long-press action
 * after 450 ms, and a leftward drag cancels it and shows a delete hint. Releasing after more than
 * 130 px of leftward drag removes the waypoint through the planner's model and shows a toast. The
 * fields carry state through one gesture: DOWN sets downX and pressedView, MOVE updates
 * swipeOffset and the hints, and UP or CANCEL acts on the last offset and then resets. onTouch
 * never consumes the event, so the view's own touch handling still runs.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.R;
import com.welrira.view.BlockableScroll;

import app.settings.servicetime.MenuClickListener;
import app.tasks.DropDownTask;
import buttons.ActionButtonHelper;
import app.permission.ServiceBoundActivity;
import app.gps2.DeferredActionRunner;
import app.analytics2.FirebaseEvent;
import app.tripplanner.TripPlannerFragment;
import app.pointlist.RoutePoint;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;
import app.trip.planner.WaypointListModel;
import views.ViewUtils;

public final class WaypointTouchListener implements View.OnTouchListener {

    public final ServiceBoundActivity host;
    public final DropDownTask state;
    public final ActionButtonHelper hintHolder;
    public final Vibrator vibrator;
    public final boolean allowEditWhileNavigating;
    public final DeferredActionRunner longPressRunnable;
    public final View rowView;
    public final View backgroundView;
    public final View hintView;
    public final BlockableScroll scrollContainer;
    public final boolean swipeEnabled;
    public static final MenuClickListener DEFAULT_OPTIONS;
    public View pressedView;
    public boolean longPressFired;
    public int swipeOffset;
    public int downX;
    public final Handler longPressHandler;
    public boolean editPromptPending;

    public WaypointTouchListener(
            Context context, View rowView, View backgroundView, int position, boolean isLocked,
            boolean allowEditWhileNavigating, boolean isFirstOrLast,
            BlockableScroll scrollContainer, DropDownTask state,
            ActionButtonHelper hintHolder, ServiceBoundActivity host) {
        // Starts true so the analytics event is sent only on the first press of this listener.
        this.editPromptPending = true;
        this.swipeOffset = 0;
        this.downX = 0;
        this.longPressFired = false;
        this.pressedView = null;
        // Bound to the main looper, so the long-press action runs on the UI thread.
        this.longPressHandler = new Handler(Looper.getMainLooper());

        this.state = state;
        this.hintHolder = hintHolder;
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.allowEditWhileNavigating = allowEditWhileNavigating;
        this.host = host;
        this.longPressRunnable = new DeferredActionRunner(1, this, state);
        this.rowView = rowView;
        this.backgroundView = backgroundView;
        // Found from the root view rather than the row, so every row's listener toggles the same
        // hint view.
        this.hintView = rowView.getRootView().findViewById(R.id.waypointsHintDelete);
        this.scrollContainer = scrollContainer;
        // Swiping is off only when the position is not negative, the row is first or last, and the
        // position is at most 2 or locked. For example, first or last at position 1 is off, while
        // position 5 unlocked stays on.
        this.swipeEnabled = !((position <= 2 || isLocked) && position >= 0 && isFirstOrLast);
    }

    /**
     * Hides the row's delete button and the shared hint, and shows the helper's view again; MOVE
     * and UP both reuse this.
     */
    public final void hideDeleteHint(View anchor) {
        View root = this.rowView != null ? this.rowView : anchor;
        root.findViewById(R.id.deleteHintButton).setVisibility(View.INVISIBLE);
        this.hintView.setVisibility(View.INVISIBLE);
        if (this.hintHolder != null) {
            this.hintHolder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each event first resets the row to the idle background; the later branches may override
        // it.
        View bg = this.backgroundView != null ? this.backgroundView : v;
        bg.setBackgroundResource(R.drawable.bg_swipe_idle_white);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.allowEditWhileNavigating && this.editPromptPending) {
                this.editPromptPending = false;

                ServiceBoundActivity activity = this.host;
                // MODE is "editingWhileNavigating" when the intent's "param.action" equals
                // "action.edit.current.route", and "planning" otherwise.
                boolean isEditing = ((String) activity.getIntent().getStringExtra("param.action"))
                        .equals("action.edit.current.route");

                Bundle params = new Bundle();
                params.putString("MODE", isEditing ? "editingWhileNavigating" : "planning");

                activity.dispatchEvent(new FirebaseEvent("planner_user_position_clicked", null, params, 20));
            }
            this.longPressFired = false;
            // The row's tag must be an Integer, or the cast throws.
            int waypointIndex = ((Integer) v.getTag()).intValue();
            this.swipeOffset = 0;
            this.downX = (int) event.getX();
            event.getX();
            this.pressedView = v;
            // Cancelled by a drag past 10 px, or by UP or CANCEL, if that comes before 450 ms.
            this.longPressHandler.postDelayed(this.longPressRunnable, 450L);
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (this.swipeEnabled) {
                // Clamped at 0, so dragging right counts as no offset; for example, downX 300 and
                // x 150 give -150. With swiping off the offset stays 0, so no hint or delete
                // happens.
                this.swipeOffset = Math.min(((int) event.getX()) - this.downX, 0);
            }

            // Once the row is dragged left, cancel the long press and show the delete hint
            if (!this.longPressFired && this.swipeOffset < -10) {
                this.longPressHandler.removeCallbacks(this.longPressRunnable);
                // Past 130 px the red delete button shows; between 10 and 130 px only the shared
                // hint shows. For example, -150 shows delete and -50 shows the hint.
                if (this.swipeOffset < -130) {
                    View targetRow = this.rowView != null ? this.rowView : v;
                    View hint = targetRow.findViewById(R.id.deleteHintButton);
                    TextView hintText = (TextView) hint.findViewById(R.id.fragmentBtnTxt);
                    hint.setBackgroundResource(R.drawable.bg_swipe_delete_button);
                    hintText.setText(R.string.trip_plan_swipe_delete);
                    hint.setVisibility(View.VISIBLE);
                    if (this.hintHolder != null) {
                        this.hintHolder.view.setVisibility(View.INVISIBLE);
                    }
                    View scrollBg = this.backgroundView != null ? this.backgroundView : this.pressedView;
                    scrollBg.setBackgroundResource(R.color.ne_color_white);
                } else {
                    hideDeleteHint(v);
                    if (this.swipeEnabled) {
                        this.hintView.setVisibility(View.VISIBLE);
                    }
                }
                // Stops the container from scrolling while the row is dragged; the release branch
                // turns it back on.
                this.scrollContainer.setScrollingEnabled(false);
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.longPressHandler.removeCallbacks(this.longPressRunnable);
            View resetBg = this.backgroundView != null ? this.backgroundView : v;
            resetBg.setBackgroundResource(R.color.ne_color_white);

            // Deletion needs an UP; a CANCEL past the threshold only resets.
            if (this.swipeOffset < -130 && event.getAction() == MotionEvent.ACTION_UP) {
                int index = this.state.position;
                // The owner must be a TripPlannerFragment, or the cast throws.
                TripPlannerFragment planner = (TripPlannerFragment) this.state.owner;
                boolean isLocked = this.state.locked;

                if (!isLocked) {
                    WaypointListModel model = planner.model;
                    RoutePoint removed;
                    // Removes only while the container holds more than two rows; otherwise removed
                    // stays null and the toast below reports it.
                    if (planner.waypointContainer.getChildCount() > 2) {
                        if (isLocked) {
                            removed = (RoutePoint) model.lockedWaypoints.remove(index);
                            model.cache = null;
                            model.onWaypointsChanged();
                        } else {
                            removed = (RoutePoint) model.waypoints.remove(index);
                            model.cache = null;
                            model.onWaypointsChanged();
                        }
                    } else {
                        removed = null;
                    }

                    if (removed == null) {
                        Context context = planner.requireContext();
                        // Builds a long toast from a string resource, styled through the inflated
                        // layout where it is used.
                        String message = context.getResources().getString(2131953017);
                        View toastView = LayoutInflater.from(context).inflate(2131558769, null);
                        TextView toastText = (TextView) toastView.findViewById(R.id.fragmentBtnTxt);
                        ViewUtils.styleToastText(toastText);
                        toastText.setText(message);
                        Toast toast;
                        // On API 30 and above a plain text toast is made and the inflated view is
                        // not shown; below that, the styled view is set on the toast.
                        if (Build.VERSION.SDK_INT >= 30) {
                            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                        } else {
                            toast = new Toast(context);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(toastView);
                        }
                        toast.show();
                    } else {
                        TripPlannerActivity screen = planner.activity;
                        String name = removed.getDisplayName();
                        Resources resources = screen.getResources();
                        StringBuilder builder = new StringBuilder();
                        // The message is a prefix, the waypoint name when there is one, then a
                        // suffix, each joined by a single space.
                        builder.append(resources.getString(2131953589));
                        builder.append(" ");
                        if (name != null) {
                            builder.append(name);
                            builder.append(" ");
                        }
                        String message = builder.append(resources.getString(2131953588)).toString();
                        View toastView = LayoutInflater.from(screen).inflate(2131558769, null);
                        TextView toastText = (TextView) toastView.findViewById(R.id.fragmentBtnTxt);
                        ViewUtils.styleToastText(toastText);
                        toastText.setText(message);
                        Toast toast;
                        if (Build.VERSION.SDK_INT >= 30) {
                            toast = Toast.makeText(screen, message, Toast.LENGTH_SHORT);
                        } else {
                            toast = new Toast(screen);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(toastView);
                        }
                        toast.show();
                    }
                } else {
                    // A locked state restores the locked waypoint at the state's position instead
                    // of removing anything.
                    planner.model.restoreLockedWaypoint(index, true);
                }
            }

            // Resets for the next gesture, whether or not anything was deleted.
            this.swipeOffset = 0;
            this.downX = 0;
            this.hideDeleteHint(v);
            this.scrollContainer.setScrollingEnabled(true);
        }

        // Returning false leaves the event unconsumed.
        return false;
    }

    static {
        DEFAULT_OPTIONS = new MenuClickListener(4);
    }
}
