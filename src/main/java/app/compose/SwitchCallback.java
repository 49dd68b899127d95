/*
 * Acts as many small callbacks in one Function1, where invoke switches on caseId and each branch
 * uses the same single captured object. Each branch casts captured and its argument to the types
 * that case expects. Branches forward text and voice input, react to observable field changes by
 * launching coroutines, rebuild dashboard offer state, format collection and map elements for
 * printing, test vehicles and waypoints for a match, push a new map style to many map components,
 * and set up ConstraintLayout constraints. Most branches return Unit. Cases 15 and 16 return
 * strings, 17 and 20 return Booleans, 7 returns whatever CarSurfaceManager yields, and the default
 * returns a disposable.
 */
package app.compose;

import app.navigation.NavigationManagerUpdater;
import app.navigation.CarSurfaceManager;
import app.navigation.NavigationResultHandler;
import app.navigation.ErrorHandler;
import app.navigation.StartTrackingCoroutine;
import app.navigation.TripState;

import app.model.Waypoint;
import app.model.OfferSet;
import app.model.Offer;
import app.model.OfferPopup;
import app.model.MyCar;
import app.model.FavoriteLocation;

import app.map.MapSymbolViewModel;
import app.map.ApplyNightModeFlag;
import app.map.MapSessionController;
import app.map.BindingRefreshJob;
import app.map.ItemClickViewModel;
import app.map.ApplyNightModeFlag;
import app.map.PoiLayerController;
import app.map.NavigationStartPhaseState;
import app.map.ApplyStyleTask;
import app.map.DynamicSpritesHandler;
import app.map.MapRouteUpdateJob;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;
import com.welrira.ui.activity.map.mvvm.HUDActivity;
import com.welrira.ui.activity.search_result_panel.SearchResultPanelScreen;
import com.welrira.view.NaviTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import app.ui.actions.EmptyDisposable;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import text.StringUtils;
import app.flow.SharedState;
import errors.ArgumentChecker;
import androidx.compose.runtime.DisposableEffectScope;
import app.resources.ResourceHolder;
import app.coroutines.Coroutines;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import app.dialog.DialogViewModel;
import ui.routename.RouteNameEditor;
import app.presenter.PlaceItemState;
import app.presenter.GeofenceMonitor;
import androidx.activity.result.ActivityResult;
import app.about.AndroidAutoRequiresUpdateDialog;
import app.guidance.RouteGuide;
import app.guidance.RecalculationState;
import app.guidance.RouteRequestHolder;
import app.routing.Route;
import app.listeners.RouteListener;
import app.syvibex.dialog.SyviBexActions;
import app.search.SearchViewModel;
import app.homemap.HomeMapScreen;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey2;
import app.settings.prefs.AppPreferenceStore;
import alternatives.DynamicSpritesState;
import androidx.compose.ui.text.TextLayoutResult;
import app.offers.DashboardViewModel;
import app.dashboard.OfferData;
import app.dashboard.OfferDetailsViewModel;
import app.dashboard.SpecialOfferPopupData;
import app.location.LocationComponentBase;
import app.location.ApplyLocationStyleJob;
import app.slowdown.SlowdownHazesPresenter;
import app.slowdown.HazeTask;
import app.util.BitmapLoader;
import app.util.AnchorLinks;
import concurrent.executors.CancellableExecutor;
import concurrent.executors.MainThreadExecutor;
import app.map.render.RouteHazesPreparer;
import app.map.render.RenderTask;
import app.route.map.RouteMapHandler;
import app.route.map.LayerUpdateTask;
import app.dispatch4.SpeedLimitController;
import app.dispatch4.SpeedLimitStateTask;
import app.binding.BindingTarget;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import androidx.constraintlayout.compose.Dimension;
import R.AppHelpers;
import app.ui.binding.SearchTextView;

public final class SwitchCallback implements Function1 {
    /**
     * Chooses the branch in invoke. Cases 0 through 28 are explicit, and any other value runs the
     * default DisposableEffect branch.
     */
    public final int caseId;
    public final Object captured;

