/*
 * Builds the dashboard's four offer cards (property, vehicle, travel and LINK4MAMA) from the
 * owner's current OfferSet and tracks whether each section should be shown. The constructor wraps
 * each offer in an OfferDetailsViewModel and an OfferData, starts their image prefetches, and
 * publishes the list through offersFlow. It then sets every section to EVERY_SCREEN_VISIT with a
 * reset, which fills the display-mode, dismissed, count and pending-visibility maps. shouldShow
 * reads those maps and setOfferDisplayMode writes them. Once all of this is built, the constructor
 * attaches a SwitchCallback to the owner's offers field.
 */
package app.dashboard;

import app.model.Offer;
import app.model.OfferDisplayMode;
import app.model.OfferSet;

import app.search.DashboardViewModel;

import app.compose.SwitchCallback;

import app.util2.InteropUtils;

import android.content.Context;
import android.content.res.Resources;

import com.welrira.ubi.belvador.DrivingEventSink;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DashboardViewModel2 {

    public final Context context;
    public final Resources resources;
    public final DashboardOwner owner;
    public final DrivingEventSink analytics;

    /**
     * The header string is kept both as a plain field and as the initial value of
     * headerFlowHolder.
     */
    public final String headerText;
    public final MutableStateFlow headerFlowHolder;
    public final StateFlow propertyNameState;
    public final StateFlow vehicleNameState;
    public final MutableStateFlow offersStateHolder;
    public final MutableStateFlow selectedOfferHolder;

    /**
     * Per-section maps keyed by DashboardSection, each filled for all four sections in the
     * constructor. LinkedHashMap keeps insertion order, which here is PROPERTY, VEHICLE, TRAVEL,
     * LINK4MAMA.
     */
    public final LinkedHashMap displayModes;
    /**
     * Holds an Integer count per section. shouldShow treats a ONCE_PER_SESSION section as visible
     * only while this count is 0.
     */
    public final LinkedHashMap shownOnceFlags;
    /**
     * A true entry hides the section whatever its display mode. setOfferDisplayMode with reset
     * puts false back.
     */
    public final LinkedHashMap dismissedFlags;
    /**
     * One visibility flow per section. It is created on the first reset and reused after that, so
     * collectors keep observing the same flow.
     */
    public final LinkedHashMap pendingStates;

    public final StateFlow headerFlow;
    public final StateFlow offersFlow;

    public final StateFlow selectedOfferFlow;

    public DashboardViewModel2(Context context,
                               Resources resources,
                               DashboardOwner owner,
                               DrivingEventSink analytics,
                               IntentLauncher navigator) {
        super();
        this.context = context;
        this.resources = resources;
        this.owner = owner;
        this.analytics = analytics;
        String headerText = resources.getString(2131952344);
        // Makes a null string fail here instead of later, when the header flow is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerText, "getString(...)");
        this.headerText = headerText;
        this.headerFlowHolder = StateFlowKt.MutableStateFlow(headerText);
        MutableStateFlow propertyName = StateFlowKt.MutableStateFlow(2131952344);
        MutableStateFlow vehicleName = StateFlowKt.MutableStateFlow(2131952346);
        // An empty list gives offersFlow a value before the card list is built below.
        this.offersStateHolder = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        // Nothing in this class writes the selection, so it stays null here.
        this.selectedOfferHolder = StateFlowKt.MutableStateFlow(null);

        LinkedHashMap<DashboardSection, OfferDisplayMode> offerDisplayModes = new LinkedHashMap();
        this.displayModes = offerDisplayModes;
        LinkedHashMap<DashboardSection, Integer> shownOnceFlags = new LinkedHashMap();
        this.shownOnceFlags = shownOnceFlags;
        LinkedHashMap<DashboardSection, Boolean> dismissedFlags = new LinkedHashMap();
        this.dismissedFlags = dismissedFlags;
        LinkedHashMap<DashboardSection, MutableStateFlow> stateLinesMapHolders = new LinkedHashMap();
        this.pendingStates = stateLinesMapHolders;

        this.headerFlow = FlowKt.asStateFlow(this.headerFlowHolder);
        this.propertyNameState = FlowKt.asStateFlow(propertyName);
        this.vehicleNameState = FlowKt.asStateFlow(vehicleName);
        this.offersFlow = FlowKt.asStateFlow(this.offersStateHolder);
        this.selectedOfferFlow = FlowKt.asStateFlow(this.selectedOfferHolder);

        // The owner is cast without a check. A null OfferSet gives every card a null Offer, and
        // its details then fall back to empty strings.
        DashboardViewModel vm = (DashboardViewModel) this.owner;
        OfferSet offers = (OfferSet) vm.offers.get();
        DashboardSection PROPERTY_type = DashboardSection.PROPERTY;
        Offer propertyOffer = offers != null ? offers.home : null;
        Context PROPERTY_context = this.context;
        int PROPERTY = 2131952348;
        int PROPERTY_icon = 2131231685;
        OfferDetailsViewModel PROPERTY_details = new OfferDetailsViewModel(propertyOffer, navigator, context, analytics);
        OfferData homeOffer = new OfferData(PROPERTY, PROPERTY_icon, PROPERTY_type, PROPERTY_details);
        // Prefetching happens inside the constructor, so building this view model already enqueues
        // image requests. With a null offer both banner strings are empty and nothing is fetched.
        homeOffer.preloadImages(PROPERTY_context);

        DashboardSection VEHICLE_type = DashboardSection.VEHICLE;
        Offer vehicleOffer = offers != null ? offers.car : null;
        int VEHICLE = 2131952350;
        int VEHICLE_icon = 2131231687;
        OfferDetailsViewModel VEHICLE_details = new OfferDetailsViewModel(vehicleOffer, navigator, context, analytics);
        OfferData carOffer = new OfferData(VEHICLE, VEHICLE_icon, VEHICLE_type, VEHICLE_details);
        carOffer.preloadImages(PROPERTY_context);

        DashboardSection TRAVEL_type = DashboardSection.TRAVEL;
        Offer travelOffer = offers != null ? offers.trip : null;
        OfferDetailsViewModel TRAVEL_details = new OfferDetailsViewModel(travelOffer, navigator, context, analytics);
        int TRAVEL = 2131952349;
        int TRAVEL_icon = 2131231686;
        OfferData tripOffer = new OfferData(TRAVEL, TRAVEL_icon, TRAVEL_type, TRAVEL_details);
        tripOffer.preloadImages(PROPERTY_context);

        DashboardSection LINK4MAMA_type = DashboardSection.LINK4MAMA;
        Offer motherOffer = offers != null ? offers.mother : null;
        OfferDetailsViewModel MOTHER_details = new OfferDetailsViewModel(motherOffer, navigator, context, analytics);
        int LINK4MAMA = 2131952347;
        int LINK4MAMA_icon = 2131231684;
        OfferData motherOffer1 = new OfferData(LINK4MAMA, LINK4MAMA_icon, LINK4MAMA_type, MOTHER_details);
        motherOffer1.preloadImages(PROPERTY_context);

        // This order fixes the order of the cards in offersFlow and the order of keys in the maps
        // filled by the loop below.
        OfferData[] values = new OfferData[] { homeOffer, carOffer, tripOffer, motherOffer1 };
        List<OfferData> list = kotlin.collections.CollectionsKt.listOf(values);
        this.offersStateHolder.setValue(list);

        // After this loop every map has all four keys: mode EVERY_SCREEN_VISIT, dismissed false,
        // count 0, and a pending flow holding true.
        for (OfferData offerData : list) {
            DashboardSection type = offerData.type;
            this.setOfferDisplayMode(type,
                    OfferDisplayMode.EVERY_SCREEN_VISIT, true);
        }
        DashboardViewModel vm1 = (DashboardViewModel) this.owner;

        // Attached last, so the card list and all four map entries already exist when the observer
        // is registered.
        InteropUtils.observeBindingLazy(vm1.offers, new SwitchCallback(this, 14));
    }

    /**
     * A missing mode counts as EVERY_SCREEN_VISIT and a missing dismissed flag as not dismissed.
     * Example: ONCE_PER_SESSION, not dismissed, count 0 gives true, while count 1 or a missing
     * count gives false. A dismissed section, or any mode other than these two, gives false.
     */
    public final boolean shouldShow(DashboardSection section) {
        OfferDisplayMode displayMode = (OfferDisplayMode) this.displayModes.get(section);
        if (displayMode == null) {
            displayMode = OfferDisplayMode.EVERY_SCREEN_VISIT;
        }

        Boolean shown = (Boolean) this.dismissedFlags.get(section);
        // A null entry means not dismissed, and XOR with true negates the stored flag.
        Boolean notDismissed = shown != null ? shown.booleanValue() ^ true : true;
        if (notDismissed) {
            if (displayMode == OfferDisplayMode.EVERY_SCREEN_VISIT) {
                return true;
            } else if (displayMode == OfferDisplayMode.ONCE_PER_SESSION) {
                Integer count = (Integer) this.shownOnceFlags.get(section);
                return count != null && count == 0;
            }
        }
        return false;
    }
    /**
     * Always records the new mode. With reset, it clears dismissal, sets the count to 0, and
     * republishes shouldShow into the section's pending flow, creating that flow on first use.
     * Without reset, only a real change of mode zeroes the count. Setting the same mode again
     * keeps the count, so an already counted ONCE_PER_SESSION section stays hidden.
     */
    public final void setOfferDisplayMode(DashboardSection type,
                                          OfferDisplayMode mode, boolean reset) {
        // The old mode is read before it is overwritten, because the no-reset branch compares
        // against it.
        OfferDisplayMode currentMode = (OfferDisplayMode) this.displayModes.get(type);
        this.displayModes.put(type, mode);
        if (reset) {
            this.dismissedFlags.put(type, Boolean.FALSE);
            this.shownOnceFlags.put(type, 0);
            // Must run after the two puts above so it sees the cleared state. For example,
            // ONCE_PER_SESSION then yields true because the count has just become 0.
            Boolean shouldShow = this.shouldShow(type);
            MutableStateFlow pendingState = (MutableStateFlow) this.pendingStates.get(type);
            if (pendingState == null) {
                this.pendingStates.put(type, StateFlowKt.MutableStateFlow(shouldShow));
            } else {
                ((MutableStateFlow) pendingState).setValue(shouldShow);
            }
        } else if (currentMode != mode) {
            this.shownOnceFlags.put(type, 0);
        }
    }
}
