/*
 * Runs one of many small two-argument bodies behind a single Function2, choosing the body by
 * switchField and reading its captured object from target. The bodies include Compose content
 * calls, a pop predicate for the car screen stack, and a comparator of offers by their cheapest
 * pricing phase. Others forward HTTP headers and parameters, set camera traits, show a feedback
 * toast and send an event, search for delimiters, and fold over a coroutine context to check flow
 * emissions. Both fields are final and set in the constructors, so an instance always runs the
 * same branch. Callers must pass the argument types that branch casts to, or a ClassCastException
 * follows.
 */
package app.compose;

import app.navigation.BaseCarScreen;
import app.navigation.ScreenType;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import common.FullscreenScreens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import views.ViewUtils;
import debug.DebugLog;
import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.cleanup.MapCameraHolder;
import app.consents.FullscreenMode;
import app.galbezo.BelvaDorPresenter;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.MapEvent;
import app.map.navigation.MapTab;
import app.map.panel.RankingDetailsViewModel;
import app.poi.onroute.PoiAlongRoute;
import app.presenter.FavouritesCallbacks;
import app.presenter.PlaceItemState;
import app.route.multipoint.IdleRouteMultiPointController;
import app.search.SearchListViewModel;
import app.toast2.ToastController;
import app.tracking.TrackingContext;
import app.ui.UiUtils;
import app.ui3.UiHelpers;
import alternatives.StateInfo;
import billing.OfferDetails;
import billing.PricingPhase;
import app.util7.CarrierQualifiers;
import kotlin.reflect.KClass;
import camera.CameraTraits;
import camera.Padding;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;
import com.welrira.ubi.belvador.protocol.FeedbackType;
import com.welrira.ubi.ui.TripDetailsFragment;
import com.welrira.ui.activity.map.mvvm.ExpandedRouteMultiPointPanel;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlinx.coroutines.flow.internal.SafeCollector;
import geo.FixedCoordinate;
import headers.HeaderSets;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import http.HeaderSpec;
import http.ParamBuilder;
import http.StatusCodes;
import jobs.Deferred2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandle;
import androidx.compose.runtime.internal.ComposableLambda;
import text.StringUtil;
import text.StringUtils;
import widgets.GeoMath;
import conversions.FeatureIterator;
import panels.FavouritesPanels;
import panels.PoiPanels;
import params.AbstractBadge;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import runtime.Composer;
import runtime.ComposeUtils;
import kotlinx.coroutines.internal.ScopeCoroutine;
import app.map3.ComposableSingletons;
import theme.Palette;
import themed.PaletteScreens;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

// Several two-argument lambda bodies share this class; switchField selects which one runs.
public final class SwitchLambda implements Function2 {
    /**
     * Values 0 to 22 pick the numbered cases; any other value falls through to the default
     * coroutine-context body.
     */
    public final int switchField;
    /**
     * The captured object, cast differently per branch: a ScreenManager for 1, a Function1
     * predicate for 11, another SwitchLambda for 12, an HttpURLConnection for 13, a char array for
     * 19, a list of delimiter strings for 20, and a SafeCollector for the default.
     */
    public final Object target;

