/*
 * Binds a waypoint panel's icon and text views to its view model while the view is attached to a
 * window, for both the active and the next waypoint. On attach it passes each model field and a
 * new callback to InteropUtils.observeBindingNow, then stores the returned callback on the panel
 * with that field's setter. On detach it reads each callback back through the matching getter and
 * removes it from the same model field. The panel is the state the two methods share, so every
 * setter used on attach needs its matching getter and removal on detach.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Observable;

import com.welrira.R;
import com.welrira.view.NaviTextView;

import app.util2.InteropUtils;
import org.lighthousegames.logging.KmLogging;

public final class WaypointAttachListener
        implements View.OnAttachStateChangeListener {
    /**
     * Icon views for the active waypoint, found by id in the view given to the constructor.
     */
    public final ImageView activeAlphanumericIconView;
    public final ImageView activeIconView;
    /**
     * Text views for the active waypoint, each handed to its own text callback on attach.
     */
    public final NaviTextView activePrimaryTextView;
    public final NaviTextView activeSecondaryTextView;
    public final NaviTextView activeDistanceView;
    /**
     * Given to the alphanumeric icon callbacks on attach.
     */
    public final Context context;
    /**
     * Icon views for the next waypoint, found by id in the same way.
     */
    public final ImageView nextAlphanumericIconView;
    public final ImageView nextIconView;
    /**
     * Text views for the next waypoint, handed to their text callbacks on attach.
     */
    public final NaviTextView nextPrimaryTextView;
    public final NaviTextView nextSecondaryTextView;
    public final NaviTextView nextDistanceView;
    /**
     * Supplies the view model and stores every callback created on attach, so detach can find the
     * same callbacks to remove.
     */
    public final WaypointInfoView panel;

    /**
     * The view argument is used only for the four icon lookups and is not kept.
     */
    public WaypointAttachListener(View view, WaypointInfoView panel, NaviTextView activeDistanceView, Context context, NaviTextView activePrimaryTextView, NaviTextView activeSecondaryTextView, NaviTextView nextDistanceView, NaviTextView nextPrimaryTextView, NaviTextView nextSecondaryTextView) {
        this.panel = panel;
        this.activeDistanceView = activeDistanceView;
        this.context = context;
        this.activePrimaryTextView = activePrimaryTextView;
        this.activeSecondaryTextView = activeSecondaryTextView;
        this.nextDistanceView = nextDistanceView;
        this.nextPrimaryTextView = nextPrimaryTextView;
        this.nextSecondaryTextView = nextSecondaryTextView;
        // findViewById returns null when an id is missing from the view's hierarchy, and then the
        // matching field holds null.
        this.activeIconView = (ImageView) view.findViewById(R.id.waypoint_active_icon);
        this.nextIconView = (ImageView) view.findViewById(R.id.waypoint_next_icon);
        this.activeAlphanumericIconView = (ImageView) view.findViewById(R.id.waypoint_active_alphanumeric_icon);
        this.nextAlphanumericIconView = (ImageView) view.findViewById(R.id.waypoint_next_alphanumeric_icon);
    }

    /**
     * The view model is fetched from the panel for each field rather than cached, so every
     * registration uses whatever getViewModel returns at that moment.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        // Logging runs only when KmLogging debug logging is on, so the string is not built otherwise.
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            KmLogging.INSTANCE.debug("jdoe", "alex --> on attach");
        }
        // Each callback is registered on its model property and kept on the panel so it can be removed on detach.
        this.panel.setActiveWaypointIconCallback(InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getActiveWaypointIcon(), new ImageBindingCallback(this, this.panel, 0)));
        // Text callbacks receive their target view directly, plus a number that differs per field:
        // 0 to 2 for the active distance, primary and secondary text, and 3 to 5 for the next.
        this.panel.setActiveWaypointDistanceCallback(InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getActiveWaypointDistance(), new TextBindingCallback2(this.activeDistanceView, 0)));
        // Alphanumeric icon callbacks receive this listener and the context, with 0 for the active
        // waypoint and 1 for the next.
        this.panel.setActiveWaypointAlphanumericIconCallback(
                InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getActiveWaypointAlphanumericIcon(),
                        new IconBindingCallback(this, this.context, 0)));
        this.panel.setActiveWaypointPrimaryTextCallback(
                InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getActiveWaypointPrimaryText(),
                        new TextBindingCallback2(this.activePrimaryTextView, 1)));
        this.panel.setActiveWaypointSecondaryTextCallback(
                InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getActiveWaypointSecondaryText(),
                        new TextBindingCallback2(this.activeSecondaryTextView, 2)));
        // The next-waypoint fields follow in the same order as the active ones, each with its own
        // views and number.
        this.panel.setNextWaypointIconCallback(InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getNextWaypointIcon(), new ImageBindingCallback(this, this.panel, 1)));
        this.panel.setNextWaypointDistanceCallback(InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getNextWaypointDistance(), new TextBindingCallback2(this.nextDistanceView, 3)));
        this.panel.setNextWaypointAlphanumericIconCallback(
                InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getNextWaypointAlphanumericIcon(), new IconBindingCallback(this, context, 1)));
        this.panel.setNextWaypointPrimaryTextCallback(InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getNextWaypointPrimaryText(), new TextBindingCallback2(this.nextPrimaryTextView, 4)));
        this.panel.setNextWaypointSecondaryTextCallback(InteropUtils.observeBindingNow(WaypointInfoView.getViewModel(this.panel).getNextWaypointSecondaryText(), new TextBindingCallback2(this.nextSecondaryTextView, 5)));
    }


    /**
     * Undoes onViewAttachedToWindow one field at a time, using the callbacks stored on the panel.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            KmLogging.INSTANCE.debug("jdoe", "alex --> on detach");
        }
        // Each removal is guarded by a null check, so a field whose callback was never stored, for
        // example after a detach without an earlier attach, is skipped.
        Observable.OnPropertyChangedCallback activeWaypointIconCallback = this.panel.getActiveWaypointIconCallback();
        if (activeWaypointIconCallback != null) {
            // The callback is removed from the same model property it was registered on; removing
            // it from a different one would leave it attached to this field.
            WaypointInfoView.getViewModel(this.panel).getActiveWaypointIcon().removeOnPropertyChangedCallback(activeWaypointIconCallback);
        }
        Observable.OnPropertyChangedCallback activeWaypointDistanceCallback = this.panel.getActiveWaypointDistanceCallback();
        if (activeWaypointDistanceCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getActiveWaypointDistance().removeOnPropertyChangedCallback(activeWaypointDistanceCallback);
        }
        Observable.OnPropertyChangedCallback activeWaypointAlphanumericIconCallback = this.panel.getActiveWaypointAlphanumericIconCallback();
        if (activeWaypointAlphanumericIconCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getActiveWaypointAlphanumericIcon().removeOnPropertyChangedCallback(activeWaypointAlphanumericIconCallback);
        }
        Observable.OnPropertyChangedCallback activeWaypointPrimaryTextCallback = this.panel.getActiveWaypointPrimaryTextCallback();
        if (activeWaypointPrimaryTextCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getActiveWaypointPrimaryText().removeOnPropertyChangedCallback(activeWaypointPrimaryTextCallback);
        }
        Observable.OnPropertyChangedCallback activeWaypointSecondaryTextCallback = this.panel.getActiveWaypointSecondaryTextCallback();
        if (activeWaypointSecondaryTextCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getActiveWaypointSecondaryText().removeOnPropertyChangedCallback(activeWaypointSecondaryTextCallback);
        }
        // Next-waypoint callbacks are removed the same way, each from the field it was passed with
        // on attach.
        Observable.OnPropertyChangedCallback nextWaypointIconCallback = this.panel.getNextWaypointIconCallback();
        if (nextWaypointIconCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getNextWaypointIcon().removeOnPropertyChangedCallback(nextWaypointIconCallback);
        }
        Observable.OnPropertyChangedCallback nextWaypointDistanceCallback = this.panel.getNextWaypointDistanceCallback();
        if (nextWaypointDistanceCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getNextWaypointDistance().removeOnPropertyChangedCallback(nextWaypointDistanceCallback);
        }
        Observable.OnPropertyChangedCallback nextWaypointAlphanumericIconCallback = this.panel.getNextWaypointAlphanumericIconCallback();
        if (nextWaypointAlphanumericIconCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getNextWaypointAlphanumericIcon().removeOnPropertyChangedCallback(nextWaypointAlphanumericIconCallback);
        }
        Observable.OnPropertyChangedCallback nextWaypointPrimaryTextCallback = this.panel.getNextWaypointPrimaryTextCallback();
        if (nextWaypointPrimaryTextCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getNextWaypointPrimaryText().removeOnPropertyChangedCallback(nextWaypointPrimaryTextCallback);
        }
        Observable.OnPropertyChangedCallback nextWaypointSecondaryTextCallback = this.panel.getNextWaypointSecondaryTextCallback();
        if (nextWaypointSecondaryTextCallback != null) {
            WaypointInfoView.getViewModel(this.panel).getNextWaypointSecondaryText().removeOnPropertyChangedCallback(nextWaypointSecondaryTextCallback);
        }
    }
}
