/*
 * Keeps the display state for a contact-support panel as read-only StateFlows, and keeps three
 * text values (a claim-form URL, a phone number and a forms URL) in step with observable fields on
 * the owner. The constructor fills constant integer flows and one resolved title string. It then
 * copies each observable field's current value into its MutableStateFlow, turning null into an
 * empty string, and attaches a TextFieldListener so later changes reach the same state. Each of
 * the three action methods reads its current value, sends one analytics event through the
 * launcher's analytics sink, then passes the value to IntentLauncher.launchIntent.
 */
package app.dashboard;

import android.content.Intent;
import android.content.res.Resources;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;

import app.navigation2.RouteSettings;

import app.search.DashboardViewModel;

import app.util2.InteropUtils;

import com.welrira.ubi.belvador.EventSender;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContactSupportViewModel {
    /**
     * The constructor and TextFieldListener never store null into the three public mutable text
     * states. Each one starts as an empty string, and isComplete counts empty as missing.
     */
    public final MutableStateFlow formsUrlState;
    public final StateFlow<Integer> formsTitleFlow;
    public final StateFlow<Integer> formsIconFlow;
    public final StateFlow<Integer> descriptionFlow;

    public final MutableStateFlow claimFormUrlState;
    public final StateFlow<Integer> claimLabelFlow;
    public final StateFlow<Integer> claimIconFlow;

    public final MutableStateFlow phoneNumberState;
    public final StateFlow<Integer> phoneLabelFlow;

    public final StateFlow<Integer> hintFlow;
    public final StateFlow<Integer> dialLabelFlow;
    public final StateFlow<Integer> dialIconFlow;
    public final StateFlow<String> titleFlow;
    public final StateFlow<Integer> iconFlow;
    public final StateFlow<Integer> subtitleFlow;
    public final StateFlow<Integer> phoneIconFlow;
    public final StateFlow<Integer> badgeIconFlow;

    /**
     * One launcher is shared by all three actions. It supplies the analytics sink that gets cast
     * to EventSender and also starts the intent.
     */
    public final IntentLauncher intentLauncher;

    /**
     * config must be a DashboardViewModel at runtime, because it is cast further down without a
     * check and any other DashboardOwner throws ClassCastException there.
     */
    public ContactSupportViewModel(Resources resources, DashboardOwner config, IntentLauncher intentLauncher) {
        this.intentLauncher = intentLauncher;
        // Only the title is resolved to a String, once, at construction, so titleFlow keeps that
        // text for the life of this object. The other flows hold raw integers.
        MutableStateFlow contactSupportTitleState = StateFlowKt.MutableStateFlow(resources.getString(2131952333));
        // Each local MutableStateFlow is exposed only through asStateFlow and never written again,
        // so these flows are effectively constants.
        this.titleFlow = FlowKt.asStateFlow(contactSupportTitleState);
        MutableStateFlow contactSupportIcon = StateFlowKt.MutableStateFlow(2131231679);
        this.iconFlow = FlowKt.asStateFlow(contactSupportIcon);
        MutableStateFlow contactSupportSubtitle = StateFlowKt.MutableStateFlow(2131952339);
        this.subtitleFlow = FlowKt.asStateFlow(contactSupportSubtitle);
        MutableStateFlow contactSupportDescription = StateFlowKt.MutableStateFlow(2131952338);
        this.descriptionFlow = FlowKt.asStateFlow(contactSupportDescription);
        MutableStateFlow badgeIcon = StateFlowKt.MutableStateFlow(2131231677);
        this.badgeIconFlow = FlowKt.asStateFlow(badgeIcon);
        // Starts empty. The owner's current value is copied in near the end of the constructor.
        this.formsUrlState = StateFlowKt.MutableStateFlow("");
        MutableStateFlow formsTitle = StateFlowKt.MutableStateFlow(2131952337);
        this.formsTitleFlow = FlowKt.asStateFlow(formsTitle);
        MutableStateFlow formsIcon = StateFlowKt.MutableStateFlow(2131231678);
        this.formsIconFlow = FlowKt.asStateFlow(formsIcon);
        MutableStateFlow claimLabel = StateFlowKt.MutableStateFlow(2131952335);
        this.claimLabelFlow = FlowKt.asStateFlow(claimLabel);
        MutableStateFlow claimIcon = StateFlowKt.MutableStateFlow(2131952336);
        this.claimIconFlow = FlowKt.asStateFlow(claimIcon);
        this.claimFormUrlState = StateFlowKt.MutableStateFlow("");
        MutableStateFlow phoneLabel = StateFlowKt.MutableStateFlow(2131952334);
        this.phoneLabelFlow = FlowKt.asStateFlow(phoneLabel);
        this.phoneNumberState = StateFlowKt.MutableStateFlow("");
        MutableStateFlow phoneIcon = StateFlowKt.MutableStateFlow(2131231677);
        this.phoneIconFlow = FlowKt.asStateFlow(phoneIcon);
        MutableStateFlow hintText = StateFlowKt.MutableStateFlow(2131231664);
        this.hintFlow = FlowKt.asStateFlow(hintText);
        MutableStateFlow dialLabel = StateFlowKt.MutableStateFlow(2131952340);
        this.dialLabelFlow = FlowKt.asStateFlow(dialLabel);
        MutableStateFlow dialIcon = StateFlowKt.MutableStateFlow(2131952341);
        this.dialIconFlow = FlowKt.asStateFlow(dialIcon);

        DashboardViewModel vm = (DashboardViewModel) config;
        androidx.databinding.ObservableField titleField = vm.helpSubtitle;
        // The current value is read before the listener is attached, so the state is correct from
        // the start rather than only after the first change. A null field becomes an empty string.
        String claimFormUrl = (String) titleField.get();
        this.claimFormUrlState.setValue(claimFormUrl == null ? "" : claimFormUrl);
        // The index picks which state the listener writes: 0 writes claimFormUrlState, 1 writes
        // phoneNumberState, and anything else writes formsUrlState. helpSubtitle is the source for
        // the claim-form URL.
        InteropUtils.observeBindingLazy(titleField, new TextFieldListener(this, 0));
        androidx.databinding.ObservableField telField = vm.telUrl;
        String phoneNumber = (String) telField.get();
        this.phoneNumberState.setValue(phoneNumber == null ? "" : phoneNumber);
        InteropUtils.observeBindingLazy(telField, new TextFieldListener(this, 1));
        androidx.databinding.ObservableField formsField = vm.helpHeader;
        String formsUrl = (String) formsField.get();
        this.formsUrlState.setValue(formsUrl == null ? "" : formsUrl);
        InteropUtils.observeBindingLazy(formsField, new TextFieldListener(this, 2));
    }

    /**
     * Short-circuits left to right and is true only when all three states are non-empty. For
     * example, a filled forms URL and claim URL with an empty phone number gives false.
     */
    public final boolean isComplete() {
        return ((CharSequence)this.formsUrlState.getValue()).length() > 0 && ((CharSequence)this.claimFormUrlState.getValue()).length() > 0 && ((CharSequence)this.phoneNumberState.getValue()).length() > 0;
    }

    /**
     * Reads the phone number at click time, so it uses the latest value pushed by
     * TextFieldListener.
     */
    public final void callPhone() {
        String phoneNumber = (String)this.phoneNumberState.getValue();
        IntentLauncher launcher = this.intentLauncher;
        // Fails fast on a null value before any event is sent or intent built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // The event is tagged with the LINK4 route setting and a fixed click name. The cast
        // requires the launcher's analytics sink to be an EventSender at runtime.
        FirebaseEvent event = EventFactory.createContextEvent(RouteSettings.LINK4,
                "hns_call_clkd",
                null);
        ((EventSender) launcher.analytics).sendEvent(event);
        // launchIntent parses the number with Uri.parse and starts nothing when no activity
        // resolves the resulting ACTION_DIAL intent. The event has already been sent by then.
        launcher.launchIntent(Intent.ACTION_DIAL, phoneNumber);
    }

    /**
     * Same order as callPhone: a null check, then the claim-form event, then an ACTION_VIEW intent
     * for the URL.
     */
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

    /**
     * Same order again, using the forms URL and its own event name.
     */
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