    /**
     * Fixes the branch to 1 and captures the car screen manager; the ScreenType local is not
     * stored anywhere.
     */
    public SwitchLambda(androidx.car.app.ScreenManager carScreenManager) {
        this.switchField = 1;
        ScreenType type = ScreenType.Navigation;
        this.target = carScreenManager;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object match;
        List<String> delimiters;
        // Stays null unless a branch assigns it, so case 19 returns null when nothing is found.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Unit unit2 = unit;

        switch (this.switchField) {
            case 0: {
                // Composable bodies take the Composer from arg1 and pass updateChangedFlags(1) as
                // the changed mask rather than anything derived from arg2; cases 3, 4, 5, 7, 8, 9,
                // 10 and 14 follow the same pattern with their own target type.
                Composer composer = (Composer) arg1;
                MapScreens.MapPanel((ToastController) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 1: {
                // Case 1 is a keep-or-remove test over the screen stack, where arg1 is the
                // position j and arg2 is the screen at that position.
                int j = (int) ((Integer) arg1).intValue();
                BaseCarScreen screen = (BaseCarScreen) arg2;
                boolean shouldPoi = false;
                ScreenType poiType = ScreenType.Home;
                ScreenType currentType = screen.screenType;


                // The screen is kept when it is at position 0 or is a Home screen; for example, j
                // = 2 with a Navigation screen gives false, so that screen is removed.
                shouldPoi = (j == 0 || currentType == poiType);


                if (!shouldPoi) {
                    androidx.car.app.ScreenManager carScreenManager = (androidx.car.app.ScreenManager) this.target;
                    // The top screen is read only for the log message; the screen actually removed
                    // is arg2, which need not be the top.
                    BaseCarScreen originalScreen = (BaseCarScreen) carScreenManager.getTop();
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("SM pT popping " + originalScreen + " (aka " + screen + ") of type " + currentType + "/" + originalScreen.screenType + " vs " + poiType + " @ " + j);
                    carScreenManager.remove(screen);
                }

                // Returns true for kept screens and false after a removal.
                return shouldPoi;
            }
            case 2: {
                OfferDetails purchase1 = (OfferDetails) arg1;
                OfferDetails purchase2 = (OfferDetails) arg2;
                // Both offers must be non-null, otherwise checkNotNull throws before any price is
                // read.
                Intrinsics.checkNotNull(purchase1);
                Intrinsics.checkNotNull(purchase2);

                List phases1 = purchase1.pricingPhases.pricingPhaseList;
                Iterator it = phases1.iterator();
                // An offer with no pricing phases throws NoSuchElementException instead of
                // comparing.
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }

                // A phase replaces the current minimum only when strictly cheaper, so among equal
                // prices the earliest wins; for 5000000, 2000000, 2000000 micros the second phase
                // is chosen.
                Object min1 = it.next();
                if (it.hasNext()) {
                    long cheapest = ((PricingPhase) min1).priceAmountMicros;
                    do {
                        Object next = it.next();
                        long cheapest2 = ((PricingPhase) next).priceAmountMicros;
                        if (cheapest > cheapest2) {
                            min1 = next;
                            cheapest = cheapest2;
                        }
                    } while (it.hasNext());
                }

                long price1 = ((PricingPhase) min1).priceAmountMicros;

                List phases2 = purchase2.pricingPhases.pricingPhaseList;
                Iterator it2 = phases2.iterator();
                if (!it2.hasNext()) {
                    throw new NoSuchElementException();
                }

                Object min2 = it2.next();
                if (it2.hasNext()) {
                    long cheapest = ((PricingPhase) min2).priceAmountMicros;
                    do {
                        Object next = it2.next();
                        long cheapest2 = ((PricingPhase) next).priceAmountMicros;
                        if (cheapest > cheapest2) {
                            min2 = next;
                            cheapest = cheapest2;
                        }
                    } while (it2.hasNext());
                }

                long price2 = ((PricingPhase) min2).priceAmountMicros;
                // The result is negative when the first offer's cheapest phase costs less, so
                // ordering by this comparator sorts offers from cheapest to dearest.
                return Intrinsics.compare(price1, price2);
            }
            case 3: {
                Composer composer = (Composer) arg1;
                FullscreenScreens.FullscreenContent((FullscreenMode) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                GeoMath.SearchListContent((SearchListViewModel) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                GeoMath.TextContent((String) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 6: {
                MapEvent event = (MapEvent) arg1;
                StateInfo stateInfo = (StateInfo) arg2;
                IdleRouteMultiPointController controller = (IdleRouteMultiPointController) this.target;

                KClass expandedPanel = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExpandedRouteMultiPointPanel.class);
                // The panel counts as expanded when the current state map has the
                // ExpandedRouteMultiPointPanel class as a key.
                boolean isExpanded = stateInfo.current.containsKey(expandedPanel);

                // The ready flag is set first, then activity or idle reset runs, and the route
                // state is updated last, each with the same expanded value.
                controller.ready.set(isExpanded);

                // An expanded panel counts as user activity, while a collapsed one resets the idle
                // state with true.
                if (isExpanded) {
                    controller.onUserActivity();
                } else {
                    controller.resetIdleState(true);
                }

                controller.routeState.update(isExpanded);
                return unit2;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                androidx.databinding.h_2.j((PlaceItemState) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                UiHelpers.RankingDetailsContent((RankingDetailsViewModel) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                CarrierQualifiers.MapTabContent((MapTab) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                FavouritesPanels.FavouritesContent((FavouritesCallbacks) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 11: {
                int x = ((Integer) arg2).intValue();
                // Case 11 is true when the captured predicate accepts arg1, or when the status in
                // arg2 equals StatusCodes.allowed.value, even if the predicate rejects it.
                boolean result1 = ((Boolean) ((Function1) this.target).invoke(arg1)).booleanValue();
                result = (result1 || x == StatusCodes.allowed.value) ? true : false;
                return result;
            }
            case 12: {
                String key = (String) arg1;
                Iterable<String> values = (List<String>) arg2;

                List headers = HeaderSpec.headerList;
                // Content-Length and Content-Type are dropped here and never reach the nested
                // lambda.
                if ("Content-Length".equals(key) || "Content-Type".equals(key)) {
                    return unit2;
                }

                // Headers in perValueHeaders are forwarded once per value, so the nested lambda
                // sees the same key repeatedly; every other header is joined into one value.
                if (HeaderSets.perValueHeaders.contains(key)) {
                    for (String value : values) {
                        ((SwitchLambda) this.target).invoke(key, value);
                    }
                } else {
                    SwitchLambda switchLambda = (SwitchLambda) this.target;
                    // Cookie values are joined with "; " and all others with ","; for example,
                    // Accept with ["a", "b"] becomes "a,b", and the limit of -1 means nothing is
                    // truncated.
                    String delimiter = CollectionsKt.joinToString(values, "Cookie".equals(key) ? "; " : ",", "", "", -1, "...", null);
                    switchLambda.invoke(key, delimiter);
                }
                return unit;
            }
            case 13: {
                // Case 13 receives the pairs that case 12 forwards; addRequestProperty adds to any
                // earlier values for the key rather than replacing them, so repeated keys keep
                // every value.
                String key2 = (String) arg1;
                String value2 = (String) arg2;
                ((HttpURLConnection) this.target).addRequestProperty(key2, value2);
                return unit2;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                PoiPanels.PoiAlongRouteContent((PoiAlongRoute) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return unit2;
            }
            case 15: {
                CameraTraits cameraTraits = (CameraTraits) arg1;
                MapCameraHolder mapboxMap = (MapCameraHolder) arg2;
                // The camera target moves to the last known location only when the mode is not
                // already 24; a null location leaves the existing target unchanged.
                if (cameraTraits.cameraMode == null || !cameraTraits.cameraMode.equals(24)) {
                    FixedCoordinate location = FeatureIterator.fromLocation(mapboxMap.getLocationComponent2().getLastKnownLocation());
                    if (location != null) {
                        cameraTraits.target = location;
                    }
                }
                // The remaining settings apply on every call: mode 24, tilt 0, bearing 0, zoom 13,
                // and the captured padding.
                cameraTraits.cameraMode = 24;
                cameraTraits.tilt = 0.0;
                cameraTraits.bearing = 0.0;
                cameraTraits.zoom = 13.0;
                cameraTraits.padding = (Padding) this.target;
                return unit2;
            }
            case 16: {
                CameraTraits cameraTraits = (CameraTraits) arg1;
                MapCameraHolder mapboxMap = (MapCameraHolder) arg2;
                // Case 16 replaces only the camera target, converting the captured LatLng; the map
                // holder argument is not read.
                cameraTraits.target = FeatureIterator.toFixedCoordinate((LatLng) this.target);
                return unit2;
            }
            case 17: {
                // Case 17 shows a toast built from the string resource in arg1, then sends an
                // analytics event naming the feedback type in arg2.
                int textRes = (Integer) arg1;
                FeedbackType type = (FeedbackType) arg2;
                Logger logger = TripDetailsFragment.logger;
                TripDetailsFragment fragment = (TripDetailsFragment) this.target;
                Context context = fragment.getContext();
                String str = context.getResources().getString(textRes);
                View inflate = LayoutInflater.from(context).inflate(2131558769, null);
                TextView textView = (TextView) inflate.findViewById(2131363524);
                ViewUtils.applyToastStyle(textView);
                textView.setText(str);
                // On API 30 and above a plain Toast.makeText with the text is used, so the styled
                // inflated view only appears below 30; 1 is Toast.LENGTH_LONG in both paths.
                Toast toast = Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, str, 1) : UiUtils.makeToast(context, 1, inflate);
                toast.show();
                // Both Lazy values are resolved here, so the first feedback initializes them if
                // nothing earlier did.
                DrivingEventSink sink = (DrivingEventSink) ((Lazy) fragment.analyticsTracker).getValue();
                TrackingContext trackingContext = ((BelvaDorPresenter) ((Lazy) fragment.lazyBinding).getValue()).trackingContext();
                Bundle bundle = new Bundle();
                // The enum name of the feedback type travels in the bundle of the
                // "ds_event_fdbk_sent" event under "bubble_event_type".
                bundle.putString("bubble_event_type", type.name());
                FirebaseEvent feedbackEvent = EventFactory.mdsEvent(trackingContext, "ds_event_fdbk_sent", bundle);
                ((EventSender) sink).sendEvent(feedbackEvent);
                return unit2;
            }
            case 18: {
                // Case 18 hands each parameter name and its whole value list to the builder in one
                // appendAll call.
                String paramKey = (String) arg1;
                List values = (List) arg2;
                ((ParamBuilder) this.target).builder.appendAll(paramKey, values);
                return unit2;
            }
            case 19: {
                CharSequence seq = (CharSequence) arg1;
                int index1 = (int) ((Integer) arg2).intValue();
                // Case 19 finds, case-sensitively, the first position at or after index1 that
                // holds any of the captured characters. The match is reported as (position, 1)
                // because every delimiter is one character; for "a,b;c" with [',', ';'] from 2,
                // the result is (3, 1).
                int i = StringUtils.indexOfAny(seq, (char[]) this.target, index1, false);
                if (i >= 0) {
                    int length = 1;
                    Pair result2 = new Pair(Integer.valueOf(i), Integer.valueOf(length));
                    result = result2;
                }
                return result;
            }
            case 20: {
                CharSequence seq = (CharSequence) arg1;
                int index = (int) ((Integer) arg2).intValue();
                delimiters = (List<String>) this.target;
                // With exactly one delimiter a plain indexOf is used; for "key=val" with ["="]
                // from 0 it finds Pair(3, "="), which becomes (3, 1) below.
                if (delimiters.size() == 1) {
                    match = CollectionsKt.single(delimiters);
                    String delimiter = (String) match;

                    int foundIndex = StringUtils.indexOf(seq, delimiter, index, false, 4);
                    if (foundIndex >= 0) {
                        match = new Pair(Integer.valueOf(foundIndex), delimiter);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative start is clamped to 0, and the range runs from there to
                    // seq.length() inclusive.
                    index = index >= 0 ? index : 0;
                    IntProgression range = new IntRange(index, seq.length());
                    int step = range.getStep();
                    int last = range.getLast();

                    // String input is matched with String region matching and other CharSequences
                    // with regionMatchesImpl; both scan positions upward and try delimiters in
                    // list order at each one. The earliest position wins, and at a tie the first
                    // listed delimiter wins; for ["ab", "a"] in "xab" the match is (1, "ab"),
                    // returned as (1, 2).
                    if (seq instanceof String && ((step > 0 && (index <= last)) || (step < 0 && (last <= index)))) {
                        match = null;
                        while (true) {
                            List<String> list = (List) this.target;
                            Object noStringExist = null;
                            for (String s : list) {
                                if (StringUtil.regionMatches(0, index, s.length(), s, (String) seq, false)) {
                                    noStringExist = s;
                                    break;
                                }
                            }
                            String delimiter2 = (String) noStringExist;
                            if (delimiter2 != null) {
                                match = new Pair(Integer.valueOf(index), delimiter2);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                    else if ((step <= 0 || (index > last)) && (step >= 0 || (last > index))) {
                        match = null;
                    } else {
                        match = null;
                        while (true) {
                            List<String> list = (List) this.target;
                            Object noStringExist = null;
                            for (String s : list) {
                                if (StringUtils.regionMatchesImpl(s, 0, seq, index, s.length(), false)) {
                                    noStringExist = s;
                                    break;
                                }
                            }
                            String delimiter2 = (String) noStringExist;
                            if (delimiter2 != null) {
                                match = new Pair(Integer.valueOf(index), delimiter2);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                // The matched delimiter is replaced by its length, so the caller gets (position,
                // length) and can skip past the delimiter.
                if (match != null) {
                    int delimiterLength = ((String) ((Pair) match).getSecond()).length();
                    return new Pair((Object) ((Pair) match).getFirst(), Integer.valueOf(delimiterLength));
                }
                return null;
            }
            case 21: {
                String name = (String) arg1;
                List<String> values2 = (List<String>) arg2;
                // Case 21 forwards the name and all its values to the captured badge in one
                // appendAll call.
                AbstractBadge badge2 = (AbstractBadge) this.target;
                badge2.appendAll(name, values2);
                return unit2;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                // This palette body passes updateChangedFlags(49) as its changed mask, unlike the
                // other composable cases, which pass 1.
                int changed = ComposeUtils.updateChangedFlags(49);
                ComposableLambda content = ComposableSingletons.content;
                PaletteScreens.PaletteContent((Palette) this.target, composer, changed);
                return unit2;
            }
            default: {
                // The default body is one fold step over an emitting coroutine context: arg1 is
                // the running count and arg2 the current element, compared against the collector's
                // own context.
                int intValue = (int) ((Integer) arg1).intValue();
                Element element = (Element) arg2;
                Key key = element.getKey();
                Element collectElement = ((SafeCollector) this.target).collectContext.get(key);
                // For the Job key, the emitting job is walked up to its first ancestor that is the
                // collector's job or is not a scope coroutine.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job job = (Job) element;
                    // Walk up through scope coroutines until the collecting job or a non-scope job is reached.
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                            result = job;
                            break;
                        }
                        ChildHandle handle = ((ScopeCoroutine) job).getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // If that walk does not end at the collector's job, the emission came from
                    // another coroutine and an IllegalStateException is thrown.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count grows for the Job element only when the collector's context has a
                    // Job.
                    if (collectJob != null) {
                        intValue++;
                    }
                } else if (element != collectElement) {
                    // A differing element sets the count to Integer.MIN_VALUE; later increments
                    // leave it far negative, so after three more matching elements it is
                    // Integer.MIN_VALUE + 3.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
        }
    }

    /**
     * General constructor that stores the branch selector and its captured object unchanged.
     */
    public SwitchLambda(Object target, int switchField) {
        this.switchField = switchField;
        this.target = target;
    }

    /**
     * The middle int is not stored; only switchField and target are kept.
     */
    public SwitchLambda(Object target, int i, int switchField) {
        this.switchField = switchField;
        this.target = target;
    }

    /**
     * Fixes the branch to 22 with the palette as target; the int parameter is not stored.
     */
    public SwitchLambda(Palette colors, int i) {
        this.switchField = 22;
        ComposableLambda content = ComposableSingletons.content;
        this.target = colors;
    }
}
