/*
 * Completion handler for background jobs, shared by several unrelated owners. kind chooses both
 * the owner class and the job and result types each branch casts to, and nothing checks that they
 * agree. deliverValue handles a successful result and deliverError a failure; for a given kind
 * both usually act on the same owner, clearing its loading flag or notifying its listeners. Kinds
 * 0 to 9 map, in order, to DashboardViewModel, SearchDataSource, SharingController,
 * BelvaDorRepository, PushConsentHandler, NicknameController, PackagePreferenceStore,
 * ListenerSettings, TripPlannerActivity and TripPlannerFragment. Kinds 4, 6, 7 and 8 take no
 * action on failure.
 */
package app.search;

import app.model.ChannelConsent;
import app.model.ConsentPrompt;
import app.model.Link4HelpInfo;
import app.model.Link4RanksInfo;
import app.model.OfferSet;
import app.model.PartnerOffer;
import app.model.RouteInfo2;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey;

import android.util.SparseBooleanArray;

import app.activity.jobs.SharingController;
import app.chunk.DataChunk;
import app.core2.ListenerSettings;
import app.core2.NaviServiceBase;
import app.data.ClassBoundAdapter;
import app.errors.ResponseErrorException;
import app.jobs.JobResultHandler;
import app.navigation2.BelvaDorRepository;
import app.navigation2.RouteSettings;
import app.tripplanner.TripPlannerFragment;
import account.sync.BackgroundTask;
import account.sync.CancellableTask;
import account.sync.ConsentsRequest;
import account.sync.DashboardInfoJob;
import account.sync.GpsAgreementJob;
import account.sync.IntIdRequest;
import account.sync.PartnerOffersJob;
import account.sync.PositionUpdateJob;
import account.sync.RouteDclJob;
import account.sync.StaticRequest;
import app.attention.NotificationConsentType;
import consent.PushConsentHandler;
import messages.ResourceException;
import nickname.NicknameAddListener;
import nickname.NicknameController;

import kotlin.jvm.internal.Intrinsics;

