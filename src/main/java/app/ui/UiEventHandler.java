/*
 * Combines many one-argument callbacks into one `Function1`. `kind` chooses the branch, and
 * `target` is the single object that branch acts on. Kinds 0 to 28 each have their own case, and
 * any other kind logs an exchange error. Most branches take a data-binding observable and copy its
 * current value into a view, view model or state holder; others build serialization descriptors,
 * install an HTTP client plugin, load a buffer once, or format a type projection. Nearly every
 * branch returns `Unit`, except kind 10, which returns null, kind 20, which returns a dispose
 * callback, and kind 21, which returns a string.
 */
package app.ui;

import mapmodel.MapMark;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.widget.ImageView;

import com.welrira.telematics_data_collector.protocol.AccelerationDTO;
import com.welrira.telematics_data_collector.protocol.AccelerationsDTOsKt;
import com.welrira.view.AdditionalRegulatoryCheckbox;

import accelerometer.AccelerationPackager;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import activity.recognition.PersistentActivityBuffer;
import app.route5.LaneAssistantData;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import client.ClosableClient;
import app.cache.scope.NcsScope;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import app.dialogs.Appender;
import app.dialogs.RoutePlan;
import app.dispatch.TaskDispatcher;
import app.light.LightManager;
import effects.DisposeCallback;
import factories.AttributesFactory;
import app.favourites.FavouriteListItem;
import app.favourites.TargetSyviBexListItemModel;
import app.favourites.ui.SyviBexListBuilder;
import app.favourites.ui.GroupListHolder;
import flow.StateHolder;
import flow.StateView;
import io.ktor.client.HttpClient;
import io.StreamSession;
import app.lanes.LaneResetCoroutine;
import app.lanes.LaneUpdateCoroutine;
import app.lanes.LaneViewModelImpl;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import org.slf4j.Logger;
import map.controls.MapControlsViewModel;
import media.MediaPlayer2;
import nickname.NicknameAddPresenter;
import app.hints.ManeuverNotifier;
import app.map.overlay.MapOverlayView;
import app.map.overlay.OverlayViewModel;
import planning.RoutePlanExecutor;
import plugins.ApiFactory;
import io.ktor.client.plugins.HttpClientPlugin;
import app.presenter.FavouritesCallbacks;
import app.map.panel.ContestItemViewModel;
import app.map.panel.RankingTabSelector;
import app.map.panel.RankingViewModel;
import app.callbacks.UiListener;
import registration.RegistrationBaseActivity;
import regulatory.RegulatoryKindCompanion;
import app.navigation2.RouteSettings;
import route.RouteSummary;
import route.SummaryState;
import androidx.compose.runtime.DisposableEffectScope;
import runtime.SnapshotState;
import sensors.AccelerationSample;
import kotlinx.serialization.PolymorphicSerializer;
import serializers.ObjectDescriptorSource;
import kotlinx.serialization.internal.StringSerializer;
import serializers.TripleDescriptorSerializer;
import registration.ui.BoundStateViewModel;
import registration.ui.NonBlankString;
import registration.ui.SocialLoginViewModel;
import app.registration.ViewModelState;
import tasks.RouteTask;
import debug.DebugLog;
import app.uri.UriCallback;
import util.ViewUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;

public final class UiEventHandler implements Function1 {

    // Selects which of the merged callbacks runs.
    public final int kind;
    /**
     * Each branch casts this to the type it expects. A handler built with a mismatched target
     * fails with `ClassCastException` when invoked.
     */
    public final Object target;

