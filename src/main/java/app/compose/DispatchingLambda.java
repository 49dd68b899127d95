/*
 * Implements many unrelated single-argument callbacks in one Function1 class. The kind fixed at
 * construction picks a branch of invoke, and the three payload fields hold whatever that branch
 * casts them to. The branches cover data-binding observers, Compose lazy-list builders, Coil
 * image-state mapping and routing, Retrofit response handling, notification PendingIntent
 * creation, and turning an HttpURLConnection into a Ktor HttpResponseData. The fields are final,
 * so one instance can be invoked any number of times. If the kind and the payload types don't
 * match, this shows up only as a ClassCastException when invoke runs.
 */
package app.compose;

import app.analytics2.EventFactory;
import app.compose.keys.ItemKeyLambda;
import app.compose.lambdas.ContentTypeLambda;
import app.compose.lambdas.ItemContentLambda;
import app.confirm.ConfirmDialog;
import app.delay.Response;
import app.di.RouteLambdaCache;
import app.lannetra.MapboxLayerHelper;
import com.welrira.utils.freesearch.QueryParams;
import app.favourites.RouteListItemModel;
import app.favourites.ui.DefaultSpecs;
import app.favourites.ui.FooterComposables;
import app.favourites.ui.LazyItemContent;
import app.favourites.ui.ModelCallbacks;
import app.feedback.ui.FeedbackCallback;
import app.widget.WidgetListener;
import app.map.DispatchTask;
import app.map.MapBottomPanel;
import androidx.compose.foundation.ScrollState;
import app.menu.ConsentViewHolder;
import app.model.AnswerOption;
import app.model.ChannelConsent;
import app.model.FavoriteLocation;
import app.model.Place;
import app.model.Waypoint;
import app.navigation.MapReadyCallback;
import app.navigation2.RouteSettings;
import app.places.PlaceHandler;
import app.places.RecentlyUsedItemContent;
import com.welrira.ubi.ui.TripDetailsFragment;
import app.ui.LazyItemLambda;
import app.ui.RoadInfoView;
import app.ui.binding2.LoginFormBinding;
import consent.ConsentChannelAdapter;
import media.playback.ui.CheckboxDialogModel;
import media.playback.ui.CheckboxItem;
import push.ObservableValue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.mapbox.mapboxsdk.maps.MapView;
import com.welrira.ubi.belvador.BelvaDorController;
import com.welrira.ubi.ui.TripDetailsFragment;
import com.welrira.view.NaviTextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own case, and every other value,
     * negatives included, falls through to the default confirm-dialog branch.
     */
    public final int kind;
    /**
     * Payload slots whose types depend on kind. Each case casts them to what it expects, and some
     * cases accept null in a slot and skip the matching step.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind-13 response converter. It stores the call context, request data and request
     * time, but the content argument is not kept.
     */
    public DispatchingLambda(kotlin.coroutines.CoroutineContext callContext, io.ktor.client.request.HttpRequestData requestData, io.ktor.http.content.OutgoingContent unusedArgument, io.ktor.util.date.GMTDate requestTime) {
        this.kind = 13;
        this.first = callContext;
        this.second = requestData;
        this.third = requestTime;
    }

    /**
     * The generic constructor takes the kind as its last argument, unlike BindingCallback, where
     * it comes first. Mixing up the order silently selects the wrong branch.
     */
    public DispatchingLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 runs as a DisposableEffect body. It registers a kind-0 BindingCallback,
                // which on every property change of the observable in first writes the Function0
                // result from third into the MutableState in second.
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                BindingCallback bindingCallback = new BindingCallback(0, (androidx.compose.runtime.MutableState) this.second, (Function0) this.third);
                androidx.databinding.Observable observable = (androidx.databinding.BaseObservable) this.first;
                observable.addOnPropertyChangedCallback(bindingCallback);
                // The observable and its callback go into the BindingDisposer returned as the
                // effect's dispose result.
                return new BindingDisposer(0, observable, bindingCallback);
            case 1:
                Boolean checked = (Boolean) obj;
                // Unboxing makes a null argument throw here, before either callback runs.
                checked.booleanValue();
                ((Function1) this.first).invoke(checked);
                ChannelConsent channelConsent = (ChannelConsent) this.third;
                Intrinsics.checkNotNull(channelConsent);
                ((Function2) this.second).invoke(channelConsent, checked);
                return unit;
            case 2:
                Waypoint waypoint = (Waypoint) obj;
                Place place = waypoint.getPlace();
                Long identifier = place != null ? place.identifier : null;
                Place place2 = waypoint.getPlace();
                Integer categoryId = place2 != null ? place2.categoryId : null;
                // A waypoint matches when its place identifier equals first and its category id
                // equals second. If either is null or differs, the match falls back to comparing
                // locations. For example, identifier 5 and category 2 against first 5 and second 2
                // returns true without comparing locations.
                if (identifier == null || !identifier.equals((Long) this.first) || categoryId == null || !categoryId.equals((Integer) this.second)) {
                    FavoriteLocation favoriteLocation = (FavoriteLocation) this.third;
                    Object favoriteAddress = favoriteLocation.location.getLocation();
                    Object waypointAddress = waypoint.getLocation();
                    // The fallback compares with areEqual, so two null locations count as equal
                    // and the result is true.
                    if (Intrinsics.areEqual(favoriteAddress, waypointAddress)) {
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            case 3:
                androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField, "it");
                List list = (List) observableField.get();
                // A null list does nothing. Otherwise a DispatchTask carrying the list, the view
                // and the pager is handed to the panel's resultBus.
                if (list != null) {
                    MapBottomPanel mapBottomPanel = (MapBottomPanel) this.first;
                    mapBottomPanel.resultBus.b(new DispatchTask(mapBottomPanel, list, (View) this.second, (ViewPager) this.third, 0));
                }
                return unit;
            case 4:
                WidgetListener listener = (WidgetListener) obj;
                Intrinsics.checkNotNullParameter(listener, "$this$notifyListeners");
                // Passes the stored favourite, query parameters and index to each listener reached
                // through notifyListeners. The index may be null because it is a boxed Integer.
                listener.onSuggestionSelected((FavoriteLocation) this.first, (QueryParams) this.second, (Integer) this.third);
                return unit;
            case 5:
                coil.compose.AsyncImagePainter.State state = (coil.compose.AsyncImagePainter.State) obj;
                // Replaces the painter in Coil states. Loading uses first, an Error caused by
                // NullRequestDataException uses second, and any other Error uses third. A null
                // painter keeps the state unchanged, and Success or Empty states pass through as
                // they are.
                if (state instanceof coil.compose.AsyncImagePainter.State.Loading) {
                    androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.first;
                    coil.compose.AsyncImagePainter.State.Loading painterState = (coil.compose.AsyncImagePainter.State.Loading) state;
                    return painter != null ? new coil.compose.AsyncImagePainter.State.Loading(painter) : painterState;
                } else if (!(state instanceof coil.compose.AsyncImagePainter.State.Error)) {
                    return state;
                } else {
                    coil.compose.AsyncImagePainter.State.Error resultState = (coil.compose.AsyncImagePainter.State.Error) state;
                    coil.request.ErrorResult result = resultState.getResult();
                    // NullRequestDataException means the request had no data to load, so this
                    // error gets its own painter in second, apart from ordinary load failures.
                    if (result.getThrowable() instanceof coil.request.NullRequestDataException) {
                        androidx.compose.ui.graphics.painter.Painter painter2 = (androidx.compose.ui.graphics.painter.Painter) this.second;
                        return painter2 != null ? new coil.compose.AsyncImagePainter.State.Error(painter2, result) : resultState;
                    }
                    androidx.compose.ui.graphics.painter.Painter painter3 = (androidx.compose.ui.graphics.painter.Painter) this.third;
                    return painter3 != null ? new coil.compose.AsyncImagePainter.State.Error(painter3, result) : resultState;
                }
            case 6:
                coil.compose.AsyncImagePainter.State state2 = (coil.compose.AsyncImagePainter.State) obj;
                // Routes a Coil state to one optional listener: Loading to first, Success to
                // second, Error to third. Empty calls nothing, and any other subtype throws
                // NoWhenBranchMatchedException.
                if (state2 instanceof coil.compose.AsyncImagePainter.State.Loading) {
                    Function1 function1 = (Function1) this.first;
                    if (function1 != null) {
                        function1.invoke(state2);
                    }
                } else if (state2 instanceof coil.compose.AsyncImagePainter.State.Success) {
                    Function1 function12 = (Function1) this.second;
                    if (function12 != null) {
                        function12.invoke(state2);
                    }
                } else if (state2 instanceof coil.compose.AsyncImagePainter.State.Error) {
                    Function1 function13 = (Function1) this.third;
                    if (function13 != null) {
                        function13.invoke(state2);
                    }
                } else if (!(state2 instanceof coil.compose.AsyncImagePainter.State.Empty)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return unit;
            case 7:
                androidx.databinding.ObservableField observableField2 = (androidx.databinding.ObservableField) obj;
                // Kinds 7 and 8 only forward the changed field to static binders on RoadInfoView.
                // Kind 7 updates the speed-limit text and kind 8 the speed-limit icon.
                RoadInfoView.bindSpeedLimitText((NaviTextView) this.first, (RoadInfoView) this.second, (ImageView) this.third, observableField2);
                return unit;
            case 8:
                androidx.databinding.ObservableField observableField3 = (androidx.databinding.ObservableField) obj;
                RoadInfoView.bindSpeedLimitIcon((RoadInfoView) this.first, (ImageView) this.second, (Context) this.third, observableField3);
                return unit;
            case 9:
                // Builds a LazyColumn as a fixed header item, one item per element of the snapshot
                // list in first, then a fixed footer item. The item count is read once here, so
                // the list is rebuilt when this builder runs again.
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                listScope.item(null, null, (kotlin.jvm.functions.Function3) FooterComposables.footerComposable);
                ModelCallbacks modelCallbacks = new ModelCallbacks(16);
                androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                int size = items.size();
                // Each item gets a key and a content type computed from the same list, so Compose
                // can reuse item compositions when elements move.
                ItemKeyLambda itemKey = new ItemKeyLambda(10, modelCallbacks, items);
                ContentTypeLambda contentType = new ContentTypeLambda(items, 5);
                androidx.compose.ui.graphics.painter.Painter callback = (androidx.compose.ui.graphics.painter.Painter) this.third;
                LazyItemLambda itemLambda = new LazyItemLambda(items, (androidx.compose.runtime.MutableState) this.second, callback, 2);
                listScope.items(size, itemKey, contentType, (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(itemLambda, true, -632812321));
                listScope.item(null, null, (kotlin.jvm.functions.Function3) FooterComposables.footerBottomComposable);
                return unit;
            case 10:
                androidx.compose.foundation.lazy.LazyListScope listScope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope2, "$this$LazyColumn");
                // Same header, items and footer layout as kind 9, but the item content receives
                // two painters, second and third, instead of a state and a painter.
                listScope2.item(null, null, (kotlin.jvm.functions.Function3) DefaultSpecs.primarySpec);
                ModelCallbacks modelCallbacks2 = new ModelCallbacks(19);
                androidx.compose.runtime.snapshots.SnapshotStateList items2 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                int size2 = items2.size();
                ItemKeyLambda itemKey2 = new ItemKeyLambda(11, modelCallbacks2, items2);
                ContentTypeLambda contentType2 = new ContentTypeLambda(items2, 6);
                LazyItemContent itemContent = new LazyItemContent(items2, (androidx.compose.ui.graphics.painter.Painter) this.second, (androidx.compose.ui.graphics.painter.Painter) this.third, 0);
                listScope2.items(size2, itemKey2, contentType2, (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(itemContent, true, -632812321));
                listScope2.item(null, null, (kotlin.jvm.functions.Function3) DefaultSpecs.secondarySpec);
                return unit;
            case 11:
                boolean isChecked = (Boolean) obj;
                ((CheckboxItem) this.first).updateChecked(isChecked);
                Integer selectedIndex = ((ScrollState) this.third).getValue();
                ((Function1) this.second).invoke(selectedIndex);
                return unit;
            case 12:
                androidx.compose.foundation.lazy.LazyListScope listScope3 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope3, "$this$LazyColumn");
                // The list starts with a cached header. Then comes an optional recently-used row,
                // shown only when first is non-null, then one item per element of second, and
                // finally a cached footer.
                listScope3.item(null, null, (kotlin.jvm.functions.Function3) RouteLambdaCache.cachedLambdaFirst);
                androidx.compose.ui.graphics.painter.Painter callback3 = (androidx.compose.ui.graphics.painter.Painter) this.third;
                RouteListItemModel routeListItemModel = (RouteListItemModel) this.first;
                if (routeListItemModel != null) {
                    RecentlyUsedItemContent recentlyUsedItemContent = new RecentlyUsedItemContent(routeListItemModel, callback3, 1);
                    listScope3.item(null, null, (kotlin.jvm.functions.Function3) E0.i_2.composableLambdaInstance(recentlyUsedItemContent, true, 487482372));
                }
                PlaceHandler placeHandler = new PlaceHandler(14);
                androidx.compose.runtime.snapshots.SnapshotStateList items3 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.second;
                int size3 = items3.size();
                ItemKeyLambda itemKey3 = new ItemKeyLambda(18, placeHandler, items3);
                ContentTypeLambda contentType3 = new ContentTypeLambda(items3, 9);
                ItemContentLambda itemContent3 = new ItemContentLambda(items3, callback3, 4);
                listScope3.items(size3, itemKey3, contentType3, (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(itemContent3, true, -632812321));
                listScope3.item(null, null, (kotlin.jvm.functions.Function3) RouteLambdaCache.cachedLambdaSecond);
                return unit;
            case 13:
                try {
                    // Kind 13 turns a finished HttpURLConnection into a Ktor HttpResponseData. An
                    // IOException from reading the status or the body is rethrown unchecked
                    // through sneakyThrow.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                    Intrinsics.checkNotNullParameter(httpURLConnection, "current");
                    int responseCode = httpURLConnection.getResponseCode();
                    String responseMessage = httpURLConnection.getResponseMessage();
                    // A non-null status message builds the status code directly. Otherwise
                    // fromValue looks up the standard code, and if that gives null, the code is
                    // paired with "Unknown Status Code".
                    io.ktor.http.HttpStatusCode statusCode = responseMessage != null ? new io.ktor.http.HttpStatusCode(responseCode, responseMessage) : io.ktor.http.HttpStatusCode.Companion.fromValue(responseCode);
                    if (statusCode == null) {
                        statusCode = new io.ktor.http.HttpStatusCode(responseCode, "Unknown Status Code");
                    }
                    kotlin.coroutines.CoroutineContext callContext = (kotlin.coroutines.CoroutineContext) this.first;
                    Intrinsics.checkNotNullParameter(callContext, "callContext");
                    Object body;
                    // 304 Not Modified and 204 No Content responses have no body, so they get an
                    // empty channel without touching the input stream.
                    if (kotlin.collections.CollectionsKt.listOf(new Integer[]{io.ktor.http.HttpStatusCode.Companion.getNotModified().getValue(), io.ktor.http.HttpStatusCode.Companion.getNoContent().getValue()}).contains(responseCode)) {
                        io.ktor.utils.io.ByteReadChannel.Companion.getClass();
                        body = io.ktor.utils.io.ByteReadChannel.Companion.getEmpty();
                    } else {
                        BufferedInputStream stream = null;
                        try {
                            // For error status codes, HttpURLConnection's getInputStream throws
                            // IOException, so the catch reads the error stream instead. That way a
                            // 404 response still has a body.
                            InputStream inputStream = httpURLConnection.getInputStream();
                            if (inputStream != null) {
                                if (inputStream instanceof BufferedInputStream) {
                                    stream = (BufferedInputStream) inputStream;
                                } else {
                                    // Streams are wrapped in an 8192-byte BufferedInputStream
                                    // unless they are already buffered, so they are never wrapped
                                    // twice.
                                    stream = new BufferedInputStream(inputStream, 8192);
                                }
                            }
                        } catch (IOException unused) {
                            InputStream errorStream = httpURLConnection.getErrorStream();
                            if (errorStream != null) {
                                stream = errorStream instanceof BufferedInputStream ? (BufferedInputStream) errorStream : new BufferedInputStream(errorStream, 8192);
                            }
                        }
                        if (stream != null) {
                            Intrinsics.checkNotNullParameter(io.ktor.utils.io.pool.ByteArrayPoolKt.getByteArrayPool(), "pool");
                            // The stream is read into a ByteReadChannel tied to the call context
                            // and backed by Ktor's shared byte-array pool.
                            body = io.ktor.utils.io.jvm.javaio.ReadingKt.toByteReadChannelWithArrayPool(stream, callContext, io.ktor.utils.io.pool.ByteArrayPoolKt.getByteArrayPool());
                        } else {
                            io.ktor.utils.io.ByteReadChannel.Companion.getClass();
                            body = io.ktor.utils.io.ByteReadChannel.Companion.getEmpty();
                        }
                    }
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    Intrinsics.checkNotNullExpressionValue(headerFields, "getHeaderFields(...)");
                    LinkedHashMap linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(headerFields.size()));
                    Iterator it = headerFields.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String str = (String) entry.getKey();
                        // HttpURLConnection reports the status line under a null key. That key
                        // becomes "" here and is removed by the blank-key filter below. For
                        // example, "Content-Type" becomes "content-type", while a null key is
                        // dropped.
                        if (str != null) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            str = str.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                        } else {
                            str = "";
                        }
                        // Two keys that differ only in case become the same key after lowercasing,
                        // and the later entry replaces the earlier one.
                        linkedHashMap.put(str, entry.getValue());
                    }
                    Map linkedHashMap2 = new LinkedHashMap();
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        if (!kotlin.text.StringsKt.isBlank((CharSequence) entry2.getKey())) {
                            linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    io.ktor.http.HeadersImpl headers = new io.ktor.http.HeadersImpl(linkedHashMap2);
                    // Without a response adapter attribute on the request, the response is built
                    // with the stored request time, HTTP/1.1 as the protocol, and the call
                    // context.
                    if (((io.ktor.client.request.HttpRequestData) this.second).getAttributes().getOrNull(io.ktor.client.request.HttpRequestKt.getResponseAdapterAttributeKey()) == null) {
                        return new io.ktor.client.request.HttpResponseData(statusCode, (io.ktor.util.date.GMTDate) this.third, headers, io.ktor.http.HttpProtocolVersion.Companion.getHTTP_1_1(), body, callContext);
                    }
                    throw new ClassCastException();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            case 14:
                retrofit2.Response response = (retrofit2.Response) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // The logger fills "{}" with the raw response code. For example, a 404 logs the
                // request followed by "response code: 404".
                String message = ((retrofit2.Call) this.first).request() + " response code: {}";
                okhttp3.Response rawResponse = response.raw();
                Integer code = rawResponse.code();
                BelvaDorController.logger.info(message, code);
                // isSuccessful holds for status codes 200 to 299. Any other code, such as 304 or
                // 500, takes the else branch.
                if (rawResponse.isSuccessful()) {
                    Object responseBody = response.body();
                    // On success the body must be non-null, or Intrinsics.checkNotNull throws before the
                    // success callback; failures call third with no argument.
                    Intrinsics.checkNotNull(responseBody);
                    ((Function1) this.second).invoke(responseBody);
                } else {
                    ((Function0) this.third).invoke();
                }
                return unit;
            case 15:
                retrofit2.Response response2 = (retrofit2.Response) obj;
                Intrinsics.checkNotNullParameter(response2, "response");
                // Logs the same way as kind 14, but neither outcome reads the body. Success calls
                // second and failure calls third, both FeedbackCallbacks with no argument.
                String message2 = ((retrofit2.Call) this.first).request() + " response code: {}";
                okhttp3.Response rawResponse2 = response2.raw();
                Integer code2 = rawResponse2.code();
                BelvaDorController.logger.info(message2, code2);
                if (rawResponse2.isSuccessful()) {
                    ((FeedbackCallback) this.second).invoke();
                } else {
                    ((FeedbackCallback) this.third).invoke();
                }
                return unit;
            case 16:
                androidx.databinding.ObservableBoolean visibility = (androidx.databinding.ObservableBoolean) obj;
                Object companion = TripDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(visibility, "tripDetailsVisible");
                boolean tripDetailsVisible = visibility.get();
                TripDetailsFragment tripDetailsFragment = (TripDetailsFragment) this.first;
                MapView mapView = ((LoginFormBinding) this.second).mapView;
                // When trip details become visible, the map is set up from the saved Bundle and
                // the render view is shown. When they are hidden, the trip layers are refreshed,
                // the bubble is removed, the render view is hidden, and a MapReadyCallback is
                // queued until the map is ready.
                if (tripDetailsVisible) {
                    Intrinsics.checkNotNullExpressionValue(mapView, "mapView");
                    tripDetailsFragment.setupMap(mapView, (Bundle) this.third);
                    mapView.getRenderView().setVisibility(0);
                } else {
                    // mapLayerHelper is checked only when hiding. If it is null, the
                    // throwUninitializedPropertyAccessException call throws, so the hide steps
                    // never run.
                    MapboxLayerHelper mapboxLayerHelper = tripDetailsFragment.mapLayerHelper;
                    if (mapboxLayerHelper != null) {
                        mapboxLayerHelper.refreshTripLayers();
                        tripDetailsFragment.removeBubble();
                        mapView.getRenderView().setVisibility(8);
                        MapboxLayerHelper mapboxLayerHelper2 = tripDetailsFragment.mapLayerHelper;
                        if (mapboxLayerHelper2 != null) {
                            MapReadyCallback mapReadyCallback = new MapReadyCallback(mapboxLayerHelper2, 1);
                            mapboxLayerHelper2.mapController.mapReadyQueue.whenMapIsReadyBlocking(mapReadyCallback);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mapLayerHelper");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mapLayerHelper");
                        throw null;
                    }
                }
                return unit;
            case 17:
                AnswerOption answerOption = (AnswerOption) obj;
                ObservableValue observableValue = (ObservableValue) this.first;
                observableValue.getClass();
                // suppressMainAction picks the target. When it is false, an activity PendingIntent
                // is built from the intent in second. When it is true, a broadcast PendingIntent
                // is built from the intent in third.
                boolean broadcast = answerOption.suppressMainAction;
                Context context = (Context) observableValue.context;
                if (!broadcast) {
                    Intent intent = (Intent) this.second;
                    // Each branch copies its template intent before adding the answer id extra, so
                    // the stored intents stay unchanged between calls.
                    Intent intent2 = new Intent(intent);
                    Long answerId = answerOption.id;
                    intent2.putExtra("extra.answer.id", answerId);
                    // The answer id, cast to int, is the request code, so each answer option gets
                    // its own PendingIntent. The unboxing throws if the id is null.
                    return PendingIntent.getActivity(context, answerId.intValue(), intent2, 201326592);
                }
                Intent intent3 = (Intent) this.third;
                Intent intent4 = new Intent(intent3);
                intent4.putExtra("extra.answer.id", answerOption.id);
                return PendingIntent.getBroadcast(context, answerOption.id.intValue(), intent4, 335544320);
            case 18:
                boolean consentGiven = (Boolean) obj;
                ((ConsentViewHolder) this.first).onItemConsentToggled((Response) this.second, consentGiven, (ConsentChannelAdapter) this.third);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((CheckboxDialogModel) obj, "it");
                ((ConfirmDialog) this.first).dismissDialog();
                Function1 eventSink = (Function1) this.second;
                if (eventSink != null) {
                    eventSink.invoke(EventFactory.createContextEvent((RouteSettings) this.third, "act_dlg_confirm_clkd", null));
                }
                return unit;
        }
    }

    // Rethrows a checked exception from invoke(), which cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the checked exception is thrown as it is, and
        // invoke needs no throws clause.
        throw (T) thrown;
    }
}
