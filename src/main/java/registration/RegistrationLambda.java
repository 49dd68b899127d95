/*
 * Bundles many small, unrelated deferred actions behind one Function0. The constructor stores a
 * kind number and two untyped values, and invoke switches on kind, casting first and second to the
 * types that branch expects. Branches cover trial offers at registration, consent dialogs,
 * favourites groups and tabs, keyboard focus, JSON alternative-name tables, queue setup and
 * draining, hiding the floating icon, config fallback, URL path extraction and dialogs at startup.
 * Some branches chain: kind 23 parks a kind 24 instance to show a dialog later, and kind 8 runs a
 * nested instance before its own action.
 */
package registration;

import androidx.fragment.app.FragmentTransaction;

import app.about.AboutDialogFragment;
import account.sync.ConsentsRequest;
import ubi.drivinganalysis.ConfigHandler;
import analytics.AnalyticsLogger;
import android.view.View;
import android.view.WindowManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.attention.NotificationConsentType;
import app.permission.KeyboardVisibilityListener;
import app.permission.ServiceBoundActivity;
import app.ui.binding2.EmailFormBinding;
import app.ui.binding2.RegistrationBinding;
import com.welrira.analytics.model.AnalyticsEventType;
import com.welrira.garcon.protocol.response.LocalizedReleaseNote;
import com.welrira.model.FavouritesGroup;
import com.welrira.net.protocol.response.ConsentsResponse;
import com.welrira.registration.RegistrationActivity;
import com.welrira.services.context.ContextService;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.ODAParametersDTO;
import com.welrira.ubi.ui.TripDetailsFragment;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.ChooseGroupForFavouriteClicked;
import com.welrira.ui.activity.menus.MainMenuActivity;
import consent.ConsentDialogController;
import app.delay.Response;
import app.util.ContextTag;
import debug.DebugLog;
import app.dialog2.DialogClickHandler;
import app.dispatch.TaskDispatcher;
import app.belvador.distraction.DistractionDetector;
import app.belvador.BelvaDorState;
import app.analytics2.EventFactory;
import app.dispatch3.DataExchange;
import app.ui.dialog.FavoriteEditDialog;
import app.favourites.ui.FavouritesPresenter;
import app.favourites.ui.FavouritesTab;
import app.favourites.ui.FavouritesView;
import app.favourites.ui.GroupListHolder;
import app.favourites.ui.PointToGroupFlowData;
import floating.FloatingIconController;
import floating.FloatingIconView;
import floating.PanelState;
import floating.VisibilityAnimatorListener;
import app.flow.UiFlowManager;
import app.dispatch2.MapInteractionHelper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import jobs.JobLambda;
import app.activity.jobs.JobResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.map.MapActivityController;
import app.map.MapViewModel;
import app.model.FavoriteLocation;
import app.model.PackageGroup2;
import app.model.PackageOffer;
import app.model.SmsServicePackage;
import app.navigation.DialogButtonClickListener;
import app.payment.PaymentMethodsFragment;
import poi.PoiAction;
import registration.ui.RegistrationEntryFragment;
import registration.ui.SearchModel;
import prompts.PromptType;
import app.purchase.PurchaseController;
import queue.BaseQueue;
import queue.DefaultFlows;
import queue.HandMadeRobustQueue;
import app.dashboard.MapEventHandler;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import androidx.fragment.app.DialogFragment;
import app.hints.ReportQueue;
import app.lannetra.ActionRunner;
import app.favourites.ui.FavouritesView;
import app.service.callbacks.ServiceStateListener;
import app.settings.servicetime.ProviderGate;
import app.map.navigation.MapTab;
import app.map.navigation.SheetController;
import app.map.startup.StartupFlowController;
import support.StringUtils;
import app.settings.handlers.ConsentsToggleAction;
import app.ui.actions.ValueTransformLambda;
import app.ui.StyledAlertBuilder;
import utils.JobUtils;
import app.search2.ViewModelLambda;

