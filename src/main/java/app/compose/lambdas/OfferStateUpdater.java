/*
 * Two actions on a DashboardViewModel2 for one OfferData, chosen by caseIndex. Case 0 dismisses
 * the offer: it marks its DashboardSection in dismissedFlags, sets that section's pending flow to
 * false and advances a per-section counter in shownOnceFlags. Any other value shows the offer: it
 * may reload the dashboard, sends a section-specific analytics event, publishes the header title
 * and selected offer, and refreshes the pending flow from shouldShow when popup data is present.
 * All the shared state is keyed by the offer's section, so offers of the same section share
 * entries.
 */
package app.compose.lambdas;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.dashboard.DashboardSection;
import app.dashboard.DashboardViewModel2;
import app.dashboard.OfferData;
import app.dashboard.OfferDetailsViewModel;
import app.navigation2.RouteSettings;
import app.search.DashboardCallbacks;
import com.welrira.ubi.belvador.EventSender;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OfferStateUpdater implements Function0 {

    public final int caseIndex;
    public final DashboardViewModel2 viewModel;
    public final OfferData update;

    public OfferStateUpdater(DashboardViewModel2 var1, OfferData var2, int var3) {
        this.caseIndex = var3;
        this.viewModel = var1;
        this.update = var2;
    }

    @Override
    public final Object invoke() {
        int i = caseIndex;
        switch (i) {
            case 0: {
                DashboardViewModel2 vm = this.viewModel;
                OfferData data = this.update;
                // The Boolean put here records that the section has been dismissed, under the key
                // data.type.
                Map var4 = vm.dismissedFlags;
                Boolean value = true;
                DashboardSection type = data.type;
                var4.put(type, Boolean.valueOf(value));
                kotlinx.coroutines.flow.MutableStateFlow state1 = (kotlinx.coroutines.flow.MutableStateFlow) vm.pendingStates.get(type);
                // Sections without an entry in pendingStates are skipped without error, and the
                // counter update below still runs.
                if (state1 != null) {
                    boolean state2 = false;
                    ((kotlinx.coroutines.flow.MutableStateFlow) state1).setValue(Boolean.valueOf(state2));
                }

                Map var7 = vm.shownOnceFlags;
                Integer var8 = (Integer) var7.get(type);
                // Absent key stores 0 and a present count n stores n + 1; example: first dismissal
                // stores 0, second stores 1, third stores 2.
                int newCount = var8 != null ? var8.intValue() + 1 : 0;
                var7.put(type, Integer.valueOf(newCount));
                return Unit.INSTANCE;
            }
            default: {
                DashboardViewModel2 vm = this.viewModel;
                OfferData data = this.update;
                // Throws before any state changes if no OfferData was captured.
                Intrinsics.checkNotNullParameter(data, "data");
                OfferDetailsViewModel details = data.detailsViewModel;
                // The dashboard is reloaded only when the details view model reports an empty
                // link; the steps below run either way.
                if (details.isLinkEmpty()) {
                    Object var9 = vm.owner;
                    ((DashboardCallbacks) var9).loadDashboard();
                }

                DashboardSection type = data.type;
                // The section's ordinal picks the event name; ordinals 0 to 3 are handled and any
                // other throws NoWhenBranchMatchedException before analytics, header or selection
                // change.
                int ordinal = type.ordinal();
                FirebaseEvent var12;
                switch (ordinal) {
                    case 0: {
                        RouteSettings var50 = RouteSettings.OFFERS;
                        android.os.Bundle var13 = null;
                        // Each event is created under RouteSettings.OFFERS with a null Bundle;
                        // only the event name differs between sections.
                        FirebaseEvent var11 = EventFactory.createContextEvent(var50, "show_property_offer", var13);
                        var12 = var11;
                        break;
                    }
                    case 1: {
                        RouteSettings var52 = RouteSettings.OFFERS;
                        android.os.Bundle var51 = null;
                        FirebaseEvent var14 = EventFactory.createContextEvent(var52, "show_car_offer", var51);
                        var12 = var14;
                        break;
                    }
                    case 2: {
                        RouteSettings var54 = RouteSettings.OFFERS;
                        android.os.Bundle var53 = null;
                        FirebaseEvent var15 = EventFactory.createContextEvent(var54, "show_travel_offer", var53);
                        var12 = var15;
                        break;
                    }
                    case 3: {
                        RouteSettings var56 = RouteSettings.OFFERS;
                        android.os.Bundle var55 = null;
                        FirebaseEvent var16 = EventFactory.createContextEvent(var56, "show_mum_dad_offer", var55);
                        var12 = var16;
                        break;
                    }
                    default: {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }

                Object var17 = vm.analytics;
                EventSender var58 = (EventSender) var17;
                var58.sendEvent(var12);
                int nameId = data.nameId;
                // The header shows the string resource named by data.nameId and must be non-null,
                // as checked on the next line.
                String var5 = vm.resources.getString(nameId);
                Intrinsics.checkNotNullExpressionValue(var5, "getString(...)");
                kotlinx.coroutines.flow.MutableStateFlow var6 = vm.headerFlowHolder;
                var6.setValue(var5);
                // The same local is reused to publish the whole OfferData as the selected offer,
                // after the header has been set.
                var6 = vm.selectedOfferHolder;
                var6.setValue(data);
                kotlinx.coroutines.flow.MutableStateFlow var10 = (kotlinx.coroutines.flow.MutableStateFlow) details.popupData;
                Object var18 = var10.getValue();
                // Pending state is touched only when popupData holds a value, and then set to
                // shouldShow(type) rather than true.
                if (var18 != null) {
                    kotlinx.coroutines.flow.MutableStateFlow var19 = (kotlinx.coroutines.flow.MutableStateFlow) vm.pendingStates.get(type);
                    if (var19 != null) {
                        Boolean var20 = vm.shouldShow(type);
                        ((kotlinx.coroutines.flow.MutableStateFlow) var19).setValue(var20);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
