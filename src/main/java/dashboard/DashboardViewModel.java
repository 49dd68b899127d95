/*
 * Adapts a data-binding store into Kotlin state flows for the dashboard screen. The constructor
 * seeds each flow with defaults, copies the current value of each observable field from the store,
 * then registers a ConsentEventHandler on that field through InteropUtils.observeBindingLazy.
 * refreshButtons turns the style, competition, consent and screen flows into the list of button
 * models, and updateButton rewrites one entry of that list. updateConsent and updateScreen take
 * consent data and write only what differs from the stored values.
 */
package dashboard;

import app.util.FloatComparisons;

import app.compose.lambdas.ConsentEventHandler;
import app.model.ConsentPrompt;
import app.navigation.SortComparator;
import app.galbezo.BelvaDorPresenter;
import app.navigation2.RouteHolder;
import config.DashboardConfig;
import app.search.DashboardConsentData;
import app.search.DashboardCallbacks;
import com.welrira.net.protocol.response.InfoHeaderType;
import app.util2.InteropUtils;
import actions.ButtonClickAction;

import android.content.res.Resources;

import app.compose.lambdas.ConsentDialogHandler;
import app.dashboard.DashboardButtonData;
import com.welrira.net.protocol.response.OffersState;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DashboardViewModel {
    public kotlin.jvm.functions.Function0 actionHandler;
    public final Resources resources;
    public final BelvaDorPresenter resourceProvider;
    public final DashboardConfig dashboardConfig;
    public final MutableStateFlow headerText;
    public final MutableStateFlow headerIcon;
    public final MutableStateFlow competitionTitle;
    public final MutableStateFlow competitionIcon;
    public final MutableStateFlow competitionEnabled;
    public final MutableStateFlow styleEnabled;
    public final MutableStateFlow styleTitle;
    public final MutableStateFlow styleIcon;
    public final MutableStateFlow styleMessage;
    public final MutableStateFlow competitionMessage;
    public final MutableStateFlow bannerUrl;
    public final MutableStateFlow loading;
    public final MutableStateFlow buttons;
    public final MutableStateFlow consentState;
    /**
     * consentData holds the last prompt used for change checks, and consentDataLive is the copy
     * exposed through consentDataField; updateConsent writes both together. screenData and
     * screenDataLive pair up the same way for updateScreen.
     */
    public final MutableStateFlow consentData;
    public final MutableStateFlow consentDataLive;
    public final MutableStateFlow screenState;
    public final MutableStateFlow screenData;
    public final MutableStateFlow screenDataLive;
    public final MutableStateFlow consentVisible;
    public final MutableStateFlow screenVisible;
    public final MutableStateFlow progress;
    public final MutableStateFlow inProgress;
    public final MutableStateFlow ready;
    /**
     * Read-only views created by asStateFlow over the matching mutable flows; only part of the
     * mutable flows get such a view.
     */
    public final StateFlow headerTextField;
    public final StateFlow headerIconField;
    public final StateFlow bannerUrlField;
    public final String placeholder;
    /** Name of the dashboard screen's "enter" analytics event (GUESS: named like the other screens' events). */
    public final String screenName = "enter_dashboard";
    public final StateFlow loadingField;
    public final StateFlow progressField;
    public final StateFlow buttonsField;
    public final StateFlow screenDataField;
    public final StateFlow consentDataField;
    public final StateFlow consentVisibleField;
    public final StateFlow screenVisibleField;
    public final StateFlow inProgressField;
    public final StateFlow readyField;

    /**
     * Expects the callbacks object to be the search package's DashboardViewModel. refreshButtons
     * is called last, after every flow it reads has been filled from the store.
     */
    public DashboardViewModel(Resources resources, DashboardCallbacks base, BelvaDorPresenter resourceProvider, DashboardConfig dashboardConfig, RouteHolder routeHolder) {
        this.resources = resources;
        this.resourceProvider = resourceProvider;
        this.dashboardConfig = dashboardConfig;
        String empty = "";
        // Defaults that hold until the store values are copied in further down; the integer
        // constants are passed through as icon and title values.
        this.headerText = StateFlowKt.MutableStateFlow("");
        this.headerIcon = StateFlowKt.MutableStateFlow(2131231680);
        this.competitionTitle = StateFlowKt.MutableStateFlow(2131952326);
        this.competitionIcon = StateFlowKt.MutableStateFlow(2131231666);
        // Both enabled flags start from whether routeHolder has a route, but later in this
        // constructor they are overwritten from the inactive-button messages.
        this.competitionEnabled = StateFlowKt.MutableStateFlow(routeHolder.getRoute() != null);
        this.styleEnabled = StateFlowKt.MutableStateFlow(routeHolder.getRoute() != null);
        this.styleTitle = StateFlowKt.MutableStateFlow(2131952332);
        this.styleIcon = StateFlowKt.MutableStateFlow(2131231668);
        this.styleMessage = StateFlowKt.MutableStateFlow("");
        this.competitionMessage = StateFlowKt.MutableStateFlow("");
        this.bannerUrl = StateFlowKt.MutableStateFlow("");
        Boolean no = Boolean.FALSE;
        this.loading = StateFlowKt.MutableStateFlow(no);
        this.buttons = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
        this.consentState = StateFlowKt.MutableStateFlow(OffersState.CONSENT_NOT_AVAILABLE);
        this.consentData = StateFlowKt.MutableStateFlow(null);
        this.consentDataLive = StateFlowKt.MutableStateFlow(null);
        this.screenState = StateFlowKt.MutableStateFlow(OffersState.SCREEN_DISABLED);
        this.screenData = StateFlowKt.MutableStateFlow(null);
        this.screenDataLive = StateFlowKt.MutableStateFlow(null);
        this.consentVisible = StateFlowKt.MutableStateFlow(no);
        this.screenVisible = StateFlowKt.MutableStateFlow(no);
        this.progress = StateFlowKt.MutableStateFlow(new FloatComparisons(0));
        this.inProgress = StateFlowKt.MutableStateFlow(no);
        Boolean yes = Boolean.TRUE;
        this.ready = StateFlowKt.MutableStateFlow(yes);
        this.headerTextField = FlowKt.asStateFlow(this.headerText);
        this.headerIconField = FlowKt.asStateFlow(this.headerIcon);
        this.bannerUrlField = FlowKt.asStateFlow(this.bannerUrl);
        this.placeholder = "";
        this.loadingField = FlowKt.asStateFlow(this.loading);
        this.progressField = FlowKt.asStateFlow(this.progress);
        this.buttonsField = FlowKt.asStateFlow(this.buttons);
        this.screenDataField = FlowKt.asStateFlow(this.screenDataLive);
        this.consentDataField = FlowKt.asStateFlow(this.consentDataLive);
        this.consentVisibleField = FlowKt.asStateFlow(this.consentVisible);
        this.screenVisibleField = FlowKt.asStateFlow(this.screenVisible);
        this.inProgressField = FlowKt.asStateFlow(this.inProgress);
        this.readyField = FlowKt.asStateFlow(this.ready);
        this.ready.setValue(yes);
        // The cast throws ClassCastException for any other DashboardCallbacks implementation.
        app.search.DashboardViewModel store = (app.search.DashboardViewModel) base;
        androidx.databinding.ObservableField infoHeader = store.infoHeader;
        // Each source is read once for its current value and then observed, so the flow holds the
        // right value before the first change arrives; a null text becomes an empty string.
        String header = (String) infoHeader.get();
        this.headerText.setValue(header == null ? "" : header);
        InteropUtils.observeBindingLazy(infoHeader, new ConsentEventHandler(this, 2));
        androidx.databinding.ObservableField headerType = store.infoHeaderType;
        InfoHeaderType variant = (InfoHeaderType) headerType.get();
        int icon;
        if (variant != null) {
            // only the first variant has an icon of its own
            switch (variant.ordinal()) {
                case 0:
                    icon = 2131231663;
                    break;
                default:
                    icon = 2131231680;
                    break;
            }
        } else {
            icon = 2131231680;
        }
        // The default branch and the null case use the same constant as the initial value, so only
        // ordinal 0 changes the icon.
        this.headerIcon.setValue(icon);
        InteropUtils.observeBindingLazy(headerType, new ConsentEventHandler(this, 5));
        androidx.databinding.ObservableField bannerUrlSource = store.bannerUrl;
        String url = (String) bannerUrlSource.get();
        this.bannerUrl.setValue(url == null ? "" : url);
        InteropUtils.observeBindingLazy(bannerUrlSource, new ConsentEventHandler(this, 6));
        androidx.databinding.ObservableBoolean loadingSource = store.loading;
        // loading is copied from an ObservableBoolean as a plain boolean, so it has no null case.
        this.loading.setValue(loadingSource.get());
        InteropUtils.observeBindingLazy(loadingSource, new ConsentEventHandler(this, 7));
        androidx.databinding.ObservableField competitionSource = store.inactiveCompetitionButtonMessage;
        String competitionText = (String) competitionSource.get();
        this.competitionMessage.setValue(competitionText == null ? "" : competitionText);
        // A button is enabled exactly when its inactive message is null or empty; any message of
        // length one or more disables it and is kept as its text.
        this.competitionEnabled.setValue(competitionText == null || competitionText.length() == 0);
        InteropUtils.observeBindingLazy(competitionSource, new ConsentEventHandler(this, 8));
        androidx.databinding.ObservableField styleSource = store.inactiveStyleButtonMessage;
        String styleText = (String) styleSource.get();
        this.styleMessage.setValue(styleText != null ? styleText : empty);
        this.styleEnabled.setValue(styleText == null || styleText.length() == 0);
        InteropUtils.observeBindingLazy(styleSource, new ConsentEventHandler(this, 9));
        androidx.databinding.ObservableField primaryConsent = store.primaryConsent;
        // A null value is passed through; updateConsent and updateScreen substitute their own
        // defaults.
        this.updateConsent((DashboardConsentData) primaryConsent.get());
        InteropUtils.observeBindingLazy(primaryConsent, new ConsentEventHandler(this, 10));
        androidx.databinding.ObservableField secondaryConsent = store.secondaryConsent;
        this.updateScreen((DashboardConsentData) secondaryConsent.get());
        InteropUtils.observeBindingLazy(secondaryConsent, new ConsentEventHandler(this, 11));
        this.refreshButtons();
    }

    /** The dashboard screen's title: the header text of the dashboard info. */
    public final String currentTitle() {
        return (String) this.headerText.getValue();
    }

    /**
     * Builds a new list in which every button whose position equals that of the given button is
     * replaced by a copy whose seventh constructor value is n (refreshButtons builds each button
     * with 1 there). Other buttons keep their place, and the new list becomes the flow's value.
     */
    public static final void updateButton(DashboardViewModel dashboardViewModel, DashboardButtonData dashboardButtonData, int n) {
        MutableStateFlow buttons = dashboardViewModel.buttons;
        Iterable iterable = (Iterable) buttons.getValue();
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DashboardButtonData copy : (Iterable<DashboardButtonData>) iterable) {
            if (dashboardButtonData.position == copy.position) {
                copy = new DashboardButtonData(copy.position, copy.iconId, copy.labelId, copy.enabled, copy.inactiveToastMessage, copy.updateLineCountAction, n, copy.onClickAction);
            }
            list.add(copy);
        }
        buttons.setValue(list);
    }

    /**
     * Compares two prompts by value and identifier only, treating a null prompt as having both
     * fields null. A null prompt against one with null value and identifier counts as unchanged,
     * and so do prompts that differ only in other fields.
     */
    public static boolean isDataChanged(ConsentPrompt previous, ConsentPrompt next) {
        return !Objects.equals(previous != null ? previous.value : null, next != null ? next.value : null)
                || !Objects.equals(previous != null ? previous.identifier : null, next != null ? next.identifier : null);
    }

    /**
     * Resolves the string resource through resources on each call.
     */
    public final String getLabel() {
        return this.resources.getString(2131952325);
    }

    /**
     * Rebuilds the button list from the current flow values. Six buttons are created, with
     * positions 0, 1, 2, 3, 5 and 4 in array order. Each gets an UpdateButtonReference binding
     * updateButton to this view model with its own trailing int, and its own click action.
     */
    public final void refreshButtons() {
        int styleIconId = ((Number) this.styleIcon.getValue()).intValue();
        int styleTitleId = ((Number) this.styleTitle.getValue()).intValue();
        boolean styleButtonEnabled = (Boolean) this.styleEnabled.getValue();
        String styleText = (String) this.styleMessage.getValue();
        UpdateButtonReference styleUpdate = new UpdateButtonReference(2, this, DashboardViewModel.class, "updateButton",
                "updateButton(Lcom/welrira/variant/link4/DashboardButtonData;I)V", 0, 1);
        ButtonClickAction styleClick = new ButtonClickAction(19);
        DashboardButtonData styleButton = new DashboardButtonData(0, styleIconId, styleTitleId, styleButtonEnabled, styleText, styleUpdate, 1, styleClick);
        int competitionIconId = ((Number) this.competitionIcon.getValue()).intValue();
        int competitionTitleId = ((Number) this.competitionTitle.getValue()).intValue();
        boolean competitionButtonEnabled = (Boolean) this.competitionEnabled.getValue();
        String competitionText = (String) this.competitionMessage.getValue();
        UpdateButtonReference competitionUpdate = new UpdateButtonReference(2, this, DashboardViewModel.class, "updateButton",
                "updateButton(Lcom/welrira/variant/link4/DashboardButtonData;I)V", 0, 2);
        ButtonClickAction competitionClick = new ButtonClickAction(20);
        DashboardButtonData competitionButton = new DashboardButtonData(1, competitionIconId, competitionTitleId, competitionButtonEnabled, competitionText, competitionUpdate, 1, competitionClick);
        UpdateButtonReference thirdUpdate = new UpdateButtonReference(2, this, DashboardViewModel.class, "updateButton",
                "updateButton(Lcom/welrira/variant/link4/DashboardButtonData;I)V", 0, 3);
        ButtonClickAction thirdClick = new ButtonClickAction(17);
        // The position-2 button uses constant values and is created enabled.
        DashboardButtonData thirdButton = new DashboardButtonData(2, 2131231670, 2131952333, true, "", thirdUpdate, 1, thirdClick);
        MutableStateFlow consentState = this.consentState;
        Object consentValue = consentState.getValue();
        OffersState disabled = OffersState.SCREEN_DISABLED;
        // The consent button is enabled for any consent state other than SCREEN_DISABLED.
        boolean consentEnabled = consentValue != disabled;
        UpdateButtonReference consentUpdate = new UpdateButtonReference(2, this, DashboardViewModel.class, "updateButton",
                "updateButton(Lcom/welrira/variant/link4/DashboardButtonData;I)V", 0, 4);
        ConsentEventHandler consentClick = new ConsentEventHandler(this, 3);
        DashboardButtonData consentButton = new DashboardButtonData(3, 2131231671, 2131952344, consentEnabled, "", consentUpdate, 1, consentClick);
        MutableStateFlow screenState = this.screenState;
        boolean screenEnabled = screenState.getValue() != disabled;
        DashboardButtonData[] allButtons = new DashboardButtonData[6];
        UpdateButtonReference screenUpdate = new UpdateButtonReference(2, this, DashboardViewModel.class, "updateButton",
                "updateButton(Lcom/welrira/variant/link4/DashboardButtonData;I)V", 0, 5);
        ConsentEventHandler screenClick = new ConsentEventHandler(this, 4);
        // The screen button takes position 5 and the last button position 4, so array order and
        // position differ for these two.
        DashboardButtonData screenButton = new DashboardButtonData(5, 2131231672, 2131952351, screenEnabled, "", screenUpdate, 1, screenClick);
        UpdateButtonReference lastUpdate = new UpdateButtonReference(2, this, DashboardViewModel.class, "updateButton",
                "updateButton(Lcom/welrira/variant/link4/DashboardButtonData;I)V", 0, 0);
        ButtonClickAction lastClick = new ButtonClickAction(18);
        DashboardButtonData lastButton = new DashboardButtonData(4, 2131231667, 2131952328, true, "", lastUpdate, 1, lastClick);
        allButtons[0] = styleButton;
        allButtons[1] = competitionButton;
        allButtons[2] = thirdButton;
        allButtons[3] = consentButton;
        allButtons[4] = screenButton;
        allButtons[5] = lastButton;
        Iterable iterable = kotlin.collections.CollectionsKt.listOf(allButtons);
        ArrayList list = new ArrayList<>();
        // Keeps buttons at positions 0 and 1, which are the style and competition buttons.
        for (Object o : iterable) {
            if (((DashboardButtonData) o).position > 1) {
                continue;
            }
            list.add(o);
        }
        // sortedWith returns a new list ordered by SortComparator(3) and leaves list as it is.
        Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(list, new SortComparator(3));
        ArrayList list1 = new ArrayList<>();
        for (Object o : sorted) {
            DashboardButtonData button = (DashboardButtonData) o;
            Object screenValue = screenState.getValue();
            OffersState screenDisabled = OffersState.SCREEN_DISABLED;
            if (screenValue == screenDisabled && button.position == 5 || consentState.getValue() == screenDisabled && button.position == 3) {
                continue;
            }
            list1.add(o);
        }
        this.buttons.setValue(list1);
    }

    /**
     * Applies new consent data; a null argument means CONSENT_NOT_AVAILABLE with no prompt. The
     * state is written only when the enum value differs, and the prompt only when isDataChanged
     * reports a difference.
     */
    public final void updateConsent(DashboardConsentData dashboardConsentData) {
        if (dashboardConsentData == null) {
            dashboardConsentData = new DashboardConsentData(OffersState.CONSENT_NOT_AVAILABLE, null);
        }
        MutableStateFlow consentState = this.consentState;
        Object value = consentState.getValue();
        OffersState screenState = dashboardConsentData.screenState;
        if (value != screenState) {
            consentState.setValue(screenState);
        }
        MutableStateFlow consentData = this.consentData;
        ConsentPrompt consentPrompt = (ConsentPrompt) consentData.getValue();
        ConsentPrompt requiredConsent = dashboardConsentData.requiredConsent;
        if (isDataChanged(consentPrompt, requiredConsent)) {
            // The next call compares against this prompt, because consentData is also the
            // comparison base.
            consentData.setValue(requiredConsent);
            this.consentDataLive.setValue(requiredConsent);
        }
    }

    /**
     * Mirrors updateConsent for the screen flows, except that a null argument maps to
     * SCREEN_DISABLED with no prompt, which is also the screen state's initial value.
     */
    public final void updateScreen(DashboardConsentData dashboardConsentData) {
        if (dashboardConsentData == null) {
            dashboardConsentData = new DashboardConsentData(OffersState.SCREEN_DISABLED, null);
        }
        MutableStateFlow screenState = this.screenState;
        Object value = screenState.getValue();
        OffersState state = dashboardConsentData.screenState;
        if (value != state) {
            screenState.setValue(state);
        }
        MutableStateFlow screenData = this.screenData;
        ConsentPrompt consentPrompt = (ConsentPrompt) screenData.getValue();
        ConsentPrompt requiredConsent = dashboardConsentData.requiredConsent;
        if (isDataChanged(consentPrompt, requiredConsent)) {
            // Both flows take the new prompt together so the exposed copy and the comparison base
            // stay equal.
            screenData.setValue(requiredConsent);
            this.screenDataLive.setValue(requiredConsent);
        }
    }
}
