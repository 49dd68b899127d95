/*
 * Routes events from data-binding observables and dashboard actions into the StateFlows of a
 * DashboardViewModel, with kind choosing the event. Cases 0 and 1 dismiss the consent or screen
 * dialog and restore its live prompt from the stored one. Cases 3 and 4 decide whether an offer
 * needs consent before navigating. Cases 2, 5, 6 and 7 mirror header text, header icon, banner URL
 * and the loading flag. Cases 8 and 9 copy a message and whether it is empty, then refresh
 * buttons. Case 10 and the default pass consent or screen data on, clear ready and refresh
 * buttons.
 */
package app.compose.lambdas;

import app.dashboard.DashboardController;
import dashboard.DashboardViewModel;
import app.dashboard.DashboardDestination;
import app.search.DashboardConsentData;
import com.welrira.net.protocol.response.InfoHeaderType;
import com.welrira.net.protocol.response.OffersState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import media.playback.ui.CheckboxDialogModel;

public final class ConsentEventHandler implements Function1 {
    /**
     * Fixed at construction. Each case casts the argument to its own type, so an argument of the
     * wrong type throws ClassCastException.
     */
    public final int kind;
    public final DashboardViewModel controller;

    public ConsentEventHandler(DashboardViewModel dashboardViewModel, int i) {
        this.kind = i;
        this.controller = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Scratch value reused across cases: a 0/1 flag in cases 3 and 4, and ordinal + 1 (or -1)
        // in case 5.
        int i;
        int i2 = this.kind;
        switch (i2) {
            case 0:
                // The dialog model is only null-checked here. Dismissal does not read it.
                Intrinsics.checkNotNullParameter((CheckboxDialogModel) obj, "it");
                DashboardViewModel dashboardViewModel = this.controller;
                Boolean boolean1 = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState = dashboardViewModel.consentVisible;
                mutableState.getClass();
                mutableState.setValue(boolean1);
                // Dismissing copies consentData into consentDataLive, overwriting any edits
                // written there while the dialog was open, such as those from ChannelFlowUpdater
                // kind 0.
                Object value = dashboardViewModel.consentData.getValue();
                dashboardViewModel.consentDataLive.setValue(value);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((CheckboxDialogModel) obj, "it");
                DashboardViewModel dashboardViewModel2 = this.controller;
                Boolean boolean2 = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState2 = dashboardViewModel2.screenVisible;
                mutableState2.getClass();
                mutableState2.setValue(boolean2);
                // Same restore as case 0, from screenData into screenDataLive.
                Object value2 = dashboardViewModel2.screenData.getValue();
                dashboardViewModel2.screenDataLive.setValue(value2);
                return Unit.INSTANCE;
            case 2:
                androidx.databinding.ObservableField observableField4 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField4, "it");
                kotlinx.coroutines.flow.MutableStateFlow mutableState3 = this.controller.headerText;
                String str = (String) observableField4.get();
                // A null field becomes an empty string, so this path always writes a non-null
                // String.
                if (str == null) {
                    str = "";
                }
                mutableState3.getClass();
                mutableState3.setValue(str);
                break;
            case 3:
                DashboardController dashboardController = (DashboardController) obj;
                Intrinsics.checkNotNullParameter(dashboardController, "it");
                DashboardViewModel dashboardViewModel3 = this.controller;
                // When consent is not available, only the loading flag is raised. Visibility,
                // navigation and actionHandler are left as they were.
                if (dashboardViewModel3.consentState.getValue() == OffersState.CONSENT_NOT_AVAILABLE) {
                    Boolean boolean3 = Boolean.TRUE;
                    kotlinx.coroutines.flow.MutableStateFlow mutableState4 = dashboardViewModel3.loading;
                    mutableState4.getClass();
                    mutableState4.setValue(boolean3);
                } else {
                    // The dialog is shown only when consent is required and consent data exists.
                    // For example, CONSENT_REQUIRED with null consentData gives 0, and so does any
                    // other state, so the code navigates straight away.
                    if (dashboardViewModel3.consentState.getValue() == OffersState.CONSENT_REQUIRED && dashboardViewModel3.consentData.getValue() != null) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    Boolean boolean4 = Boolean.valueOf(i != 0);
                    kotlinx.coroutines.flow.MutableStateFlow mutableState5 = dashboardViewModel3.consentVisible;
                    mutableState5.getClass();
                    mutableState5.setValue(boolean4);
                    // Reads back the value just set. If the dialog is visible, navigation is
                    // deferred by storing an OfferActionLambda, which ConsentDialogHandler runs
                    // after acceptance. Otherwise it navigates to LINK4_OFFER now and drops any
                    // earlier deferred action.
                    if (((Boolean) mutableState5.getValue()).booleanValue()) {
                        dashboardViewModel3.actionHandler = new OfferActionLambda(dashboardController, 2);
                    } else {
                        dashboardController.navigate(DashboardDestination.LINK4_OFFER);
                        dashboardViewModel3.actionHandler = null;
                    }
                }
                break;
            case 4:
                DashboardController dashboardController2 = (DashboardController) obj;
                Intrinsics.checkNotNullParameter(dashboardController2, "it");
                DashboardViewModel dashboardViewModel4 = this.controller;
                // Same decision as case 3, but on screenState and screenData. It defers with an
                // OfferActionLambda of kind 3 or navigates to PARTNERS_OFFER.
                if (dashboardViewModel4.screenState.getValue() == OffersState.CONSENT_NOT_AVAILABLE) {
                    Boolean boolean5 = Boolean.TRUE;
                    kotlinx.coroutines.flow.MutableStateFlow mutableState6 = dashboardViewModel4.loading;
                    mutableState6.getClass();
                    mutableState6.setValue(boolean5);
                } else {
                    if (dashboardViewModel4.screenState.getValue() == OffersState.CONSENT_REQUIRED && dashboardViewModel4.screenData.getValue() != null) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    Boolean boolean6 = Boolean.valueOf(i != 0);
                    kotlinx.coroutines.flow.MutableStateFlow mutableState7 = dashboardViewModel4.screenVisible;
                    mutableState7.getClass();
                    mutableState7.setValue(boolean6);
                    if (((Boolean) mutableState7.getValue()).booleanValue()) {
                        dashboardViewModel4.actionHandler = new OfferActionLambda(dashboardController2, 3);
                    } else {
                        dashboardController2.navigate(DashboardDestination.PARTNERS_OFFER);
                        dashboardViewModel4.actionHandler = null;
                    }
                }
                break;
            case 5:
                androidx.databinding.ObservableField observableField5 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField5, "it");
                kotlinx.coroutines.flow.MutableStateFlow mutableState8 = this.controller.headerIcon;
                Object obj2 = observableField5.get();
                InfoHeaderType iconType = (InfoHeaderType) obj2;
                // null maps to -1 and each constant maps to its ordinal + 1. Only the first
                // InfoHeaderType constant (ordinal 0, giving 1) selects the first drawable id;
                // null and every other constant select the second.
                if (iconType == null) {
                    i = -1;
                } else {
                    i = iconType.ordinal() + 1;
                }
                Integer drawable = Integer.valueOf(switch (i) {
                    case 1 -> 2131231663;
                    default -> 2131231680;
                });
                mutableState8.getClass();
                mutableState8.setValue(drawable);
                break;
            case 6:
                androidx.databinding.ObservableField observableField6 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField6, "it");
                kotlinx.coroutines.flow.MutableStateFlow mutableState9 = this.controller.bannerUrl;
                String str2 = (String) observableField6.get();
                // A null URL is stored as an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                mutableState9.getClass();
                mutableState9.setValue(str2);
                break;
            case 7:
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(observable, "it");
                kotlinx.coroutines.flow.MutableStateFlow mutableState10 = this.controller.loading;
                Boolean bool = observable.get();
                mutableState10.getClass();
                mutableState10.setValue(bool);
                break;
            case 8:
                androidx.databinding.ObservableField observableField7 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField7, "it");
                String str3 = (String) observableField7.get();
                DashboardViewModel dashboardViewModel5 = this.controller;
                kotlinx.coroutines.flow.MutableStateFlow mutableState11 = dashboardViewModel5.competitionMessage;
                String str4 = str3;
                // The flow gets an empty string for null, but the emptiness test below uses the
                // raw value. Both null and "" set competitionEnabled to true; for example, "Win"
                // gives false.
                if (str3 == null) {
                    str4 = "";
                }
                mutableState11.getClass();
                mutableState11.setValue(str4);
                Boolean secondaryEmpty = Boolean.valueOf(str3 == null || str3.length() == 0);
                kotlinx.coroutines.flow.MutableStateFlow mutableState12 = dashboardViewModel5.competitionEnabled;
                mutableState12.getClass();
                mutableState12.setValue(secondaryEmpty);
                // Called only after both the message and the flag flows are written.
                dashboardViewModel5.refreshButtons();
                break;
            case 9:
                androidx.databinding.ObservableField observableField8 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField8, "it");
                String str5 = (String) observableField8.get();
                DashboardViewModel dashboardViewModel6 = this.controller;
                kotlinx.coroutines.flow.MutableStateFlow mutableState13 = dashboardViewModel6.styleMessage;
                String str6 = str5;
                // Same as case 8, for styleMessage and styleEnabled; null or "" gives true.
                if (str5 == null) {
                    str6 = "";
                }
                mutableState13.getClass();
                mutableState13.setValue(str6);
                Boolean primaryEmpty = Boolean.valueOf(str5 == null || str5.length() == 0);
                kotlinx.coroutines.flow.MutableStateFlow mutableState14 = dashboardViewModel6.styleEnabled;
                mutableState14.getClass();
                mutableState14.setValue(primaryEmpty);
                dashboardViewModel6.refreshButtons();
                break;
            case 10:
                androidx.databinding.ObservableField observableField9 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField9, "it");
                Object obj3 = observableField9.get();
                DashboardViewModel dashboardViewModel7 = this.controller;
                // The field value is passed as is and may be null. updateConsent runs before ready
                // is set to false and the buttons are refreshed.
                dashboardViewModel7.updateConsent((DashboardConsentData) obj3);
                Boolean boolean7 = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState15 = dashboardViewModel7.ready;
                mutableState15.getClass();
                mutableState15.setValue(boolean7);
                dashboardViewModel7.refreshButtons();
                break;
            // Any kind other than 0 to 10 lands here. It mirrors case 10, but through
            // updateScreen.
            default:
                androidx.databinding.ObservableField observableField10 = (androidx.databinding.ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField10, "it");
                Object obj4 = observableField10.get();
                DashboardViewModel dashboardViewModel8 = this.controller;
                dashboardViewModel8.updateScreen((DashboardConsentData) obj4);
                Boolean boolean8 = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow mutableState16 = dashboardViewModel8.ready;
                mutableState16.getClass();
                mutableState16.setValue(boolean8);
                dashboardViewModel8.refreshButtons();
                break;
        }
        return Unit.INSTANCE;
    }
}
