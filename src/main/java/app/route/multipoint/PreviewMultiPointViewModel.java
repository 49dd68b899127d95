/*
 * Implements MultiPointViewModel with constant sample content: a title, a duration and a distance,
 * one blank entry, and interactions accepted. Each getter returns a field created in the
 * constructor, and every action method does nothing, so the panel can render without being bound
 * to a map or a route.
 */
package app.route.multipoint;

import kotlin.collections.EmptyList;

import app.map.MapViewModel;
import app.route2.RoutePanelEntry;

import android.text.SpannableString;
import android.view.MotionEvent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

public final class PreviewMultiPointViewModel implements MultiPointViewModel {
    public final ObservableField timeText;
    public final ObservableField durationText;
    public final ObservableField distanceText;
    public final ObservableField entry;
    public final ObservableBoolean panelVisible;
    public final ObservableBoolean editable;
    public final ObservableBoolean enabled;
    public final ObservableBoolean visible;
    public final ObservableField interactionMode;
    public final androidx.databinding.ObservableInt changeEvents;
    public final ObservableBoolean busy;



    public PreviewMultiPointViewModel() {
        this.panelVisible = new ObservableBoolean(false);
        this.timeText = new ObservableField<>("12:57");
        // Duration and distance are wrapped in SpannableString, while the title is a plain string.
        this.durationText = new ObservableField<>(SpannableString.valueOf("35 min"));
        this.distanceText = new ObservableField<>(SpannableString.valueOf("28km"));
        // The list holds exactly one blank RoutePanelEntry.
        this.entry = new ObservableField<>(java.util.Collections.singletonList(new RoutePanelEntry("", null, null)));
        this.editable = new ObservableBoolean(false);
        this.enabled = new ObservableBoolean(true);
        this.visible = new ObservableBoolean(true);
        // The mode is fixed to accept here rather than derived from the entry count, unlike in
        // MultiPointViewModelImpl, where a single entry would refuse interactions.
        this.interactionMode = new ObservableField<>(HazeCalculator.ACCEPT_USER_INTERACTIONS);
        this.changeEvents = new androidx.databinding.ObservableInt();
        this.busy = new ObservableBoolean(false);
    }

    @Override
    public ObservableField getTitle() {
        return this.timeText;
    }

    /**
     * The state getters map onto the constructor's booleans: title state to panelVisible (false),
     * icon to busy (false), subtitle to editable (false), and enabled and visibility to true.
     */
    @Override
    public final ObservableBoolean getTitleState() {
        return this.panelVisible;
    }

    @Override
    public final ObservableBoolean getIconState() {
        return this.busy;
    }

    @Override
    public final ObservableBoolean getSubtitleState() {
        return this.editable;
    }

    @Override
    public ObservableField getDuration() {
        return this.durationText;
    }

    @Override
    public ObservableField getDistance() {
        return this.distanceText;
    }

    @Override
    public ObservableField getEntries() {
        return this.entry;
    }

    @Override
    public final ObservableBoolean getEnabledState() {
        return this.enabled;
    }

    @Override
    public final ObservableBoolean getVisibilityState() {
        return this.visible;
    }

    @Override
    public final ObservableField getInteractionMode() {
        return this.interactionMode;
    }

    @Override
    public final androidx.databinding.ObservableInt getCountState() {
        return this.changeEvents;
    }

    /**
     * Ignoring this call means the interface's setVisible(false) leaves the mode unchanged.
     */
    @Override
    public void updateAcceptInteractions(boolean isInteractable) {
    }

    @Override
    public void onEditRoute() {
    }

    @Override
    public void applyFlags(boolean isExpanded, boolean changeAddToRoutePath) {
    }

    @Override
    public void bind(MapViewModel userActionListener, MapViewModel panel) {
    }

    @Override
    public void toggleAcceptInteractions() {
    }

    @Override
    public void onTouch(MotionEvent event) {
    }

    @Override
    public List drainRemovedIndices() {
        // No indices are ever recorded, so this always returns the shared empty list.
        return EmptyList.INSTANCE;
    }
}