    /**
     * The target comes first and the kind second. For example, `new UiEventHandler(logger, 29)`
     * falls to the default error-logging branch.
     */
    public UiEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null for kind 26 unless every step of the dynamic-link chain is present.
        Uri uri = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                TypedArray array = (TypedArray) obj;
                int i = AdditionalRegulatoryCheckbox.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(array, "array");
                RegulatoryKindCompanion companion = RegulatoryKind.Companion;
                // Index 0 of the attribute array is matched case-insensitively against the enum
                // names. If it is null or matches no name, `found` stays null and `DEFAULT` is
                // used. For example, "default" or "Default" both match a constant named `DEFAULT`.
                String string = array.getString(0);
                companion.getClass();
                RegulatoryKind found = null;
                for (RegulatoryKind buttonVal : RegulatoryKind.values()) {
                    if (StringsKt.equals(buttonVal.name(), string, true)) {
                        found = buttonVal;
                        break;
                    }
                }
                RegulatoryKind regulatoryKind = found == null ? RegulatoryKind.DEFAULT : found;
                AdditionalRegulatoryCheckbox additionalRegulatoryCheckbox = (AdditionalRegulatoryCheckbox) obj2;
                additionalRegulatoryCheckbox.setType(regulatoryKind);
                return unit;
            case 1:
                androidx.databinding.ObservableBoolean it = (androidx.databinding.ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Maps false to `View.GONE` (8) and true to `View.VISIBLE` (0), so a hidden image
                // takes up no layout space.
                int visibility = !it.get() ? 8 : 0;
                ((ImageView) obj2).setVisibility(visibility);
                return unit;
            case 2:
                IOException it2 = (IOException) obj;
                StreamSession this$0 = (StreamSession) obj2;
                // The exception itself is not examined; the session only records that an I/O error
                // happened.
                this$0.ioErrorSeen = true;
                return unit;
            case 3:
                app.map.panel.HistoryPanelState tab = (app.map.panel.HistoryPanelState) obj;
                Intrinsics.checkNotNullParameter(tab, "tab");
                ((RankingTabSelector) obj2).select(tab);
                return unit;
            case 4:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                NicknameAddPresenter this$02 = (NicknameAddPresenter) obj2;
                this$02.getClass();
                // Input longer than 32 characters is ignored entirely, so the proposal, error text
                // and counter keep their previous values.
                if (it3.length() <= 32) {
                    this$02.proposal.setValue(it3);
                    SnapshotState errorText = this$02.errorText;
                    String str = "";
                    errorText.setValue("");
                    this$02.setLoading(false);
                    // The counter appears only at 24 characters or more. For example, 28
                    // characters gives "4/32" and 32 gives "0/32", while shorter text leaves it
                    // empty.
                    if (it3.length() >= 24) {
                        str = (32 - it3.length()) + "/32";
                    }
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    this$02.nickname.setValue(str);
                }
                return unit;
            case 5:
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(field, "it");
                RouteSettings routeSettings = (RouteSettings) field.get();
                if (routeSettings != null) {
                    RouteSummary summary = routeSettings.summary;
                    if (summary != null) {
                        SummaryState summaryState = summary.state;
                    }
                }
                ((ContestItemViewModel) obj2).titleState.setTextRes(2131953182);
                return unit;
            case 6:
                androidx.databinding.ObservableField field2 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(field2, "it");
                RankingViewModel rankingViewModel = (RankingViewModel) obj2;
                // The raw field value goes to `rankState`, and the same value, cast to
                // `RouteSettings`, goes into the list holder. Both are written on every change,
                // including null.
                rankingViewModel.rankState.setValue(field2.get());
                RouteSettings route = (RouteSettings) field2.get();
                SnapshotState listValue = (SnapshotState) rankingViewModel.listState.holder;
                listValue.setValue(route);
                return unit;
            case 7:
                androidx.databinding.ObservableField it4 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it4, "currentLocation");
                String name = (String) it4.get();
                MapOverlayView mapOverlayView = (MapOverlayView) obj2;
                // The address is passed as-is, so a null location value reaches `showAddress`.
                mapOverlayView.showAddress(name);
                return unit;
            case 8:
                androidx.databinding.ObservableField it5 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                ((OverlayViewModel) obj2).stateHolder.set(it5.get());
                return unit;
            case 9:
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The descriptor has two elements in this order: a required `type` string, then a
                // required `value` whose descriptor is contextual. The value's descriptor name
                // embeds the base class's simple name, for example
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                builder.element("value", kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) obj2).getBaseClass().getSimpleName() + '>', SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], descriptorBuilder -> kotlin.Unit.INSTANCE), kotlin.collections.CollectionsKt.emptyList(), false);
                return unit;
            case 10:
                List it6 = (List) obj;
                PersistentActivityBuffer this$03 = (PersistentActivityBuffer) obj2;
                // The first list delivered replaces the buffer contents and sets `loaded`. Any
                // later list is dropped, so earlier items are never overwritten.
                if (!this$03.loaded) {
                    this$03.items.clear();
                    this$03.items.addAll(it6);
                    this$03.loaded = true;
                }
                // This branch returns null instead of `Unit`.
                return null;
            case 11:
                androidx.databinding.ObservableField it7 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                NonBlankString nonBlankString = (NonBlankString) it7.get();
                RegistrationBaseActivity this$04 = (RegistrationBaseActivity) obj2;
                // The task is posted to the main handler only when both the field value and its
                // string are non-null.
                if (nonBlankString != null) {
                    String str3 = nonBlankString.value;
                    if (str3 != null) {
                        this$04.mainHandler.post(new TaskDispatcher(24, this$04, str3));
                    }
                }
                return unit;
            case 12:
                androidx.databinding.ObservableField assistantData = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(assistantData, "it");
                LaneAssistantData laneAssistantData = (LaneAssistantData) assistantData.get();
                LaneViewModelImpl laneViewModelImpl = (LaneViewModelImpl) obj2;
                ManeuverNotifier notifier = laneViewModelImpl.source;
                androidx.databinding.ObservableBoolean mIsShown = laneViewModelImpl.visibility;
                Context context = notifier.context;
                if (laneAssistantData != null && mIsShown.get()) {
                    LightManager.update(context, 1);
                } else if (laneAssistantData == null && !mIsShown.get()) {
                    LightManager.clear(context, 1);
                }
                mIsShown.set(laneAssistantData != null);
                NcsScope ncsScope = laneViewModelImpl.scope;
                // With data, the lanes, active lanes and distance are handed to an update
                // coroutine in the view model's scope. Without data, a reset coroutine runs
                // instead.
                if (laneAssistantData != null) {
                    NcsScope.launch(ncsScope, null, new LaneUpdateCoroutine(laneViewModelImpl, laneAssistantData.lanes, laneAssistantData.activeLanes, laneAssistantData.distance, null), 3);
                } else {
                    NcsScope.launch(ncsScope, null, new LaneResetCoroutine(laneViewModelImpl, null), 3);
                }
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "$this$buildSerialDescriptor");
                ((ObjectDescriptorSource) obj2).getClass();
                return unit;
            case 14:
                ClassSerialDescriptorBuilder builder3 = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder3, "$this$buildClassSerialDescriptor");
                TripleDescriptorSerializer tripleSerializer = (TripleDescriptorSerializer) obj2;
                // Elements are added as `first`, `second` and `third`, in that order, so their
                // indices 0, 1 and 2 follow the triple's component order.
                builder3.element("first", tripleSerializer.firstSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                builder3.element("second", tripleSerializer.secondSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                builder3.element("third", tripleSerializer.thirdSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                return unit;
            case 15:
                TargetSyviBexListItemModel model = (TargetSyviBexListItemModel) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                ReleaseLog log = ReleaseLogHolder.LOG;
                // Ending the highlight sets the item's highlight state to false and drops the
                // holder's selected item.
                DebugLog.print("ATGLIMS highlightingFinished");
                Boolean notHighlighted = Boolean.FALSE;
                model.highlight.update(null, notHighlighted);
                ((GroupListHolder) obj2).selected = null;
                return unit;
            case 16:
                FavouriteListItem model2 = (FavouriteListItem) obj;
                Intrinsics.checkNotNullParameter(model2, "model");
                ReleaseLog log2 = ReleaseLogHolder.LOG;
                DebugLog.print("FGLIMS highlightingFinished");
                ((SyviBexListBuilder) obj2).selectedGroup = null;
                StateView highlight = model2.getHighlight();
                Boolean notHighlighted2 = Boolean.FALSE;
                StateHolder highlightHolder = (StateHolder) highlight;
                highlightHolder.getClass();
                highlightHolder.update(null, notHighlighted2);
                return unit;
            case 17:
                boolean it8 = ((Boolean) obj).booleanValue();
                ((FavouritesCallbacks) obj2).setLoading(it8);
                return unit;
            case 18:
                androidx.databinding.ObservableField it9 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                ((BoundStateViewModel) obj2).state.set(it9.get());
                return unit;
            case 19:
                androidx.databinding.ObservableBoolean it10 = (androidx.databinding.ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                SocialLoginViewModel this$05 = (SocialLoginViewModel) obj2;
                // The in-progress flag always mirrors the observable. When sign-in stops, both the
                // email and password fields are disabled.
                this$05.socialLoginInProgress.set(it10.get());
                if (!it10.get()) {
                    this$05.emailFieldEnabled.set(false);
                    this$05.passwordFieldEnabled.set(false);
                }
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // The dispose callback returned here runs when the effect leaves composition, and
                // it acts on the captured media player.
                return new DisposeCallback((MediaPlayer2) obj2, 2);
            case 21:
                KTypeProjection it11 = (KTypeProjection) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                ((TypeReference) obj2).getClass();
                KVariance variance = it11.getVariance();
                String typeString;
                // A null variance means a star projection, rendered as "*". Otherwise the type's
                // text is taken from `TypeReference.toString()` when possible, or from
                // `String.valueOf` as a fallback.
                if (variance == null) {
                    typeString = "*";
                } else {
                    KType type = it11.getType();
                    TypeReference typeReference = null;
                    if (type instanceof TypeReference) {
                        typeReference = (TypeReference) type;
                    }
                    if (typeReference == null || (typeString = typeReference.toString()) == null) {
                        typeString = String.valueOf(type);
                    }
                    // `INVARIANT` leaves the text unchanged, `IN` adds "in " and `OUT` adds "out
                    // ". For example, an OUT projection of a type rendered as `T` yields "out T".
                    switch (variance) {
                        case INVARIANT:
                            break;
                        case IN:
                            typeString = "in ".concat(typeString);
                            break;
                        case OUT:
                            typeString = "out ".concat(typeString);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return typeString;
            case 22:
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullParameter(iterable, "it");
                // Each sample is converted and added in list order. An empty list adds nothing.
                for (Object obj3 : iterable) {
                    AccelerationDTO dto = AccelerationsDTOsKt.toIRO((AccelerationSample) obj3);
                    AccelerationPackager this$06 = (AccelerationPackager) obj2;
                    this$06.add(dto);
                }
                return unit;
            case 23:
                HttpClient scope = (HttpClient) obj;
                Intrinsics.checkNotNullParameter(scope, "scope");
                // The client's map of installed plugins is fetched, or created as a concurrent
                // attribute map if it is absent.
                AttributeKey installedKey = io.ktor.client.plugins.HttpClientPluginKt.getPLUGIN_INSTALLED_LIST();
                kotlin.jvm.functions.Function0 attributesFactory = () -> io.ktor.util.AttributesJvmKt.Attributes(true);
                Attributes installed = (Attributes) scope.getAttributes().computeIfAbsent(installedKey, attributesFactory);
                LinkedHashMap configurations = new plugins.DefaultPluginConfigurations();
                HttpClientPlugin plugin = (HttpClientPlugin) obj2;
                // The configuration block comes from a freshly built default map keyed by plugin
                // key. If that key has no entry, `checkNotNull` throws before anything is
                // installed.
                Object pluginConfig = configurations.get(plugin.getKey());
                Intrinsics.checkNotNull(pluginConfig);
                // The plugin is prepared and installed first, and only then recorded under its key
                // in the installed-plugins map.
                Object prepared = plugin.prepare((Function1) pluginConfig);
                plugin.install(prepared, scope);
                installed.put(plugin.getKey(), prepared);
                return unit;
            case 24:
                Throwable cause = (Throwable) obj;
                ((ClosableClient) obj2).close();
                return unit;
            case 25:
                androidx.databinding.ObservableField field3 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(field3, "it");
                ((androidx.databinding.ObservableField) ((ViewModelState) obj2).observable).set(field3.get());
                return unit;
            case 26:
                PendingDynamicLinkData accountResult = (PendingDynamicLinkData) obj;
                // A null result, account or URI string leaves `uri` null, and the callback is
                // still invoked with null.
                if (accountResult != null) {
                    DynamicLinkData account = accountResult.account;
                    if (account != null) {
                        String uriString = account.uriString;
                        if (uriString != null) {
                            uri = Uri.parse(uriString);
                        }
                    }
                }
                ((UriCallback) obj2).onUri(uri);
                return unit;
            case 27:
                androidx.databinding.ObservableField it12 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                MapMark mark = (MapMark) it12.get();
                // A null mark is ignored, so the current selection stays as it is.
                if (mark != null) {
                    StateHolder selectedMark = ((MapControlsViewModel) obj2).selectedMark;
                    selectedMark.getClass();
                    selectedMark.update(null, mark);
                }
                return unit;
            case 28:
                androidx.databinding.ObservableField routePlan = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(routePlan, "it");
                RoutePlan plan = (RoutePlan) routePlan.get();
                // The plan is executed on the executor only when it is non-null. A null plan does
                // nothing.
                if (plan != null) {
                    RoutePlanExecutor this$07 = (RoutePlanExecutor) obj2;
                    this$07.executor.execute(new RouteTask(12, this$07, plan));
                }
                return unit;
            default:
                // This is the branch for kind 29 and any other kind without its own case. The
                // error message is appended to the release log, and the full throwable is logged
                // as an error.
                Throwable e1 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e1, "throwable");
                ReleaseLog log3 = ReleaseLogHolder.LOG;
                Appender.append("UBI-NDE error ", e1.getMessage());
                ((Logger) obj2).error("UBI Exchanging error", e1);
                return unit;
        }
    }

    /**
     * Kind 29 (the UBI network exchanger's handler, whose target is its logger): told of every HTTP
     * response the exchanger receives, which it logs at debug level.
     */
    public final void onResponse(Object exchanger, io.ktor.client.statement.HttpResponse response) {
        // Only a `Logger` target produces output. For any other target this method does nothing.
        if (this.target instanceof Logger) {
            ((Logger) this.target).debug("UBI-NDE response " + response.getStatus() + " for " + exchanger);
        }
    }
}