/**
 * first and second are untyped; each branch casts them to its own types, so an instance whose kind
 * does not match its values throws ClassCastException when invoked.
 */
public final class RegistrationLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Starts a trial purchase. The service is picked from the offer's nested item arrays:
            // the trial package's first value indexes the group and its second value indexes the
            // service in that group. Example: values 1 and 0 take item 0 of the offer's item 1.
            case 0:
                PackageOffer featuredOffer = (PackageOffer) this.first;
                int i = RegistrationActivity.NO_RESULT_CODE;
                SmsServicePackage service = (SmsServicePackage) ((PackageGroup2) featuredOffer.items[featuredOffer.trialPackage.firstValue]).items[featuredOffer.trialPackage.secondValue];
                RegistrationActivity registrationActivity = (RegistrationActivity) this.second;
                ((ProviderGate) ((kotlin.Lazy) registrationActivity.providerGate).getValue()).forceEnabled.set(true);
                String payload = featuredOffer.trialPackage != null ? (String) featuredOffer.trialPackage.rawData : null;
                PurchaseController viewModel = registrationActivity.getViewModel();
                // The provider gate, created on first read of the lazy, was just forced on; a null
                // service throws here rather than being stored as the offer state.
                Intrinsics.checkNotNull(service);
                viewModel.offerState.set(service);
                PaymentMethodsFragment paymentMethodsFragment = new PaymentMethodsFragment();
                paymentMethodsFragment.onShown = new JobLambda(registrationActivity, 13);
                FragmentManager supportFragmentManager = registrationActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Replaces whatever fragment the container holds, with no tag and no back-stack
                // entry.
                transaction.replace(2131363351, paymentMethodsFragment, null);
                transaction.commit();
                // With a non-empty payload, a non-cancelable alert shows it and the branch
                // returns, so the prompt and analytics event below are skipped; the positive
                // button carries the service to a DialogButtonClickListener of kind 3.
                if (StringUtils.hasText(payload)) {
                    StyledAlertBuilder.of(registrationActivity).setMessage(payload).setPositiveButton(2131953794, new DialogButtonClickListener(3, registrationActivity, service)).setNegativeButton(2131952862, new DialogClickHandler(registrationActivity, 1)).setCancelable(false).show();
                    return Unit.INSTANCE;
                }
                // Without payload text, the registration prompt for the service is shown and a
                // TRY_PROMPT event is logged with the service name under try_prompt_content.
                registrationActivity.showPromptFor(service, PromptType.REGISTRATION);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((kotlin.Lazy) registrationActivity.analyticsLazy).getValue();
                String name = service.name;
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                analyticsLogger.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("try_prompt_content", name);
                analyticsLogger.logEvent(AnalyticsEventType.TRY_PROMPT, linkedHashMap, true);
                return Unit.INSTANCE;
            case 1:
                ((SheetController) this.first).onTabClicked((MapTab) this.second);
                return Unit.INSTANCE;
            // Kind 2, also set by the second constructor: the handler is only used for a null
            // check, and the progress indicator of the controller's activity is hidden if that
            // activity is still set.
            case 2:
                ((JobResultHandler) this.first).getClass();
                ConsentDialogController consentDialogController = (ConsentDialogController) this.second;
                ServiceBoundActivity serviceBoundActivity = consentDialogController.fragment;
                if (serviceBoundActivity != null) {
                    JobUtils.hideProgress(serviceBoundActivity);
                }
                return Unit.INSTANCE;
            case 3:
                // A null response skips the dialog but still hides the progress indicator below.
                ConsentsResponse response = (ConsentsResponse) this.first;
                ConsentDialogController consentDialogController2 = (ConsentDialogController) this.second;
                if (response != null) {
                    // The controller's transform turns the response into dialog data; a missing
                    // transform or a null result shows nothing.
                    ValueTransformLambda transform = consentDialogController2.dialog;
                    Response dialogData = transform != null ? (Response) transform.invoke(response) : null;
                    if (dialogData != null) {
                        ServiceBoundActivity serviceBoundActivity2 = consentDialogController2.fragment;
                        // A resumed activity shows the dialog now, and a paused one queues a kind
                        // 28 TaskDispatcher in resumeActions to show it later; with no activity,
                        // the dialog data is dropped.
                        if (serviceBoundActivity2 == null || !serviceBoundActivity2.resumed) {
                            if (serviceBoundActivity2 != null) {
                                TaskDispatcher action = new TaskDispatcher(28, consentDialogController2, dialogData);
                                serviceBoundActivity2.resumeActions.add(action);
                            }
                        } else {
                            consentDialogController2.showConsentDialog(dialogData);
                        }
                    }
                }
                // Runs on every path, including null responses and dropped dialogs.
                ServiceBoundActivity serviceBoundActivity3 = consentDialogController2.fragment;
                if (serviceBoundActivity3 != null) {
                    JobUtils.hideProgress(serviceBoundActivity3);
                }
                return Unit.INSTANCE;
            case 4:
                // Builds an enum serial descriptor named by second, with one non-optional element
                // per constant in first, in array order, each named by the constant's name().
                // Example: constants A and B give element 0 named A and element 1 named B.
                Enum[] serializerValues = (Enum[]) this.first;
                // Throws NullPointerException if the array is null.
                serializerValues.getClass();
                Enum[] enumValues = serializerValues;
                int length = enumValues.length;
                String serialName = (String) this.second;
                kotlinx.serialization.internal.PluginGeneratedSerialDescriptor enumDescriptor = new kotlinx.serialization.internal.EnumDescriptor(serialName, length);
                for (Enum enumValue : enumValues) {
                    enumDescriptor.addElement(enumValue.name(), false);
                }
                return enumDescriptor;
            case 5:
                // Puts a pending favourite point into the tapped group. The presenter's flow is
                // cleared before use, so a second tap finds it null and does nothing.
                FavouritesPresenter favouritesPresenter = ((GroupListHolder) this.first).callback;
                if (favouritesPresenter != null) {
                    FavouritesGroup group = (FavouritesGroup) this.second;
                    String groupName = group.getName();
                    int colorId = group.getColorId();
                    Intrinsics.checkNotNullParameter(groupName, "name");
                    PointToGroupFlowData pointToGroupFlowData = favouritesPresenter.pointToGroupFlow;
                    if (pointToGroupFlowData != null) {
                        favouritesPresenter.pointToGroupFlow = null;
                        favouritesPresenter.getClass();
                        Intrinsics.checkNotNullParameter(pointToGroupFlowData, "pointToGroupFlowData");
                        MapViewModel mapViewModel = favouritesPresenter.view;
                        // Without a view, the event is skipped but the flow step is still popped
                        // below; an unset action listener throws.
                        if (mapViewModel != null) {
                            MapActivityController mapActivityController = mapViewModel.userActionListener;
                            if (mapActivityController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                                throw null;
                            }
                            FavoriteLocation location = pointToGroupFlowData.location;
                            Intrinsics.checkNotNullParameter(location, "location");
                            // The event carries the group's colour id, the pending location and
                            // the group name.
                            mapActivityController.dispatchEvent(new ChooseGroupForFavouriteClicked(colorId, location, groupName));
                        }
                        UiFlowManager.popStep$default(favouritesPresenter.flowManager);
                        // Leaves the switch for the shared Unit return at the end of invoke.
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.first).invoke((FavouritesTab) this.second);
                return Unit.INSTANCE;
            case 7:
                // Ordinal 0 refreshes the view and ordinal 1 marks it busy; any other ordinal
                // throws NoWhenBranchMatchedException. Both handled cases break to the shared
                // return.
                int ordinal = ((FavouritesTab) this.first).ordinal();
                FavouritesView favouritesView = (FavouritesView) this.second;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    favouritesView.onBusyChanged(true);
                    break;
                } else {
                    favouritesView.onRefresh();
                    break;
                }
            case 8:
                // Instances can chain through first: the nested one runs before this one's action,
                // so the innermost action runs first.
                RegistrationLambda registrationLambda = (RegistrationLambda) this.first;
                if (registrationLambda != null) {
                    registrationLambda.invoke();
                }
                ((PoiAction) this.second).invoke();
                return Unit.INSTANCE;
            case 9:
                // Opens route settings for the location through the presenter's view; without a
                // view nothing happens, and a null location throws.
                FavouritesPresenter favouritesPresenter2 = (FavouritesPresenter) this.first;
                FavoriteLocation location2 = (FavoriteLocation) this.second;
                favouritesPresenter2.getClass();
                Intrinsics.checkNotNullParameter(location2, "location");
                MapViewModel mapViewModel2 = favouritesPresenter2.view;
                if (mapViewModel2 != null) {
                    mapViewModel2.onChangeRouteSettingsClicked(location2);
                }
                return Unit.INSTANCE;
            case 10:
                // Hides the keyboard, then moves focus to a fixed view inside the email form; an
                // unset keyboard helper throws.
                KeyboardVisibilityListener keyboardVisibilityListener = ((SearchModel) this.first).keyboardHelper;
                if (keyboardVisibilityListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardHelper");
                    throw null;
                }
                keyboardVisibilityListener.hideKeyboard();
                EmailFormBinding emailFormBinding = (EmailFormBinding) this.second;
                emailFormBinding.getRoot().findViewById(2131362415).requestFocus();
                return Unit.INSTANCE;
            case 11:
                // Same as kind 10, but for the registration entry screen and its binding.
                KeyboardVisibilityListener keyboardVisibilityListener2 = ((RegistrationEntryFragment) this.first).helper;
                if (keyboardVisibilityListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardHelper");
                    throw null;
                }
                keyboardVisibilityListener2.hideKeyboard();
                RegistrationBinding registrationBinding = (RegistrationBinding) this.second;
                registrationBinding.getRoot().findViewById(2131362415).requestFocus();
                return Unit.INSTANCE;
            // Runs the first function, then the toggle action if one is set.
            case 12:
                ((Function0) this.first).invoke();
                ConsentsToggleAction consentsToggleAction = (ConsentsToggleAction) this.second;
                if (consentsToggleAction != null) {
                    consentsToggleAction.invoke();
                }
                return Unit.INSTANCE;
            case 13: {
                // Maps every alternative JSON name to the index of its element, rejecting duplicates
                Map jsonNamesMap = new LinkedHashMap<>();
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.second;
                kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
                kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.first;
                kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(serialDescriptor, json);
                int elementsCount = serialDescriptor.getElementsCount();
                // Only alternative names from JsonNames go into the map, each keyed to its element
                // index; the elements' own names are not added.
                for (int elementIndex = 0; elementIndex < elementsCount; elementIndex++) {
                    Iterable elementAnnotations = serialDescriptor.getElementAnnotations(elementIndex);
                    ArrayList annotationCandidates = new ArrayList<>();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                            annotationCandidates.add(annotation);
                        }
                    }
                    // singleOrNull yields null when an element has no JsonNames or more than one,
                    // so such an element contributes no names.
                    kotlinx.serialization.json.JsonNames jsonNamesAnnotation = (kotlinx.serialization.json.JsonNames) kotlin.collections.CollectionsKt.singleOrNull(annotationCandidates);
                    if (jsonNamesAnnotation != null) {
                        String[] alternativeNames = jsonNamesAnnotation.names();
                        if (alternativeNames != null) {
                            for (String alternativeName : alternativeNames) {
                                String elementKind;
                                // The error message says "enum value" for enum descriptors and
                                // "property" for anything else.
                                if (Intrinsics.areEqual(serialDescriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                                    elementKind = "enum value";
                                } else {
                                    elementKind = "property";
                                }
                                // Example: element 0 lists names a and b, and element 1 lists b.
                                // At element 1 the lookup finds b already mapped to 0, and the
                                // message names both elements before the JsonException is thrown.
                                if (jsonNamesMap.containsKey(alternativeName)) {
                                    String duplicateMessage = "The suggested name '" + alternativeName + "' for " + elementKind + " " + serialDescriptor.getElementName(elementIndex)
                                            + " is already one of the names for " + elementKind + " "
                                            + serialDescriptor.getElementName(((Number) kotlin.collections.MapsKt.getValue(jsonNamesMap, alternativeName)).intValue()) + " in " + serialDescriptor;
                                    Intrinsics.checkNotNullParameter(duplicateMessage, "message");
                                    throw new kotlinx.serialization.json.internal.JsonException(duplicateMessage);
                                }
                                jsonNamesMap.put(alternativeName, elementIndex);
                            }
                        }
                    }
                }
                // An empty result is returned as the shared empty map instead of the new
                // LinkedHashMap.
                return jsonNamesMap.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : jsonNamesMap;
            }
            case 14:
                // Builds a robust queue over the given storage queue, a scope on the BASE_FLOW
                // dispatcher and a handoff bound to the exchange's sendAccelerations method; a
                // null exchange throws before anything is built.
                BaseQueue send = (BaseQueue) this.first;
                kotlinx.coroutines.CoroutineDispatcher config = DefaultFlows.BASE_FLOW;
                app.cache.scope.NcsScope request = new app.cache.scope.NcsScope(config);
                DataExchange exchange = (DataExchange) this.second;
                Intrinsics.checkNotNull(exchange);
                MapEventHandler handoff = new MapEventHandler(2, exchange, DataExchange.class, "sendAccelerations", "sendAccelerations(Lcom/welrira/telematics_data_collector/protocol/AccelerationPackageDTO;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 17);
                return new HandMadeRobustQueue(send, request, handoff);
            case 15:
                ((ReportQueue) this.first).onStateChanged((MapInteractionHelper) this.second);
                return Unit.INSTANCE;
            case 16:
                // Adds second to the storage under its lock, then drains outside the lock, so the
                // item is stored before any drain starts.
                HandMadeRobustQueue handMadeRobustQueue = (HandMadeRobustQueue) this.first;
                BaseQueue storage = handMadeRobustQueue.getStorage();
                Object item = this.second;
                synchronized (storage.lock) {
                    storage.items.add(item);
                }
                handMadeRobustQueue.drain();
                return Unit.INSTANCE;
            case 17:
                // Hides the floating icon. An opened panel is made visible at alpha 1 and fades to
                // 0 over 200 ms, and the panel state becomes READY whether or not it was opened.
                FloatingIconController floatingIconController = (FloatingIconController) this.first;
                FloatingIconView floatingIconView = floatingIconController.getIconState();
                if (floatingIconView != null) {
                    if (floatingIconView.state == PanelState.OPENED) {
                        VisibilityAnimatorListener listener = new VisibilityAnimatorListener(floatingIconView, 0);
                        View view = floatingIconView.view;
                        view.setAlpha(1.0f);
                        // 0 is View.VISIBLE, so the fade starts from a shown view.
                        view.setVisibility(0);
                        view.animate().alpha(0.0f).setDuration(200L).setListener(listener).start();
                    }
                    floatingIconView.state = PanelState.READY;
                }
                // The icon is removed from the window manager only when its position has been
                // saved.
                if (floatingIconController.getPositionSaved()) {
                    floatingIconController.removeFromWindow((WindowManager) this.second);
                }
                return Unit.INSTANCE;
            case 18:
                // Falls back to the stored config when none has arrived; the whole check runs
                // under the provider's monitor.
                ConfigProvider configProvider = (ConfigProvider) this.first;
                ConfigHandler configHandler = (ConfigHandler) this.second;
                synchronized (configProvider) {
                    // A config set in the meantime wins, and only a log line is written.
                    if (configProvider.getAppConfig() != null) {
                        configProvider.log.info("MDS lifecycle: config updated in the meantime");
                    } else {
                        AppConfigDTO loadedConfig = configProvider.loadStoredConfig();
                        configProvider.log.info("MDS lifecycle: using old config: " + loadedConfig);
                        // A stored config is installed, then the handler receives the active
                        // config if the provider reports one, else the stored one, and each
                        // registered listener runs in order. A null stored config changes nothing.
                        if (loadedConfig != null) {
                            configProvider.setConfig(loadedConfig);
                            AppConfigDTO currentConfig = configProvider.getActiveConfig();
                            if (currentConfig != null) {
                                loadedConfig = currentConfig;
                            }
                            configHandler.invoke(loadedConfig);
                            Iterator listenerIterator = configProvider.configListeners.iterator();
                            while (listenerIterator.hasNext()) {
                                ((Function0) listenerIterator.next()).invoke();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                // Returns the sum of the smoothing time and the detector's buffer time; for
                // example, 300 and 200 give 500.
                return ((ODAParametersDTO) this.first).distractionGravitySmoothingTime() + ((DistractionDetector) this.second).bufferTime;
            case 20:
                // Under the runner's lock, stores a pending request bound to the fragment's
                // loadTripVisualisation method, replacing any earlier pending request.
                ActionRunner actionRunner = (ActionRunner) this.first;
                TripDetailsFragment tripDetailsFragment = (TripDetailsFragment) this.second;
                TripDetailsFragment.logger.error("Failure, think what to do about it");
                MapEventHandler mapEventHandler = new MapEventHandler(2, tripDetailsFragment, TripDetailsFragment.class, "loadTripVisualisation", "loadTripVisualisation(JLcom/welrira/ubi/ui/TripVisualisationHolder;)V", 0, 23);
                synchronized (actionRunner) {
                    actionRunner.pendingRequest = mapEventHandler;
                }
                return Unit.INSTANCE;
            case 21:
                ((Function1) this.first).invoke((BelvaDorState) this.second);
                return Unit.INSTANCE;
            case 22:
                ArrayList pathSegments = (ArrayList) this.first;
                if (!pathSegments.isEmpty()) {
                    io.ktor.http.Url url = (io.ktor.http.Url) this.second;
                    int pathStart = kotlin.text.StringsKt.indexOf(url.toString(), '/', url.getProtocol().getName().length() + 3, false);
                    // No slash after the host gives an empty path, as does an empty segment list
                    // above.
                    if (pathStart == -1) {
                        return "";
                    }
                    String fullUrl = url.toString();
                    int pathEnd = kotlin.text.StringsKt.indexOfAny(fullUrl, new char[]{'?', '#'}, pathStart, false);
                    if (pathEnd != -1) {
                        String encodedPath = fullUrl.substring(pathStart, pathEnd);
                        Intrinsics.checkNotNullExpressionValue(encodedPath, "substring(...)");
                        return encodedPath;
                    }
                    String encodedPathToEnd = fullUrl.substring(pathStart);
                    Intrinsics.checkNotNullExpressionValue(encodedPathToEnd, "substring(...)");
                    return encodedPathToEnd;
                }
                return "";
            case 23:
                boolean versionMatches = kotlin.text.StringsKt.contains("16.0.1 (h)", "13.3.0", false);
                // Shows the release note dialog, or the about dialog when there is no note.
                StartupFlowController startupFlowController = (StartupFlowController) this.first;
                if (versionMatches) {
                    startupFlowController.attentionManager.markSeen(NotificationConsentType.FULLSCREEN_CATEGORY);
                }
                LocalizedReleaseNote localizedReleaseNote = (LocalizedReleaseNote) this.second;
                if (localizedReleaseNote != null) {
                    org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(app.dialogs.AboutDialogFragment.class);
                    DialogFragment releaseNoteDialog = EventFactory.createReleaseNoteFragment(localizedReleaseNote);

                    String dialogTag = "dialog";
                    ServiceBoundActivity serviceBoundActivity4 = startupFlowController.activity;
                    if (serviceBoundActivity4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }

                    // A resumed activity shows the note now and clears any parked action;
                    // otherwise a kind 24 instance is parked in locationPermissionHelper to show
                    // the same fragment later.
                    if (serviceBoundActivity4.resumed) {
                        startupFlowController.locationPermissionHelper = null;
                        FragmentManager fragmentManager = startupFlowController.fragmentManager;
                        if (fragmentManager != null) {
                            releaseNoteDialog.show(fragmentManager, dialogTag);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("supportFragmentManager");
                            throw null;
                        }
                    }
                    else {
                        startupFlowController.locationPermissionHelper = new RegistrationLambda(24, releaseNoteDialog, startupFlowController);
                    }
                }
                else {
                    // Without a note, the about dialog is shown at once with no resumed check; an
                    // unset fragment manager throws.
                    DialogFragment aboutDialog = new AboutDialogFragment();
                    FragmentManager supportFragmentManager2 = startupFlowController.fragmentManager;
                    if (supportFragmentManager2 != null) {
                        aboutDialog.show(supportFragmentManager2, "dialog");
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentManager");
                        throw null;
                    }
                }
                return Unit.INSTANCE;

            case 24:
                // Deferred show from kind 23: the prepared dialog goes to the controller's
                // fragment manager under the tag "dialog", and an unset manager throws.
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.info("Handled with delay in order to prevent exceptions while displaying dialogs.");
                FragmentManager fragmentManager = ((StartupFlowController) this.second).fragmentManager;
                if (fragmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supportFragmentManager");
                    throw null;
                }
                ((DialogFragment) this.first).show(fragmentManager, "dialog");
                return Unit.INSTANCE;

            case 25:
                int i2 = MainMenuActivity.NO_FLAGS;
                // Same deferred show for the main menu, using its own support fragment manager.
                MainMenuActivity mainMenuActivity = (MainMenuActivity) this.first;
                mainMenuActivity.log.info("Handled with delay in order to prevent exceptions while displaying dialogs.");
                FragmentManager supportFragmentManager3 = mainMenuActivity.getSupportFragmentManager();
                ((DialogFragment) this.second).show(supportFragmentManager3, "dialog");
                return Unit.INSTANCE;
            // Refreshes the menu before running the view-model action.
            case 26:
                int i3 = MainMenuActivity.NO_FLAGS;
                ((MainMenuActivity) this.first).refreshMenu();
                ((ViewModelLambda) this.second).invoke();
                return Unit.INSTANCE;
            // The listener kept in the tag's first slot is told of the state change with true, the
            // context service and false.
            case 27:
                ContextTag contextTag = (ContextTag) this.first;
                ((ServiceStateListener) contextTag.first).onStateChanged(true, (ContextService) this.second, false);
                return Unit.INSTANCE;
            default:
                // Every kind not listed above, 28 and up or negative, shows the favourite edit
                // dialog on the map activity's manager under the tag handleFavorite.
                int i4 = MapActivity.NO_FLAGS;
                MapActivity mapActivity = (MapActivity) this.second;
                FragmentManager supportFragmentManager4 = mapActivity.getSupportFragmentManager();
                ((FavoriteEditDialog) this.first).show(supportFragmentManager4, "handleFavorite");
                return Unit.INSTANCE;
        }
        // Shared exit for the branches that break: kinds 5 and 7.
        return Unit.INSTANCE;
    }

    public RegistrationLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind to 2 and keeps only the handler and controller; the consents request is not
     * stored.
     */
    public RegistrationLambda(JobResultHandler jobResultHandler, ConsentsRequest consentsRequest, ConsentDialogController consentDialogController) {
        this.kind = 2;
        this.first = jobResultHandler;
        this.second = consentDialogController;
    }
}
