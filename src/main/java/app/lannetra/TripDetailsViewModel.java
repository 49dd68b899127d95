/*
 * Holds the state of a trip details panel for data binding. Observable fields are exposed through
 * interface getters, filled from a TripDetailsModel by setTripModel, and reset by clear, which the
 * constructor, setTripModel and consumeRegulationsRequest all call. refreshTrip animates the
 * panel's pixel height with a ValueAnimator whose target and duration depend on the current
 * PanelState and on progress. The running animator and the state are kept in atomic references, so
 * a new animation can cancel the old one. Visibility and selection events go to coroutines
 * launched in this model's own scope, and showing or leaving a trip is logged with its id.
 */
package app.lannetra;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.text.SpannableString;

import app.telemetry.AnalyticsSource;
import ui.animation2.AnimationUpdateListener;
import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import belvador.ui.DistractionPresentationModel;
import belvador.ui.TripDetailsModel;
import belvador.ui.TripRatingModel;
import app.galbezo.BelvaDorPresenter;
import analytics.ErrorReporter;
import app.util2.InteropUtils;
import app.listeners.ContextRegistrar;
import app.listeners.ListenerRegistry;
import app.map3.ContextTracker;
import app.hints.AttributionLabelController;
import app.hints.VisibilityListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.DrivingHintDTO;
import com.welrira.ubi.belvador.protocol.OptionalFeaturesDTO;
import com.welrira.ubi.belvador.protocol.TTUbiTrip;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TripDetailsViewModel extends NcsScope implements ListenerRegistry, VisibilityListener, TripDetailsBindings, com.welrira.ui.FragmentBackPressedHandler {

    public final Resources resources;
    public final ConfigProvider appConfigProvider;
    public final MarkerResolver tripFormatter;
    public final AttributionLabelController navigator;
    public final ObservableBoolean loading;
    public final ObservableField tripId;
    public final ObservableField distance;
    public final ObservableField title;
    public final ObservableField summary;
    public final ObservableField date;
    public final ObservableField duration;
    public final ObservableField startTime;
    public final ObservableField rating;
    public final ObservableField startIcon;
    public final ObservableField strengthCount;
    public final ObservableField strengthLevel;
    public final ObservableField settings;
    public final ObservableField badge;
    public final ObservableField distractionDrawable;
    public final ObservableField distractionCount;
    public final ObservableBoolean distractionVisible;
    public final ObservableFloat progress;
    public final ObservableInt height;
    public final ObservableField hintText;
    public final ObservableField primaryLabel;
    public final ObservableField secondaryLabel;
    public final ObservableField iconName;
    public final ObservableBoolean collapsed;
    public final ObservableBoolean visibleFlag;
    public final ObservableInt expandedHeight;
    public final ObservableInt collapsedHeight;
    /**
     * Panel height for two item places, computed once from dimension resources; it is the open
     * target while title and subtitle take two lines in all.
     */
    public final int maxHeight;
    public final ObservableInt fullHeight;
    public final ObservableField rank;
    public final ObservableField distanceValue;
    /**
     * Current PanelState; it starts as HIDDEN and clear puts it back. refreshTrip reads it to
     * choose the target height and the duration.
     */
    public final AtomicReference state;
    /**
     * The height animator last started by refreshTrip, or null; it is kept so the next call can
     * cancel it.
     */
    public final AtomicReference animator;
    /**
     * Set through setOnRetryListener and called by consumeRegulationsRequest; while it is null,
     * that call returns false.
     */
    public TripDetailsActions dismissCallback;

    public TripDetailsViewModel(Resources resources, ContextRegistrar contextRegistrar, BelvaDorPresenter presenter, ConfigProvider definitionLoader, MarkerResolver markerResolver, AttributionLabelController navigator) {
        super(MainDispatcherLoader.dispatcher);
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        this.resources = resources;
        this.appConfigProvider = definitionLoader;
        this.tripFormatter = markerResolver;
        this.navigator = navigator;
        this.loading = new ObservableBoolean(false);
        this.tripId = new ObservableField();
        this.distance = new ObservableField();
        this.title = new ObservableField();
        this.summary = new ObservableField();
        this.date = new ObservableField();
        this.duration = new ObservableField();
        this.startTime = new ObservableField();
        this.rating = new ObservableField();
        this.startIcon = new ObservableField();
        this.strengthCount = new ObservableField();
        this.strengthLevel = new ObservableField();
        this.settings = new ObservableField();
        this.badge = new ObservableField();
        this.distractionDrawable = new ObservableField();
        this.distractionCount = new ObservableField();
        this.distractionVisible = new ObservableBoolean();
        this.progress = new ObservableFloat();
        this.height = new ObservableInt();
        this.hintText = new ObservableField();
        this.primaryLabel = new ObservableField();
        this.secondaryLabel = new ObservableField();
        this.iconName = new ObservableField();
        this.collapsed = new ObservableBoolean(false);
        this.visibleFlag = new ObservableBoolean(true);
        this.expandedHeight = new ObservableInt(1);
        this.collapsedHeight = new ObservableInt(1);
        // resources is already assigned, which measureItemsWidth needs. maxHeight must also exist
        // before fullHeight, which starts at its value.
        this.maxHeight = measureItemsWidth(2);
        this.fullHeight = new ObservableInt(this.maxHeight);
        this.rank = new ObservableField();
        this.distanceValue = new ObservableField();
        this.state = new AtomicReference(PanelState.HIDDEN);
        this.animator = new AtomicReference(null);
        // Runs only after every field exists, because clear writes most of them. hideBubbleEvent
        // is a field initializer, which Java runs before this body, so it is already set when
        // clear fires it.
        clear();
        ((ContextTracker) contextRegistrar).addListener(this);
        this.height.set(0);
        this.progress.set(0.0f);
        PanelStateHandler styleHandler = new PanelStateHandler(this, 0);
        // Changes to the presenter's style state, to the two line counts and to fullHeight reach
        // this model through PanelStateHandler instances bound to it, each given its own index.
        InteropUtils.observeBindingLazy(presenter.getStyleState(), styleHandler);
        InteropUtils.observeBindingLazy(this.expandedHeight, new PanelStateHandler(this, 1));
        InteropUtils.observeBindingLazy(this.collapsedHeight, new PanelStateHandler(this, 2));
        InteropUtils.observeBindingLazy(this.fullHeight, new PanelStateHandler(this, 3));
    }

    @Override
    public ObservableFloat getAlternativeRouteState() {
        // progress is the fraction refreshTrip scales the animation time by; setTripModel and
        // clear reset it to 0.
        return this.progress;
    }

    @Override
    public void addSelectionListener(MapCameraHolder mapCameraHolder) {
        // The work runs in a coroutine launched in this model's scope.
        NcsScope.launchInScope$default(this, null, new StoreClearCoroutine(this, null), 3);
    }

    @Override
    public ObservableField getTripDistanceText() {
        return this.secondaryLabel;
    }

    @Override
    public ObservableField getTripDurationText() {
        return this.tripId;
    }

    @Override
    public ObservableField getAverageSpeedText() {
        return this.duration;
    }

    @Override
    public ObservableField getMaxSpeedText() {
        return this.startTime;
    }

    @Override
    public ObservableField getScoreText() {
        return this.iconName;
    }

    public final int measureItemsWidth(int places) {
        // Fewer than two places count as two, so the result is never below maxHeight.
        if(places < 2) {
            places = 2;
        }
        int itemSize = this.resources.getDimensionPixelSize(2131166270);
        // The width is two of one margin, two of another and one item size per place. Example:
        // item 40, margins 8 and 16 pixels, and 3 places give 16 + 120 + 32 = 168.
        int itemsWidth = this.resources.getDimensionPixelSize(2131166543) * 2 + itemSize * places;
        return this.resources.getDimensionPixelSize(2131166542) * 2 + itemsWidth;
    }

    @Override
    public ObservableField getPenaltyText() {
        return this.badge;
    }

    @Override
    public ObservableField getRatingText() {
        return this.rating;
    }

    @Override
    public void setOnRetryListener(Function0 function0) {
        // Only a TripDetailsActions is accepted; any other Function0 throws ClassCastException,
        // and null removes the callback.
        this.dismissCallback = (TripDetailsActions)function0;
    }

    @Override
    public ObservableField getTripNameText() {
        return this.settings;
    }

    @Override
    public ObservableBoolean isLoading() {
        return this.distractionVisible;
    }

    @Override
    public void setTripModel(TripDetailsModel tripModel) {
        // Clearing first drops values from the previous trip that the new model may not overwrite,
        // such as the rating and distraction fields. clear does not reset settings, so settings
        // keeps its old value when the new model has none.
        this.clear();
        this.visibleFlag.set(tripModel.getHasHidablePanel());
        // The panel is animated open at once when the model asks for the full panel or the panel
        // cannot be hidden.
        if(tripModel.getShowFullPanel() || !this.visibleFlag.get()) {
            this.refreshTrip();
        }

        // Both line counts restart at one, so until layout reports more lines the sum is 2, which
        // is not above 2, and the open target is maxHeight.
        this.expandedHeight.set(1);
        this.collapsedHeight.set(1);
        MarkerResolver formatter = this.tripFormatter;
        TTUbiTrip originalTrip = tripModel.getOriginalTrip();
        Pair labels = formatter.resolveIcon(originalTrip, true);
        // resolveIcon must return a pair; a null here throws before any trip field is written.
        Intrinsics.checkNotNull(labels);
        // loading is set from this flag only at the very end, so observers see it turn true only
        // once every field is filled.
        boolean b = true;
        this.distance.set(tripModel.getFullTripDate());
        this.title.set(tripModel.getDistance());
        this.summary.set(((SpannableString)tripModel.getTime()));
        this.duration.set(tripModel.getStartPosition());
        this.rating.set(tripModel.getEndPosition());
        this.date.set(tripModel.getStartTime());
        this.startTime.set(tripModel.getEndTime());
        this.rank.set(tripModel.getTripVisualisationUrl());
        this.tripId.set(tripModel.getTripId());
        DrivingHintDTO drivingHint = tripModel.getHint();
        String text = drivingHint == null ? null : drivingHint.getText();
        // A missing hint, or a hint without text, shows as an empty string rather than null.
        this.hintText.set(text == null ? "" : text);
        this.primaryLabel.set(labels.getFirst());
        this.secondaryLabel.set(labels.getSecond());
        this.iconName.set(formatter.resolveColor(originalTrip));
        TripRatingModel ratingModel = tripModel.getTripRatingModel();
        // Without a rating model, the rating fields keep the values clear gave them: a null rate
        // and 0 for both colors.
        if(ratingModel != null) {
            ObservableField rateField = this.startIcon;
            Float rate = ratingModel.getRate();
            rateField.set(rate);
            this.strengthCount.set(ratingModel.getBackgroundColor());
            this.strengthLevel.set(ratingModel.getTextColor());
        }

        AppConfigDTO appConfig = this.appConfigProvider.getAppConfig();
        // Distraction fields are filled only when the rating model has a distraction model, the
        // app config exists and its optional features enable distractions. Otherwise
        // distractionVisible stays false, as clear left it.
        if(ratingModel != null && ratingModel.getDistractionPresentationModel() != null && appConfig != null) {
            OptionalFeaturesDTO optionalFeatures = appConfig.getOptionalFeatures();
            if((optionalFeatures != null ? optionalFeatures.getShowDistractions() : false)) {
                DistractionPresentationModel distraction = ratingModel.getDistractionPresentationModel();
                this.distanceValue.set(ratingModel.getDistraction());
                this.distractionDrawable.set(distraction.getDistractionIcon());
                this.distractionVisible.set(true);
                this.distractionCount.set(distraction.getLabelId());
            }
        }

        TTUbiTripRatingStyleSettings styleSettings = tripModel.getSettings();
        if(styleSettings != null) {
            this.settings.set(styleSettings);
        }

        ErrorReporter reporter = ErrorReporter.INSTANCE;
        String s = String.valueOf(tripModel.getTripId());
        AnalyticsSource source = AnalyticsSource.USER_ACTION;
        Pair pair = new Pair("tripId", s);
        Map params = MapsKt.mapOf(pair);
        // The event carries the trip id as a string under the key "tripId".
        ErrorReporter.logEvent("ON_TRIP_DETAILS_SHOWN", source, params, 24);
        this.progress.set(0.0f);
        this.loading.set(b);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The new flag reaches collapsed through TripDetailsFlagUpdate, run in this model's scope.
        NcsScope.launchInScope$default(this, null, new TripDetailsFlagUpdate(this, visible, null), 3);
    }

    @Override
    public ObservableField getTripDateText() {
        return this.hintText;
    }

    @Override
    public ObservableField getHintText() {
        return this.summary;
    }

    @Override
    public void removeSelectionListener(MapCameraHolder mapCameraHolder) {
        NcsScope.launchInScope$default(this, null, new StoreRefreshCoroutine(this, mapCameraHolder, null), 3);
    }

    @Override
    public void clear() {
        // Every clear also fires the hide-bubble event, so the point bubble closes whenever the
        // trip is cleared.
        requestHideBubble();
        this.tripId.set(null);
        this.loading.set(false);
        this.distance.set(null);
        this.title.set(null);
        this.summary.set(null);
        // The color fields reset to 0 rather than null, and the distraction label resets to a
        // fixed resource id, so bound views get a value rather than null.
        this.strengthCount.set(0);
        this.strengthLevel.set(0);
        this.startIcon.set(null);
        this.distanceValue.set(0.0);
        this.distractionVisible.set(false);
        this.distractionDrawable.set(null);
        this.distractionCount.set(2131952680);
        this.hintText.set(null);
        this.primaryLabel.set(null);
        this.iconName.set(null);
        this.height.set(0);
        this.progress.set(0.0f);
        // The state returns to HIDDEN and the height is set to 0 directly, without starting an
        // animation.
        this.state.set(PanelState.HIDDEN);
        this.visibleFlag.set(true);
        this.expandedHeight.set(1);
        this.collapsedHeight.set(1);
    }

    @Override
    public boolean consumeRegulationsRequest() {
        TripDetailsActions callback = this.dismissCallback;
        // With no callback set, the request counts as not consumed and returns false.
        boolean result = callback == null ? false : ((boolean)(((Boolean)callback.invoke())));
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        // The id is read before clear nulls it, so the event names the trip being left; with no
        // trip shown, String.valueOf logs "null".
        String s = String.valueOf(this.tripId.get());
        AnalyticsSource source = AnalyticsSource.USER_ACTION;
        Pair pair = new Pair("tripId", s);
        Map params = MapsKt.mapOf(pair);
        ErrorReporter.logEvent("ON_TRIP_DETAILS_LEFT", source, params, 24);
        this.clear();
        return result;
    }

    @Override
    public ObservableBoolean isEmpty() {
        // Backed by loading, which turns true only at the end of setTripModel and false in clear.
        return this.loading;
    }

    @Override
    public ObservableField getHintIconId() {
        return this.strengthCount;
    }

    @Override
    public ObservableInt getProgress() {
        return this.collapsedHeight;
    }

    @Override
    public ObservableField getSpeedingText() {
        return this.date;
    }

    @Override
    public ObservableField getAccelerationText() {
        return this.distractionCount;
    }

    @Override
    public ObservableInt getSelectedIndex() {
        return this.height;
    }

    @Override
    public ObservableField getDecelerationText() {
        return this.distractionDrawable;
    }

    @Override
    public ObservableField getDistractionText() {
        return this.title;
    }

    @Override
    public ObservableBoolean isVisible() {
        // Backed by collapsed, which onVisibilityChanged sets through a coroutine.
        return this.collapsed;
    }

    @Override
    public ObservableBoolean isExpanded() {
        return this.visibleFlag;
    }

    @Override
    public ObservableField getFatigueText() {
        return this.startIcon;
    }

    @Override
    public ObservableInt getCount() {
        return this.expandedHeight;
    }

    @Override
    /**
     * A show animation was cut short because the panel outgrew its target height (the state is
     * already HIDDEN): the panel is animated again towards the new height.
     */
    public final void onPanelHidden() {
        refreshTrip();
    }

    public void refreshTrip() {
        // A running animation is cancelled so two animators do not write the height at once; the
        // new one starts from wherever the old one stopped.
        ValueAnimator runningAnimator = (ValueAnimator)this.animator.get();
        if(runningAnimator != null) {
            runningAnimator.cancel();
        }

        PanelState currentState = (PanelState)this.state.get();
        int durationCase = -1;
        // Cases 1 and 2 of the state mapping close the panel, with a target of 0. Any other state,
        // or no state, opens it to fullHeight when title and subtitle take more than 2 lines in
        // all, else to maxHeight. Example: 2 title lines and 1 subtitle line sum to 3, so the
        // target is fullHeight.
        int heightCase = currentState == null ? -1 : StateSwitchMap.$SwitchMap$app$lannetra$PanelState[currentState.ordinal()];
        int targetHeight = heightCase == 1 || heightCase == 2 ? 0 : (this.expandedHeight.get() + this.collapsedHeight.get() > 2 ? this.fullHeight.get() : this.maxHeight);
        PanelState stateForDuration = (PanelState)this.state.get();
        if(stateForDuration != null) {
            durationCase = StateSwitchMap.$SwitchMap$app$lannetra$PanelState[stateForDuration.ordinal()];
        }

        // scale the animation time by the part of the transition still left to run
        float durationFactor = durationCase == 1 ? this.progress.get() : (durationCase == 3 ? 1.0f - this.progress.get() : 1.0f);
        // Starting from the current height lets an interrupted animation go on without a jump.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[]{this.height.get(), targetHeight});
        // Each frame goes to the update listener, and start, end and cancel events go to the two
        // PanelAnimatorListener instances; all three are bound to this model.
        heightAnimator.addUpdateListener(new AnimationUpdateListener(this, 2));
        heightAnimator.addListener(new PanelAnimatorListener(this, 1));
        heightAnimator.addListener(new PanelAnimatorListener(this, 0));
        // Stored before start, so a refreshTrip triggered from one of the listeners can cancel
        // this animator.
        this.animator.set(heightAnimator);
        // Case 1 scales the 500 ms by progress and case 3 by the rest of it. Progress 0.4 gives
        // 200 ms in case 1 and 300 ms in case 3, and other cases take the full 500 ms. The cast
        // truncates, so 166.5 becomes 166.
        heightAnimator.setDuration(((long)(durationFactor * 500.0f)));
        heightAnimator.start();
    }

    @Override
    public ObservableField getRankText() {
        return this.distance;
    }

    @Override
    public ObservableField getTrendText() {
        return this.primaryLabel;
    }

    /** The shown trip's id (null while no trip is set), as a read-only observable value. */
    @SuppressWarnings("unchecked")
    public final observables.ObservableValue<Long> tripId() {
        return new observables.ObservableValue<>((ObservableField<Long>) this.tripId);
    }

    /** The shown trip's rating style settings (null until a trip brings them), as a read-only observable value. */
    @SuppressWarnings("unchecked")
    public final observables.ObservableValue<TTUbiTripRatingStyleSettings> ratingStyleSettings() {
        return new observables.ObservableValue<>((ObservableField<TTUbiTripRatingStyleSettings>) this.settings);
    }

    /**
     * Height of the trip's start/end data panel in pixels, as animated between closed (0) and
     * open; the screen lays the panel out again on every change.
     */
    public final observables.ObservableIntValue startEndPanelHeight() {
        return new observables.ObservableIntValue(this.height);
    }

    /** Fires when the trip's point bubble has to close (the shown trip was cleared). */
    public final ObservableBoolean hideBubbleEvent = new ObservableBoolean();

    /** Runs on a back press while a screen shows this trip; null when no screen listens. */
    public Function0 backPressListener;

    /** The event the trip screen observes to close its point bubble. */
    public androidx.databinding.Observable hideBubbleEvents() {
        return this.hideBubbleEvent;
    }

    /** Tells the trip screen to close its point bubble. */
    public final void requestHideBubble() {
        // notifyChange fires the callbacks without changing the value, so each call is a new event
        // while the boolean itself stays as it is.
        this.hideBubbleEvent.notifyChange();
    }

    /** Sets (or, with null, clears) what runs on a back press: the screen closes its bubble. */
    public final void setBackPressListener(Function0 listener) {
        this.backPressListener = listener;
    }

    /**
     * A back press closes the point bubble through the screen's listener; the press is not
     * consumed, so the back navigation goes on as well.
     */
    @Override
    public boolean handleBackPressed() {
        // The field is read once into a local, so a listener cleared between the check and the
        // call is not invoked as null.
        Function0 listener = this.backPressListener;
        if (listener != null) {
            listener.invoke();
        }
        return false;
    }

    /**
     * The line count of the trip title as laid out; with the subtitle's it decides whether the
     * panel opens to full height (more than 2 lines in all).
     */
    public ObservableInt getTitleLines() {
        return this.expandedHeight;
    }

    /** The line count of the trip subtitle as laid out (see {@link #getTitleLines()}). */
    public ObservableInt getSubtitleLines() {
        return this.collapsedHeight;
    }
}