import com.welrira.net.protocol.objects.BelvaDorSettings;
import com.welrira.net.protocol.response.ClientSettingsResponse;
import com.welrira.net.protocol.response.ConsentsResponse;
import com.welrira.net.protocol.response.DashboardInfoResponse;
import com.welrira.net.protocol.response.FirebaseTokenResponse;
import com.welrira.net.protocol.response.GpsAgreementResponse;
import com.welrira.net.protocol.response.InfoHeaderType;
import com.welrira.net.protocol.response.ItemListResponse;
import com.welrira.net.protocol.response.OffersConsents;
import com.welrira.net.protocol.response.OffersState;
import com.welrira.net.protocol.response.PartnerOffersResponse;
import com.welrira.net.protocol.response.PositionUpdateResponse;
import com.welrira.net.protocol.response.ProfileResponse;
import com.welrira.net.protocol.response.TripPlanResponse;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class DashboardResultHandler extends JobResultHandler {
    /**
     * Fixed per instance, this value decides every cast in both callbacks. Any unlisted value
     * falls into the default branches, and in deliverValue that branch treats the owner as a
     * TripPlannerFragment.
     */
    public final int kind;
    public final Object owner;

    public DashboardResultHandler(Object obj, int i10) {
        super();
        this.kind = i10;
        this.owner = obj;
    }

    @Override // app.jobs.JobResultHandler
    public final void deliverError(CancellableTask task, ResourceException error) {
        switch (this.kind) {
            case 0:
                DashboardInfoJob job = (DashboardInfoJob) task;
                DashboardViewModel viewModel = (DashboardViewModel) this.owner;
                viewModel.loading.set(false);
                // On failure the banner falls back to the URL a successful load last stored under
                // LINK4_PROMO_BANNER_URL, or to null if none is stored, so the last good banner
                // stays visible.
                String bannerUrl =
                        viewModel.settings.getStringOrDefault(
                                SettingKey.LINK4_PROMO_BANNER_URL, null);
                viewModel.bannerUrl.set(bannerUrl);
                break;
            case 1:
                PartnerOffersJob partnerOffersJob = (PartnerOffersJob) task;
                ((SearchDataSource) this.owner).loadingFlag.set(false);
                break;
            case 2:
                PositionUpdateJob request = (PositionUpdateJob) task;
                SharingController.LOG.info("position update failed " + error);
                if (error != null) {
                    error.printStackTrace();
                }
                if (error instanceof ResponseErrorException) {
                    // The errno is narrowed to a short before it is compared with 69. Only that
                    // code stops sharing; any other error is just logged.
                    if ((short)
                                    (((short)
                                            ((ResponseErrorException) error)
                                                    .errorResponse
                                                    .getErrno()))
                            == 69) {
                        ((SharingController) this.owner).stopSharing();
                    }
                }
                break;
            case 3:
                BackgroundTask background = (BackgroundTask) task;
                BelvaDorRepository belvaDorRepository =
                        (BelvaDorRepository) this.owner;
                // Only the loading flag is cleared; previously loaded settings stay in effect.
                belvaDorRepository.loading.set(false);
                break;
            case 5:
                StaticRequest request2 = (StaticRequest) task;
                Iterator<NicknameAddListener> iterator =
                        ((NicknameController) this.owner).pendingRequests.iterator();
                while (iterator.hasNext()) {
                    NicknameAddListener next = iterator.next();
                    // Every pending listener is told of the failure and has its saving state
                    // cleared. It gets the error response when the error is a
                    // ResponseErrorException and null otherwise. The loop only notifies; listeners
                    // stay in pendingRequests.
                    ResponseErrorException responseErrorException =
                            (ResponseErrorException) (!(error instanceof ResponseErrorException)
                                    ? null
                                    : error);
                    next.onFailure(
                            responseErrorException != null
                                    ? responseErrorException.errorResponse
                                    : null);
                    next.setSaving(false);
                }
                break;
            case 6:
                ClassBoundAdapter classBoundAdapter = (ClassBoundAdapter) task;
                break;
            case 7:
                GpsAgreementJob gpsAgreementJob = (GpsAgreementJob) task;
                break;
            case 8:
                IntIdRequest idRequest = (IntIdRequest) task;
                break;
            case 9:
                RouteDclJob routeDclJob = (RouteDclJob) task;
                ((TripPlannerFragment) this.owner).placeholderLayout.setVisibility(8);
                break;
            default:
                break;
        }
    }

    @Override // app.jobs.JobResultHandler
    public final void deliverValue(CancellableTask task, Object value) {
        switch (this.kind) {
            case 0:
                DashboardInfoJob receiver = (DashboardInfoJob) task;
                DashboardInfoResponse result = (DashboardInfoResponse) value;
                Intrinsics.checkNotNullParameter(result, "result");
                DashboardViewModel viewModel = (DashboardViewModel) this.owner;
                // loading is cleared before parsing. Each field below is read from the root
                // chunk's value map by key, and an absent key is handled as null.
                viewModel.loading.set(false);
                String str = (String) result.getRootChunk().values.get("banner.url");
                viewModel.bannerUrl.set(str);
                PreferenceStore preferenceStore = viewModel.settings;
                // A non-empty URL is persisted for deliverError to fall back on, while null or an
                // empty string removes the stored value. For example, an empty banner.url sets
                // bannerUrl to the empty string and deletes the cached URL.
                if ((str != null) && (str.length() != 0) != false) {
                    preferenceStore.putString(SettingKey.LINK4_PROMO_BANNER_URL, str);
                } else {
                    preferenceStore.removeValue(SettingKey.LINK4_PROMO_BANNER_URL);
                }
                String str2 = (String) result.getRootChunk().values.get("info.header");
                viewModel.infoHeader.set(str2);
                String str3 = (String) result.getRootChunk().values.get("info.header.type");
                InfoHeaderType infoHeaderTypeValueOf =
                        str3 != null ? InfoHeaderType.valueOf(str3) : null;
                viewModel.infoHeaderType.set(infoHeaderTypeValueOf);
                String str4 =
                        (String) result.getRootChunk().values.get("inactive.style.button.message");
                viewModel.inactiveStyleButtonMessage.set(str4);
                String str5 =
                        (String)
                                result.getRootChunk()
                                        .values
                                        .get("inactive.competition.button.message");
                viewModel.inactiveCompetitionButtonMessage.set(str5);
                DataChunk dataChunk = (DataChunk) result.getRootChunk().values.get("ranks.info");
                // ranksInfo is set on every response, to null when ranks.info is absent. The
                // consent, help and offers fields below instead keep their old values when their
                // chunk is missing.
                Link4RanksInfo ranksInfo = dataChunk != null ? new Link4RanksInfo(dataChunk) : null;
                viewModel.ranksInfo.set(ranksInfo);
                DataChunk dataChunk2 = (DataChunk) result.getRootChunk().values.get("consents");
                OffersConsents offersConsents =
                        dataChunk2 != null ? new OffersConsents(dataChunk2) : null;
                // Without a consents chunk both consent fields keep their current values, which
                // start as the view model's defaults. With one, the main offers pair goes to
                // primaryConsent and the partner offers pair to secondaryConsent.
                if (offersConsents != null) {
                    OffersState offersState = offersConsents.offersState;
                    ConsentPrompt offersRequiredConsent = offersConsents.offersRequiredConsent;
                    DashboardConsentData consentData =
                            new DashboardConsentData(offersState, offersRequiredConsent);
                    viewModel.primaryConsent.set(consentData);
                    OffersState offersState2 = offersConsents.partnerOffersState;
                    ConsentPrompt partnerOffersRequiredConsent =
                            offersConsents.partnerOffersRequiredConsent;
                    DashboardConsentData consentData2 =
                            new DashboardConsentData(offersState2, partnerOffersRequiredConsent);
                    viewModel.secondaryConsent.set(consentData2);
                }
                DataChunk dataChunk3 = (DataChunk) result.getRootChunk().values.get("help.info");
                Link4HelpInfo helpInfo =
                        dataChunk3 != null ? new Link4HelpInfo(dataChunk3) : null;
                // Help values are applied only when help.info is present. The dial link prefixes
                // the accident number, so 112 becomes tel:112.
                if (helpInfo != null) {
                    viewModel.helpHeader.set(helpInfo.formsUrl);
                    viewModel.helpSubtitle.set(helpInfo.accidentFormUrl);
                    String strT = "tel:" + helpInfo.accidentNumber;
                    viewModel.telUrl.set(strT);
                }
                DataChunk dataChunk4 = (DataChunk) result.getRootChunk().values.get("offers");
                OfferSet offerSet = dataChunk4 != null ? new OfferSet(dataChunk4) : null;
                // offers is replaced only when present, so a response without it keeps the
                // previous set.
                if (offerSet != null) {
                    viewModel.offers.set(offerSet);
                    break;
                }
                break;
            case 1:
                PartnerOffersJob receiver2 = (PartnerOffersJob) task;
                PartnerOffersResponse result2 = (PartnerOffersResponse) value;
                Intrinsics.checkNotNullParameter(result2, "result");
                SearchDataSource searchDataSource = (SearchDataSource) this.owner;
                searchDataSource.loadingFlag.set(false);
                androidx.databinding.ObservableArrayList items = searchDataSource.items;
                // The list is emptied and refilled with one addAll, so observers see a clear
                // followed by a single bulk insertion rather than per-item adds.
                items.clear();
                DataChunk[] chunkArray = (DataChunk[]) result2.getRootChunk().values.get("offers");
                // A missing offers array or a null element is rejected by these checks, with the
                // list already emptied.
                Intrinsics.checkNotNullExpressionValue(chunkArray, "getChunkArray(...)");
                // Presized to the array length, with one PartnerOffer per chunk.
                ArrayList array = new ArrayList(chunkArray.length);
                for (DataChunk dataChunk5 : chunkArray) {
                    Intrinsics.checkNotNull(dataChunk5);
                    array.add(new PartnerOffer(dataChunk5));
                }
                items.addAll(array);
                break;
            case 2:
                PositionUpdateJob receiver3 = (PositionUpdateJob) task;
                PositionUpdateResponse result3 = (PositionUpdateResponse) value;
                // A successful position update is only logged; the response is not read.
                SharingController.LOG.info("position updated");
                break;
            case 3:
                BackgroundTask background = (BackgroundTask) task;
                ClientSettingsResponse result4 = (ClientSettingsResponse) value;
                if (result4 != null) {
                    Boolean bool =
                            (Boolean) result4.getRootChunk().values.get("wifi.disconnection.prompt.enabled");
                    if (bool != null) {
                        bool.booleanValue();
                    }
                    BelvaDorRepository belvaDorRepository =
                            (BelvaDorRepository) this.owner;
                    belvaDorRepository.getClass();
                    // When driving.style.settings unwraps to non-null, it becomes the repository's
                    // current settings and is stored as JSON, made with the repository's Gson,
                    // under DRIVING_STYLE_SETTINGS. Otherwise the current settings and the stored
                    // copy stay as they were.
                    BelvaDorSettings settings =
                            BelvaDorSettings.unwrap(
                                    (DataChunk)
                                            result4.getRootChunk()
                                                    .values
                                                    .get("driving.style.settings"));
                    com.google.gson.Gson mVar = belvaDorRepository.gson;
                    PreferenceStore preferenceStore2 = belvaDorRepository.settingsStore;
                    if (settings != null) {
                        belvaDorRepository.belvaDorSettings =
                                BelvaDorSettings.unwrap(
                                        (DataChunk)
                                                result4.getRootChunk()
                                                        .values
                                                        .get("driving.style.settings"));
                        String strJ =
                                mVar.toJson(belvaDorRepository.belvaDorSettings);
                        preferenceStore2.putString(
                                PrefKey.DRIVING_STYLE_SETTINGS, strJ);
                    }
                    // The variant settings under link4.driving.style.settings are stored
                    // separately under LINK4_VARIANT_DRIVING_STYLE_SETTINGS and also registered
                    // for RouteSettings.DEFAULT in settingsByRoute.
                    if (BelvaDorSettings.unwrap(
                                    (DataChunk)
                                            result4.getRootChunk()
                                                    .values
                                                    .get("link4.driving.style.settings"))
                            != null) {
                        BelvaDorSettings belvaDorSettings =
                                BelvaDorSettings.unwrap(
                                        (DataChunk)
                                                result4.getRootChunk()
                                                        .values
                                                        .get("link4.driving.style.settings"));
                        String strJ2 = mVar.toJson(belvaDorSettings);
                        preferenceStore2.putString(
                                PrefKey.LINK4_VARIANT_DRIVING_STYLE_SETTINGS, strJ2);
                        belvaDorRepository.settingsByRoute.put(
                                RouteSettings.DEFAULT, belvaDorSettings);
                    }
                    // loading is cleared only for a non-null response; a null result leaves it
                    // set.
                    belvaDorRepository.loading.set(false);
                    break;
                }
                break;
            case 4:
                ConsentsRequest receiver4 = (ConsentsRequest) task;
                ConsentsResponse consentsResponse = (ConsentsResponse) value;
                if (consentsResponse != null) {
                    PushConsentHandler pushConsentHandler = (PushConsentHandler) this.owner;
                    pushConsentHandler.getClass();
                    // The first accepted prompt with a push channel whose value is true decides
                    // the outcome and returns at once. The push consent attention is marked active
                    // when POST_NOTIFICATIONS is not granted and cleared when it is. Prompts that
                    // are not accepted, and null channel arrays, are skipped.
                    ConsentPrompt[] consents = consentsResponse.getConsents();
                    Intrinsics.checkNotNullExpressionValue(consents, "getConsents(...)");
                    for (ConsentPrompt consentPrompt : consents) {
                        if (consentPrompt.value) {
                            ChannelConsent[] channelConsentArr =
                                    consentPrompt.communicationChannels;
                            if (channelConsentArr != null) {
                                for (ChannelConsent channelConsent : channelConsentArr) {
                                    if (channelConsent.isPush && channelConsent.value) {
                                        if (!pushConsentHandler.permissionSource.hasPermission(
                                                "android.permission.POST_NOTIFICATIONS")) {
                                            pushConsentHandler.attentionManager.markActive(
                                                    NotificationConsentType
                                                            .PUSH_NOTIFICATION_CONSENT);
                                            return;
                                        }
                                        pushConsentHandler.attentionManager.unmarkActive(
                                                NotificationConsentType
                                                        .PUSH_NOTIFICATION_CONSENT);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when no accepted push channel exists, so the attention is
                    // cleared; a null response changes nothing.
                    pushConsentHandler.attentionManager.unmarkActive(
                            NotificationConsentType.PUSH_NOTIFICATION_CONSENT);
                    break;
                }
                break;
            case 5:
                StaticRequest receiver5 = (StaticRequest) task;
                ProfileResponse profileResponse = (ProfileResponse) value;
                Iterator<NicknameAddListener> it =
                        ((NicknameController) this.owner).pendingRequests.iterator();
                while (it.hasNext()) {
                    NicknameAddListener next = it.next();
                    // All pending listeners are notified and their saving state cleared. The
                    // profile content is not read, and the listeners stay in the collection.
                    next.onSuccess();
                    next.setSaving(false);
                }
                break;
            case 6:
                ClassBoundAdapter receiver6 = (ClassBoundAdapter) task;
                FirebaseTokenResponse result5 = (FirebaseTokenResponse) value;
                ((PackagePreferenceStore) this.owner)
                        .putBoolean(SettingKey.FIREBASE_TOKEN_REGISTERED, true);
                break;
            case 7:
                GpsAgreementJob gpsAgreementJob = (GpsAgreementJob) task;
                // The acknowledgement flag is stored on any successful response, whatever it
                // contains.
                GpsAgreementResponse gpsAgreementResponse = (GpsAgreementResponse) value;
                ((ListenerSettings) this.owner)
                        .settings.putBoolean(PrefKey.USER_AGREED_FOR_GPS_SERVER_ACK, true);
                break;
            case 8:
                IntIdRequest intIdRequest = (IntIdRequest) task;
                TripPlanResponse tripPlanResponse = (TripPlanResponse) value;
                NaviServiceBase naviService =
                        ((TripPlannerActivity) this.owner).getNaviService();
                // Key 2 in the service's state store is set to true only when the activity has a
                // navigation service; otherwise the result is dropped.
                if (naviService != null) {
                    ((SparseBooleanArray) naviService.stateStore.value)
                            .put(2, true);
                    break;
                }
                break;
            default:
                RouteDclJob receiver7 = (RouteDclJob) task;
                // Also reached by any kind not listed above. The first route of the item list is
                // posted to the fragment's tripLive.
                RouteInfo2 routeDetails = ((ItemListResponse) value).getFirst();
                ((TripPlannerFragment) this.owner).tripLive.postValue(routeDetails);
                break;
        }
    }
}
