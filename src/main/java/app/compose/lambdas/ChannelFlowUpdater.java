/*
 * Applies a channel on/off choice to one of two consent-prompt flows held by a DashboardViewModel.
 * The kind set at construction picks the flow: 0 writes to consentDataLive and any other value
 * writes to screenDataLive. In both cases the current ConsentPrompt is read, rebuilt through
 * ConsentPrompts.withChannel with the channel and flag, and written back to the same flow.
 */
package app.compose.lambdas;

import app.consent.ConsentPrompts;
import dashboard.DashboardViewModel;
import app.model.ChannelConsent;
import app.model.ConsentPrompt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelFlowUpdater implements Function2 {
    /**
     * Only 0 is special. Every other value, negative ones included, takes the default branch.
     */
    public final int kind;
    public final DashboardViewModel controller;

    public ChannelFlowUpdater(DashboardViewModel dashboardViewModel, int i) {
        this.kind = i;
        this.controller = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ChannelConsent channelConsent = (ChannelConsent) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        boolean enabled = ((Boolean) obj2).booleanValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(channelConsent, "channel");
                DashboardViewModel dashboardViewModel = this.controller;
                kotlinx.coroutines.flow.MutableStateFlow mutableState = dashboardViewModel.consentDataLive;
                ConsentPrompt consentPrompt = (ConsentPrompt) mutableState.getValue();
                // When the flow holds null there is no prompt to edit, so nothing is written and
                // no prompt is created.
                if (consentPrompt != null) {
                    mutableState.setValue(ConsentPrompts.withChannel(consentPrompt, channelConsent, enabled));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(channelConsent, "channel");
                DashboardViewModel dashboardViewModel2 = this.controller;
                kotlinx.coroutines.flow.MutableStateFlow mutableState2 = dashboardViewModel2.screenDataLive;
                ConsentPrompt consentPrompt2 = (ConsentPrompt) mutableState2.getValue();
                if (consentPrompt2 != null) {
                    mutableState2.setValue(ConsentPrompts.withChannel(consentPrompt2, channelConsent, enabled));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
