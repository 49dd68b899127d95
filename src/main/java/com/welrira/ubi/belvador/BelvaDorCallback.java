/*
 * Implements one Kotlin Function1 whose behaviour is picked by the type code given at
 * construction. The payload and lambda fields are two captured objects that each branch casts to
 * the types it needs, and the invoke argument is cast the same way, so a wrong type fails with
 * ClassCastException. The branches cover failure logging, first-time storage of a downloaded app
 * config, map bounds and style work, attaching a compass to a trip details screen, handing a
 * loaded trip to a map runner, sprite sets, answer broadcast intents and a handler task. Every
 * branch returns Unit except the one that builds and returns a PendingIntent.
 */
package com.welrira.ubi.belvador;

import app.model.AnswerOption;
import ubi.drivinganalysis.ConfigHandler;
import app.hints.AttributionLabelController;
import attribution.AttributionLabelCoroutine;
import kotlin.Unit;
import databinding.FragmentTripDetailsBinding;
import app.cleanup.MapCameraHolder;
import app.map.refresh.CompassComposable;
import app.map.refresh.CompassControl;
import app.map.refresh.CompassFrameLayout;
import androidx.compose.runtime.internal.ComposableLambda;
import constraints.LayoutConstraints;
import app.dispatch4.DispatchTask;
import app.feedback.ui.FeedbackCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.android.HandlerDispatcher;
import org.slf4j.Logger;
import app.map3.MapPinStyle;
import operations.NamedOperation;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import push.ObservableValue;
import runtime.IntHolder;
import kotlin.jvm.internal.Intrinsics;
import app.cache.scope.NcsScope;
import alternatives.DynamicSpritesState;
import alternatives.PublicTransportModelSets;
import app.lannetra.ActionRunner;
import app.lannetra.MapboxLayerHelper;
import app.lannetra.TripTimer;
import app.lannetra.TripsPagerFragment;
import belvador.ui.BelvaDorViewModel2;
import app.ui.MapPanelAction;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import androidx.databinding.ValueChange;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;
import com.welrira.ubi.belvador.protocol.TTUbiTripVisualisation;
import com.welrira.ubi.ui.TripDetailsFragment;
import com.welrira.ui.activity.ExternalFragmentHostActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class BelvaDorCallback implements Function1 {

    /**
     * All three fields are fixed at construction, so one instance always runs the same branch; a
     * type code outside 0 to 10 falls into the default branch.
     */
    public final int type;
    public final Object payload;
    public final Object lambda;

    public BelvaDorCallback(int type, Object payload, Object lambda) {
        this.type = type;
        this.payload = payload;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke(Object parameter) {
        switch (this.type) {
            case 0:
                Throwable throwable = (Throwable) parameter;
                // Logs the operation's name together with the error, then runs the failure
                // callback with no arguments.
                BelvaDorController.logger.error(((NamedOperation) this.payload).name() + " failed", throwable);
                ((FeedbackCallback) this.lambda).invoke();
                return Unit.INSTANCE;
            case 1:
                ConfigProvider provider = (ConfigProvider) this.payload;
                ConfigHandler lambdaFunction = (ConfigHandler) this.lambda;
                AppConfigDTO onlineConfig = (AppConfigDTO) parameter;
                // The whole check-and-store runs under the provider's lock, so if a config was set
                // first the one just downloaded is dropped and nothing below runs, neither the
                // listener nor the callbacks.
                synchronized (provider) {
                    if (provider.config != null) {
                        provider.getLogger().info("MDS lifecycle: config updated in the meantime");
                    } else {
                        provider.getLogger().info("MDS lifecycle: config received");
                        // The new config is kept in memory and also persisted as JSON under the
                        // app-config preference key.
                        provider.set_config(onlineConfig);
                        PrefKey belvaDor = PrefKey.MY_DRIVING_STYLE_APP_CONFIG;
                        String defaultConfig = provider.serializer.toJson(onlineConfig);
                        provider.preferences.putString(belvaDor, defaultConfig);
                        // The banner default is written only when the config marks the banner as
                        // not enabled and the setting has no stored value yet, so an existing
                        // value is never overwritten.
                        if (!(onlineConfig.getLastTripBanner().getEnabled())) {
                            boolean shownByDefault = onlineConfig.getLastTripBanner().getShownByDefault();
                            SettingKey2 bannerEnabled = SettingKey2.MDS_BANNER_ENABLED;
                            PreferenceStore bannerStore = provider.settings;
                            if (!bannerStore.contains2(bannerEnabled)) {
                                bannerStore.putBoolean2(bannerEnabled, shownByDefault);
                            }
                        }
                        // The listener gets the saved config when getSavedConfig returns one, and
                        // the config just received otherwise.
                        AppConfigDTO savedConfig = provider.getSavedConfig();
                        lambdaFunction.invoke(savedConfig != null ? savedConfig : onlineConfig);
                        // Every registered callback runs while the lock is still held, in the
                        // iteration order of the callbacks collection.
                        Iterator iterator = provider.callbacks.iterator();
                        while (iterator.hasNext()) {
                            Function0 next = (Function0) iterator.next();
                            next.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ((BelvaDorViewModel2) this.payload).openHintFromTrip((String) this.lambda, "trip_notification", true);
                return Unit.INSTANCE;
            case 3:
                List latLng = (List) parameter;
                LatLngBounds.Builder builder = (LatLngBounds.Builder) this.payload;
                // The same builder and counter are shared across calls, so each list widens the
                // bounds and adds its size to the total: lists of 3 and then 5 points leave the
                // counter at 8.
                builder.includes(latLng);
                kotlin.jvm.internal.Ref.IntRef intRef = (kotlin.jvm.internal.Ref.IntRef) this.lambda;
                intRef.element += latLng.size();
                return Unit.INSTANCE;
            case 4:
                Style style = (Style) parameter;
                MapboxLayerHelper helper = (MapboxLayerHelper) this.payload;
                // The map work is not run here but queued on the helper's pending runner, together
                // with the loaded style, the map and the helper's rating style settings.
                ActionRunner actionRunner = (ActionRunner) helper.pendingTask.get();
                TTUbiTripRatingStyleSettings ratingStyleSettings = helper.ratingStyleSettings;
                MapboxMap mapboxMap2 = (MapboxMap) this.lambda;
                actionRunner.enqueue(new MapPanelAction(style, helper, mapboxMap2, ratingStyleSettings, 2));
                return Unit.INSTANCE;
            case 5:
                ValueChange cameraChange = (ValueChange) parameter;
                Logger fragmentLogger = TripDetailsFragment.logger;
                MapCameraHolder cameraHolder = (MapCameraHolder) cameraChange.value;
                // A null camera holder leaves the screen untouched; otherwise the compass is
                // fetched, built, placed and bound in that order.
                if(cameraHolder != null) {
                    ((TripDetailsFragment) this.payload).compassControl = (CompassControl) ComponentCallbackExtKt.getKoin((TripDetailsFragment) this.payload).getScope("MAP").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompassControl.class), null, null);
                    CompassControl compassControl = ((TripDetailsFragment) this.payload).compassControl;
                    Intrinsics.checkNotNull(compassControl);
                    ConstraintLayout constraintsLayout = ((FragmentTripDetailsBinding)this.lambda).bottomLayout;
                    Intrinsics.checkNotNull(constraintsLayout);
                    Context context = constraintsLayout.getContext();
                    CompassFrameLayout compassFrameLayout = new CompassFrameLayout(context, null);
                    // A fresh frame is inflated with the compass layout, and its ComposeView is
                    // given a composable built around the compass control.
                    View.inflate(context, 2131558494, compassFrameLayout);
                    ComposeView composeViewInner = (ComposeView) compassFrameLayout.findViewById(2131362155);
                    composeViewInner.setContent((kotlin.jvm.functions.Function2) E0.i_2.composableLambdaInstance(new CompassComposable(compassControl, 1), true, -1396356222));
                    TripDetailsFragment tripDetailsFragment = (TripDetailsFragment)this.payload;
                    Resources resources;
                    float density = 0;
                    float density2;

                // Resources Part
                    Context context2 = tripDetailsFragment.getContext();
                    // Both sizes fall back to 0 when the fragment has no context or resources; the
                    // first becomes the offset from the anchor view, the second is used for both
                    // width and height.
                    if(context2 != null && (resources = context2.getResources()) != null) {
                        density2 = resources.getDimension(2131166543);
                    } else {
                        density2 = 0;
                    }
                    Context context3 = tripDetailsFragment.getContext();
                    if(context3 != null) {
                        resources = context3.getResources();
                        if(resources != null) {
                            density = resources.getDimension(2131165392);
                        } else {
                            density = 0;
                        }
                    }

                    // Clipping is turned off so compass content drawn beyond the frame's bounds
                    // stays visible.
                    compassFrameLayout.setClipToPadding(false);
                    compassFrameLayout.setClipChildren(false);
                    constraintsLayout.addView((View)compassFrameLayout);

                // Layout Part
                    int composeId = View.generateViewId();
                    // The frame needs a real id before the constraint set is built, since every
                    // constraint below is keyed by that id; the set starts from the constraints
                    // the layout already has.
                    compassFrameLayout.setId(composeId);
                    final LayoutConstraints constraintSet = new LayoutConstraints();
                    constraintSet.copyFrom(constraintsLayout);
                    constraintSet.link(compassFrameLayout.getId(), 3, 2131362727, 3, (int)density2);
                    constraintSet.link(compassFrameLayout.getId(), 2, 2131362727, 2, (int)density2);
                    constraintSet.constraintFor(compassFrameLayout.getId()).layout.width = (int)density;
                    constraintSet.constraintFor(compassFrameLayout.getId()).layout.height = (int)density;
                    constraintSet.applyTo(constraintsLayout);
                // Parameters Part
                    CompassControl attachedControl = ((TripDetailsFragment)this.payload).compassControl;
                    Intrinsics.checkNotNull(attachedControl);
                    // The camera is bound only after the compass view is attached and constrained.
                    attachedControl.bindCamera(cameraHolder);
                }

                return Unit.INSTANCE;
            case 6:
                TTUbiTripVisualisation trip = (TTUbiTripVisualisation) parameter;
                Logger detailsLogger = TripDetailsFragment.logger;
                View view = ((TripDetailsFragment) this.payload).progressBar;
                // The progress bar's visibility is changed as soon as the trip arrives, and the
                // elapsed time is logged against the trip timer.
                view.setVisibility(4);
                Logger timerLogger = TripTimer.logger;
                TripTimer.logElapsed(System.currentTimeMillis(), "trip loaded");
                ActionRunner runner = (ActionRunner) this.lambda;
                // Under the runner's lock the trip either goes straight to an already set pending
                // action or is kept as the pending visualisation; a second trip arriving before
                // any action replaces the first.
                synchronized (runner) {
                    TripTimer.logger.debug("MAPBOXLOADING MAPBOX addTrip called");
                    MapPanelAction action = runner.pendingAction;
                    if (action != null) {
                        action.invoke(trip);
                    } else {
                        runner.pendingVisualisation = trip;
                    }
                }
                return Unit.INSTANCE;
            case 7:
                DynamicSpritesState spritesState = (DynamicSpritesState) parameter;
                // Both collections are copied into new HashSets, so duplicates collapse and later
                // changes to the captured collections do not reach the sprite state.
                PublicTransportModelSets publicTransport = new PublicTransportModelSets(new HashSet((java.util.Collection) this.payload),
                        new HashSet((java.util.Collection) this.lambda));
                spritesState.publicTransport = publicTransport;
                return Unit.INSTANCE;
            case 8:
                AnswerOption option = (AnswerOption) parameter;
                ObservableValue observableValue = (ObservableValue) this.payload;
                Intent intent = (Intent) this.lambda;
                intent = new Intent(intent);
                // The captured intent is copied before the extra is added, so the template itself
                // never gains the answer id.
                Intent callbackIntent = new Intent(intent);
                callbackIntent.putExtra("extra.answer.id", option.id);
                Context context = (Context) observableValue.context;
                // The answer id is also the request code, so answers with different ids get
                // distinct PendingIntents, since the system does not compare extras when matching
                // them.
                return PendingIntent.getBroadcast(context, option.id.intValue(), callbackIntent, 335544320);
            case 9:
                ((Boolean) parameter).booleanValue();
                Object object = ExternalFragmentHostActivity.fragmentFactories;
                String canonicalName = TripsPagerFragment.class.getCanonicalName();
                ((ExternalFragmentHostActivity) this.payload).showFragment(canonicalName, (String) this.lambda);
                return Unit.INSTANCE;
            case 10:
                // Removes the captured task from the dispatcher's handler queue so it does not run
                // after this point.
                Throwable throwable2 = (Throwable) parameter;
                ((HandlerDispatcher) this.payload).handler.removeCallbacks((DispatchTask) this.lambda);
                return Unit.INSTANCE;
            default:
                Style style2 = (Style) parameter;
                AttributionLabelController controller = ((MapPinStyle) this.payload).config;
                // The attribution coroutine is launched on the controller's scope before the style
                // is passed on to the wrapped function.
                NcsScope.launchInScope(controller.scope, null, new AttributionLabelCoroutine(controller, null), 3);
                ((Function1) this.lambda).invoke(style2);
                return Unit.INSTANCE;
        }
    }
}