    /**
     * The arguments come in the opposite order from DisposeAction: captured object first, case
     * number second.
     */
    public SwitchCallback(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        String str2;
        Offer offer;
        int i = this.caseId;
        // Starts as true, and only cases 17 and 20 clear it when their match test fails.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Cases 0, 1, 2 and 8 all pass a non-null string straight to a setter on the captured
            // object. A null argument fails the check before the setter runs.
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((DialogViewModel) this.captured).onTextChanged(it);
                return unit;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                ((RouteNameEditor) this.captured).setName(it2);
                return unit;
            case 2:
                String newText = (String) obj;
                Intrinsics.checkNotNullParameter(newText, "newText");
                ((PlaceItemState) this.captured).setText(newText);
                return unit;
            case 3:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // The result intent can be null, for example when recognition is cancelled. Then
                // the query is left untouched.
                Intent intent = result.getData();
                if (intent != null) {
                    ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (stringArrayListExtra != null) {
                        // Only the first entry of the recognition results becomes the search
                        // query. A missing results extra also leaves the query unchanged.
                        str2 = stringArrayListExtra.get(0);
                    } else {
                        str2 = null;
                    }
                    if (str2 != null) ((GeofenceMonitor) this.captured).getPresenterSearchViewModel().setQuery(str2);
                }
                return unit;
            case 4:
                Integer num = (Integer) obj;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.print("CCN i connection type changed to " + num);
                // The value is logged before the null check, so a null connection type is printed
                // and then throws NullPointerException.
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                TripState tripState = (TripState) this.captured;
                tripState.getClass();
                // Only connection type 2 reaches the dialog logic, and then only when the contains
                // check on the two literal strings holds.
                if (intValue == 2 && StringUtils.contains("16.0.1 (h)", "(e)", false)) {
                    // With an activity present, the update dialog is shown through its fragment
                    // manager under a fixed tag. Without one, isActive is set to true instead.
                    if (tripState.routeInfo != null) {
                        DebugLog.print("CCN sD");
                        FragmentActivity fragmentActivity = tripState.routeInfo;
                        if (fragmentActivity != null) {
                            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                new AndroidAutoRequiresUpdateDialog().show(supportFragmentManager, "androidAutoRequiresAppUpdateDialog");
                            }
                        }
                    } else {
                        tripState.isActive = true;
                    }
                }
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((androidx.databinding.ObservableField) obj, "it");
                NavigationManagerUpdater navigationManagerUpdater = (NavigationManagerUpdater) this.captured;
                // The field's value is not read, so any change to it launches a new
                // StartTrackingCoroutine on the updater's scope.
                Coroutines.launch(navigationManagerUpdater.coroutineScope, null, new StartTrackingCoroutine(navigationManagerUpdater, null), 3);
                return unit;
            case 6:
                androidx.databinding.ObservableField it3 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                NavigationStartPhaseState navigationStartPhaseState = (NavigationStartPhaseState) it3.get();
                ErrorHandler errorHandler = (ErrorHandler) this.captured;
                errorHandler.getClass();
                ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                DebugLog.print("RLEH hNPC " + navigationStartPhaseState);
                // The result handler is only launched here. The recalculation reset below runs at
                // once on this thread and does not wait for the handler.
                Coroutines.launch(errorHandler.scope, null, new NavigationResultHandler(navigationStartPhaseState, errorHandler, null), 3);
                RouteGuide routeGuide = errorHandler.navigator.session.routeGuide;
                RecalculationState recalculation = routeGuide.recalculation;
                // The attempt counter restarts at zero. The pending route is taken and its slot
                // cleared before handleRoute runs, so this path handles a given pending route at
                // most once.
                recalculation.attempts = 0;
                RouteRequestHolder request = recalculation.request;
                Route pendingRoute = request.pendingRoute;
                request.pendingRoute = null;
                if (pendingRoute != null) {
                    recalculation.handleRoute(pendingRoute, null);
                }
                ((RouteListener) routeGuide.listener).onRouteReset();
                return unit;
            case 7:
                // The surface callback and the weak reference are passed on, and that call's
                // result is returned unchanged.
                return CarSurfaceManager.onSurfaceAvailable((SurfaceEventsCallback) this.captured, (WeakReference) obj);
            case 8:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                ((SyviBexActions) this.captured).setName(it4);
                return unit;
            case 9:
                androidx.databinding.ObservableField it5 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                Object obj2 = it5.get();
                // The field must hold a value. A null value throws NullPointerException instead of
                // starting a search.
                Intrinsics.checkNotNull(obj2);
                ((SearchViewModel) this.captured).search((String) obj2);
                return unit;
            case 10:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((HomeMapScreen) this.captured).panel.setVisible(booleanValue, true);
                return unit;
            case 11:
                Iterable urls = (List) obj;
                Intrinsics.checkNotNullParameter(urls, "urls");
                PrefKey prefKey = PrefKey.NE_APP_SERVERS;
                // Each URL is written with a trailing semicolon, the last one included. For
                // example, URLs u1 and u2 are stored as "u1;u2;", and an empty list stores an
                // empty string.
                StringBuilder sb = new StringBuilder();
                Iterator it6 = urls.iterator();
                while (it6.hasNext()) {
                    sb.append(((okhttp3.HttpUrl) it6.next()).toString());
                    sb.append(";");
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                ((AppPreferenceStore) this.captured).putString(prefKey, sb2);
                return unit;
            case 12:
                DynamicSpritesState dynamicSprites = (DynamicSpritesState) obj;
                Intrinsics.checkNotNullParameter(dynamicSprites, "dynamicSprites");
                // The active set is replaced by a new HashSet built from the captured list.
                // Duplicates collapse, and later changes to the list do not reach the set.
                dynamicSprites.activeSprites = new HashSet<>((ArrayList) this.captured);
                return unit;
            case 13:
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(layoutResult, "layoutResult");
                // Finds the widest laid-out line in whole pixels and stores it in the captured
                // ObjectRef. For example, line widths 10.2 and 37.5 round up to 11 and 38, so 38
                // is stored. Text with zero lines skips the loop and throws
                // NoSuchElementException.
                Iterator it7 = ((Iterable) kotlin.ranges.RangesKt.until(0, layoutResult.getMultiParagraph().getLineCount())).iterator();
                IntIterator lines = (IntIterator) it7;
                if (lines.hasNext()) {
                    int line = lines.nextInt();
                    // Math.ceil runs before the int conversion, so fractional widths round up, as
                    // 37.5 becomes 38, instead of being truncated.
                    Integer valueOf = Integer.valueOf((int) (float) Math.ceil(layoutResult.getLineRight(line) - layoutResult.getLineLeft(line)));
                    while (lines.hasNext()) {
                        int nextLine = lines.nextInt();
                        Integer valueOf2 = Integer.valueOf((int) (float) Math.ceil(layoutResult.getLineRight(nextLine) - layoutResult.getLineLeft(nextLine)));
                        if (valueOf.compareTo(valueOf2) < 0) {
                            valueOf = valueOf2;
                        }
                    }
                    ((ObjectRef) this.captured).element = valueOf;
                    return unit;
                }
                throw new NoSuchElementException();
            case 14:
                androidx.databinding.ObservableField it8 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                OfferSet offerSet = (OfferSet) it8.get();
                DashboardViewModel delegate = (DashboardViewModel) this.captured;
                // A null offer set leaves the current offers and their states untouched.
                if (offerSet == null) {
                    delegate.getClass();
                    return unit;
                }
                SharedState offersState = delegate.offers;
                Iterable<OfferData> iterable = (Iterable) offersState.getValue();
                // Rebuilds the list in the same order as the current offers. Each entry is updated
                // in place and re-added, and the list is published once after the loop.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (OfferData offerData : iterable) {
                    // Enum ordinals 0 to 3 pick the first to fourth offer of the set. Any other
                    // ordinal throws ArgumentChecker, and a null selected offer fails the check
                    // below.
                    int ordinal = offerData.type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    offer = offerSet.fourthOffer;
                                } else {
                                    throw new ArgumentChecker();
                                }
                            } else {
                                offer = offerSet.thirdOffer;
                            }
                        } else {
                            offer = offerSet.secondOffer;
                        }
                    } else {
                        offer = offerSet.firstOffer;
                    }
                    Intrinsics.checkNotNull(offer);
                    OfferDetailsViewModel offerDetailsViewModel = offerData.details;
                    SpecialOfferPopupData specialOfferPopupData = (SpecialOfferPopupData) ((SharedState) offerDetailsViewModel.popupData.state).getValue();
                    OfferPopup offerPopup = offer.popup;
                    // The popup counts as changed when a popup appears where none was shown, or
                    // when title, description or image URL differ. For example, shown data whose
                    // three fields are all null, against a new null popup, compares null with null
                    // three times and counts as unchanged.
                    boolean changed = (specialOfferPopupData == null && offerPopup != null)
                            || !Intrinsics.areEqual(specialOfferPopupData != null ? specialOfferPopupData.title : null, offerPopup != null ? offerPopup.title : null)
                            || !Intrinsics.areEqual(specialOfferPopupData != null ? specialOfferPopupData.description : null, offerPopup != null ? offerPopup.description : null)
                            || !Intrinsics.areEqual(specialOfferPopupData != null ? specialOfferPopupData.imageUrl : null, offerPopup != null ? offerPopup.imageUrl : null);
                    // The type, the new status and the change flag are reported to the dashboard
                    // before the detail states are refreshed.
                    delegate.updateOffer(offerData.type, offer.status, changed);
                    // Each nullable text field is swapped for an empty string before its state is
                    // updated, so these detail states never receive null.
                    String str3 = offer.title;
                    if (str3 == null) {
                        str = "";
                    } else {
                        str = str3;
                    }
                    SharedState mutableState = offerDetailsViewModel.titleState;
                    mutableState.getClass();
                    mutableState.updateState(null, str);
                    String str4 = offer.subtitle;
                    if (str4 == null) {
                        str4 = "";
                    }
                    SharedState mutableState2 = offerDetailsViewModel.subtitleState;
                    mutableState2.getClass();
                    mutableState2.updateState(null, str4);
                    String str5 = offer.description;
                    if (str5 == null) {
                        str5 = "";
                    }
                    SharedState mutableState3 = offerDetailsViewModel.descriptionState;
                    mutableState3.getClass();
                    mutableState3.updateState(null, str5);
                    String str6 = offer.details;
                    if (str6 == null) {
                        str6 = "";
                    }
                    SharedState mutableState4 = offerDetailsViewModel.detailsState;
                    mutableState4.getClass();
                    mutableState4.updateState(null, str6);
                    String str7 = offer.actionLabel;
                    if (str7 == null) {
                        str7 = "";
                    }
                    SharedState mutableState5 = offerDetailsViewModel.actionLabelState;
                    mutableState5.getClass();
                    mutableState5.updateState(null, str7);
                    String str8 = offer.footer;
                    if (str8 == null) {
                        str8 = "";
                    }
                    SharedState mutableState6 = offerDetailsViewModel.footerState;
                    mutableState6.getClass();
                    mutableState6.updateState(null, str8);
                    SpecialOfferPopupData specialOfferPopupData2 = null;
                    // Popup data is built only when the offer carries a popup. Otherwise null is
                    // pushed, which clears any popup shown before.
                    if (offerPopup != null) {
                        SwitchAction switchAction = new SwitchAction(8, offerPopup, offerDetailsViewModel);
                        SpecialOfferPopupData specialOfferPopupData3 = new SpecialOfferPopupData(offerPopup, switchAction);
                        Context context = offerDetailsViewModel.context;
                        String string = specialOfferPopupData3.imageUrl;
                        specialOfferPopupData3.preloadImage(context, string);
                        specialOfferPopupData3.preloadImage(context, string);
                        specialOfferPopupData2 = specialOfferPopupData3;
                    }
                    offerDetailsViewModel.popup.update(specialOfferPopupData2);
                    // Rebinds the entry to the dashboard listener each time the offers are
                    // refreshed.
                    offerData.bind(delegate.listener);
                    arrayList2.add(offerData);
                }
                // Publishing the rebuilt list once means observers see all offers updated together
                // rather than one by one.
                offersState.updateState(null, arrayList2);
                return unit;
            case 15:
                // Uses an identity test so a collection that contains itself prints a placeholder
                // instead of recursing into its own toString.
                if (obj == ((AbstractCollection) this.captured)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 16:
                Map.Entry it9 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                AbstractMap abstractMap = (AbstractMap) this.captured;
                StringBuilder sb3 = new StringBuilder();
                Object key = it9.getKey();
                // Key and value are each checked for identity with the map. For example, an entry
                // whose key is k and whose value is the map itself prints as "k=(this Map)".
                if (key == abstractMap) {
                    str = "(this Map)";
                } else {
                    str = String.valueOf(key);
                }
                sb3.append(str);
                sb3.append('=');
                Object value = it9.getValue();
                if (value != abstractMap) {
                    str = String.valueOf(value);
                } else {
                    str = "(this Map)";
                }
                sb3.append(str);
                return sb3.toString();
            case 17:
                MyCar vehicle = (MyCar) obj;
                Intrinsics.checkNotNullParameter(vehicle, "vehicle");
                Long id = ((MyCar) this.captured).carId;
                // Objects.equals makes two null car ids count as a match. Any other pair matches
                // only when the ids are equal.
                if (!java.util.Objects.equals(vehicle.carId, id)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 18:
                Boolean bool = (Boolean) obj;
                // Only true hides the system bars. False leaves them as they are.
                if (bool.booleanValue()) {
                    ((HUDActivity) this.captured).hideSystemBars();
                }
                return unit;
            case 19:
                DynamicSpritesState dynamicSprites2 = (DynamicSpritesState) obj;
                Intrinsics.checkNotNullParameter(dynamicSprites2, "dynamicSprites");
                HashSet<String> hashSet = dynamicSprites2.loadedSprites;
                // Clearing before addAll makes the loaded set hold exactly the captured list's
                // entries rather than a merge with earlier ones.
                hashSet.clear();
                hashSet.addAll((List) this.captured);
                return unit;
            case 20:
                Waypoint routePoint = (Waypoint) obj;
                Intrinsics.checkNotNullParameter(routePoint, "routePoint");
                // A waypoint matches when findMatch returns something for the favorite's location.
                if (routePoint.findMatch(((FavoriteLocation) this.captured).location) == null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 21:
                Style style = (Style) obj;
                ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
                DebugLog.print("MG rS 3");
                // Fans the new style out to the location layer, symbols, traffic, dynamic sprites,
                // hazes, route layer and speed limit. Most updates are queued as coroutines or
                // executor tasks, so they may finish after this method returns and in no order
                // fixed here.
                ApplyNightModeFlag applyNightModeFlag = (ApplyNightModeFlag) this.captured;
                LocationComponentBase locationComponentBase = (LocationComponentBase) applyNightModeFlag.locationLayer;
                locationComponentBase.getClass();
                Intrinsics.checkNotNullParameter(style, "style");
                Coroutines.launch(locationComponentBase, null, new ApplyLocationStyleJob(locationComponentBase, style, null), 3);
                MapSymbolViewModel mapSymbolViewModel = applyNightModeFlag.symbols;
                mapSymbolViewModel.getClass();
                Coroutines.launch(mapSymbolViewModel, null, new ApplyStyleTask(mapSymbolViewModel, style, null), 3);
                PoiLayerController poiLayerController = applyNightModeFlag.trafficLayer;
                poiLayerController.getClass();
                SettingKey2 flagKey = SettingKey2.SHOULD_SHOW_TRAFFIC_LAYER;
                // The traffic layer's enabled flag is read again from preferences before the
                // refresh, so a changed setting takes effect with the new style.
                poiLayerController.setEnabled(poiLayerController.preferences.getBoolean(flagKey));
                poiLayerController.refresh(poiLayerController.layerState);
                DynamicSpritesHandler dynamicSpritesHandler = applyNightModeFlag.dynamicSprites;
                dynamicSpritesHandler.getClass();
                Coroutines.launch(dynamicSpritesHandler, null, new MapRouteUpdateJob(dynamicSpritesHandler, null), 3);
                SlowdownHazesPresenter slowdownHazesPresenter = applyNightModeFlag.slowdownHazes;
                slowdownHazesPresenter.getClass();
                boolean z2 = slowdownHazesPresenter.visible;
                com.mapbox.mapboxsdk.maps.MapboxMap map = slowdownHazesPresenter.map;
                BitmapLoader bitmapLoader = slowdownHazesPresenter.loader;
                bitmapLoader.getClass();
                ((MainThreadExecutor) bitmapLoader.executor).execute(new HazeTask(map, z2, bitmapLoader, 0));
                RouteHazesPreparer routeHazesPreparer = (RouteHazesPreparer) applyNightModeFlag.routeHazes;
                routeHazesPreparer.getClass();
                routeHazesPreparer.execute(new RenderTask(routeHazesPreparer, 2));
                RouteMapHandler routeMapHandler = (RouteMapHandler) applyNightModeFlag.routeLayer;
                routeMapHandler.getClass();
                routeMapHandler.execute(new LayerUpdateTask(routeMapHandler, 1));
                CancellableExecutor cancellableExecutor = applyNightModeFlag.executor;
                cancellableExecutor.getClass();
                // The style itself goes to the cancellable executor inside this task.
                cancellableExecutor.execute(new com.facebook.login.widget.a_2(27, cancellableExecutor, style));
                SpeedLimitController speedLimitController = applyNightModeFlag.speedLimit;
                speedLimitController.getClass();
                speedLimitController.execute(new SpeedLimitStateTask(speedLimitController, 1));
                return unit;
            case 22:
                androidx.databinding.ObservableBoolean it10 = (androidx.databinding.ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                MapSessionController mapMenuPresenter = (MapSessionController) this.captured;
                // Each change to the Boolean field launches a separate job on the presenter's
                // scope, carrying the field.
                Coroutines.launch(mapMenuPresenter.scope, null, new ApplyNightModeFlag(mapMenuPresenter, it10, null), 3);
                return unit;
            case 23:
                androidx.databinding.ObservableField it11 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                ItemClickViewModel itemClickViewModel = (ItemClickViewModel) this.captured;
                Coroutines.launch(itemClickViewModel, null, new BindingRefreshJob(itemClickViewModel, it11, null), 3);
                return unit;
            case 24:
                ((BindingTarget) obj).accept(((androidx.databinding.ObservableBoolean) this.captured).get());
                return unit;
            case 25:
                ConstrainScope constrain = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
                // Pins the element to the parent's top, start and bottom, and its end to the
                // captured anchor. Width starts as fill-to-constraints and is passed through
                // atMost with 160 before being set, and height matches the parent.
                ConstrainedLayoutReference parent = constrain.getParent();
                HorizontalAnchor parentTop = parent.getTop();
                AnchorLinks.linkTo(constrain.getTop(), parentTop);
                VerticalAnchor parentStart = parent.getStart();
                AnchorLinks.linkTo(constrain.getStart(), parentStart);
                HorizontalAnchor parentBottom = parent.getBottom();
                AnchorLinks.linkTo(constrain.getBottom(), parentBottom);
                VerticalAnchor endAnchor = (VerticalAnchor) this.captured;
                AnchorLinks.linkTo(constrain.getEnd(), endAnchor);
                Dimension width = Dimension.Companion.getFillToConstraints();
                AppHelpers.atMost(width, 160);
                constrain.setWidth(width);
                constrain.setHeight(Dimension.Companion.getMatchParent());
                return unit;
            case 26:
                ConstrainScope constrain2 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constrain2, "$this$constrain");
                // Places the element between the captured reference's end and the parent's end,
                // spanning parent top to bottom. Both dimensions fill the space the constraints
                // leave.
                ConstrainedLayoutReference parent2 = constrain2.getParent();
                HorizontalAnchor parentTop2 = parent2.getTop();
                AnchorLinks.linkTo(constrain2.getTop(), parentTop2);
                VerticalAnchor parentEnd2 = parent2.getEnd();
                AnchorLinks.linkTo(constrain2.getEnd(), parentEnd2);
                ConstrainedLayoutReference reference = (ConstrainedLayoutReference) this.captured;
                AnchorLinks.linkTo(constrain2.getStart(), reference.getEnd());
                HorizontalAnchor parentBottom2 = parent2.getBottom();
                AnchorLinks.linkTo(constrain2.getBottom(), parentBottom2);
                constrain2.setWidth(Dimension.Companion.getFillToConstraints());
                constrain2.setHeight(Dimension.Companion.getFillToConstraints());
                return unit;
            case 27:
                androidx.databinding.ObservableField it12 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                ((NaviTextView) ((SearchTextView) this.captured).binding.view).setText((CharSequence) it12.get());
                return unit;
            case 28:
                androidx.databinding.ObservableField it13 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                List list = (List) it13.get();
                SearchResultPanelScreen searchResultPanelScreen = (SearchResultPanelScreen) this.captured;
                // Results are submitted together with the panel's current selection, and the
                // layout is updated only after the new results are in.
                SearchResultPanelScreen.submitResults(searchResultPanelScreen, list, SearchResultPanelScreen.getSelection(searchResultPanelScreen));
                searchResultPanelScreen.updateLayout();
                return unit;
            default:
                // The default branch is a DisposableEffect body. It releases the captured resource
                // as soon as the effect runs, not on dispose, and returns a disposable that does
                // nothing.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                ((ResourceHolder) this.captured).release();
                return new EmptyDisposable();
        }
    }
}
