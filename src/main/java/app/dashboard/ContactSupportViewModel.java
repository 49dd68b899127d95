package app.dashboard;

import android.content.Intent;
import android.content.res.Resources;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;

import app.navigation2.RouteSettings;

import app.search.DashboardViewModel;

import app.util2.InteropUtils;

import com.welrira.ubi.belvador.EventSender;

import xh.C_2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Contact-support card: static resource ids plus three URL or number states mirrored from the
 * dashboard model.
 */
public final class ContactSupportViewModel {
    public final MutableStateFlow formsUrlState;
    public final C_2 formsTitleFlow;
    public final C_2 formsIconFlow;
    public final C_2 descriptionFlow;

    public final MutableStateFlow claimFormUrlState;
    public final C_2 claimLabelFlow;
    public final C_2 claimIconFlow;

    public final MutableStateFlow phoneNumberState;
    public final C_2 phoneLabelFlow;

    public final C_2 hintFlow;
    public final C_2 dialLabelFlow;
    public final C_2 dialIconFlow;
    public final C_2 titleFlow;
    public final C_2 iconFlow;
    public final C_2 subtitleFlow;
    public final C_2 phoneIconFlow;
    public final C_2 badgeIconFlow;

    public final IntentLauncher intentLauncher;

    public ContactSupportViewModel(Resources resources, CacheConfig config, IntentLauncher intentLauncher) {
        this.intentLauncher = intentLauncher;
        MutableStateFlow contactSupportTitleState = StateFlowKt.MutableStateFlow(resources.getString(2131952333));
        this.titleFlow = new C_2(contactSupportTitleState);
        MutableStateFlow contactSupportIcon = StateFlowKt.MutableStateFlow(2131231679);
        this.iconFlow = new C_2(contactSupportIcon);
        MutableStateFlow contactSupportSubtitle = StateFlowKt.MutableStateFlow(2131952339);
        this.subtitleFlow = new C_2(contactSupportSubtitle);
        MutableStateFlow contactSupportDescription = StateFlowKt.MutableStateFlow(2131952338);
        this.descriptionFlow = new C_2(contactSupportDescription);
        MutableStateFlow badgeIcon = StateFlowKt.MutableStateFlow(2131231677);
        this.badgeIconFlow = new C_2(badgeIcon);
        // These three states start empty and get values in the constructor below.
        this.formsUrlState = StateFlowKt.MutableStateFlow("");
        MutableStateFlow formsTitle = StateFlowKt.MutableStateFlow(2131952337);
        this.formsTitleFlow = new C_2(formsTitle);
        MutableStateFlow formsIcon = StateFlowKt.MutableStateFlow(2131231678);
        this.formsIconFlow = new C_2(formsIcon);
        MutableStateFlow claimLabel = StateFlowKt.MutableStateFlow(2131952335);
        this.claimLabelFlow = new C_2(claimLabel);
        MutableStateFlow claimIcon = StateFlowKt.MutableStateFlow(2131952336);
        this.claimIconFlow = new C_2(claimIcon);
        this.claimFormUrlState = StateFlowKt.MutableStateFlow("");
        MutableStateFlow phoneLabel = StateFlowKt.MutableStateFlow(2131952334);
        this.phoneLabelFlow = new C_2(phoneLabel);
        this.phoneNumberState = StateFlowKt.MutableStateFlow("");
        MutableStateFlow phoneIcon = StateFlowKt.MutableStateFlow(2131231677);
        this.phoneIconFlow = new C_2(phoneIcon);
        MutableStateFlow hintText = StateFlowKt.MutableStateFlow(2131231664);
        this.hintFlow = new C_2(hintText);
        MutableStateFlow dialLabel = StateFlowKt.MutableStateFlow(2131952340);
        this.dialLabelFlow = new C_2(dialLabel);
        MutableStateFlow dialIcon = StateFlowKt.MutableStateFlow(2131952341);
        this.dialIconFlow = new C_2(dialIcon);

        DashboardViewModel vm = (DashboardViewModel) config;
        // Despite the name, helpSubtitle supplies the claim form URL, matching listener id 0.
        androidx.databinding.ObservableField titleField = vm.helpSubtitle;
        String claimFormUrl = (String) titleField.get();
        // The current value is seeded first, with null turned into "", before observing later
        // changes.
        this.claimFormUrlState.j(null, claimFormUrl == null ? "" : claimFormUrl);
        InteropUtils.observeBindingLazy(titleField, new TextFieldListener(this, 0));
        androidx.databinding.ObservableField telField = vm.telUrl;
        String phoneNumber = (String) telField.get();
        this.phoneNumberState.j(null, phoneNumber == null ? "" : phoneNumber);
        InteropUtils.observeBindingLazy(telField, new TextFieldListener(this, 1));
        androidx.databinding.ObservableField formsField = vm.formsUrl;
        String formsUrl = (String) formsField.get();
        this.formsUrlState.j(null, formsUrl == null ? "" : formsUrl);
        InteropUtils.observeBindingLazy(formsField, new TextFieldListener(this, 2));
    }

    /**
     * True only when all three targets are non-empty.
     */
    public final boolean isComplete() {
        return ((CharSequence)this.formsUrlState.getValue()).length() > 0 && ((CharSequence)this.claimFormUrlState.getValue()).length() > 0 && ((CharSequence)this.phoneNumberState.getValue()).length() > 0;
    }

    /**
     * Sends analytics before dialing; the number goes through Uri.parse as given.
     */
    public final void callPhone() {
        String phoneNumber = (String)this.phoneNumberState.getValue();
        IntentLauncher launcher = this.intentLauncher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        FirebaseEvent event = EventFactory.createContextEvent(RouteSettings.LINK4,
                "hns_call_clkd",
                null);
        ((EventSender) launcher.analytics).sendEvent(event);
        // ACTION_DIAL opens the dialer without placing the call.
        launcher.launchIntent(Intent.ACTION_DIAL, phoneNumber);
    }

    public final void openClaimForm() {
        String url = (String)this.claimFormUrlState.getValue();
        IntentLauncher launcher = this.intentLauncher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        FirebaseEvent event = EventFactory.createContextEvent(RouteSettings.LINK4,
                "hns_claim_form_clkd",
                null);
        ((EventSender) launcher.analytics).sendEvent(event);
        launcher.launchIntent(Intent.ACTION_VIEW, url);
    }

    public final void openForms() {
        String url = (String)this.formsUrlState.getValue();
        IntentLauncher launcher = this.intentLauncher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");

        FirebaseEvent event = EventFactory.createContextEvent(RouteSettings.LINK4,
                "hns_go_to_forms_clkd",
                null);

        ((EventSender) launcher.analytics).sendEvent(event);
        launcher.launchIntent(Intent.ACTION_VIEW, url);
    }
}
