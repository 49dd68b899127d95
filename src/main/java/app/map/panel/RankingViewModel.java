package app.map.panel;

import app.analytics2.FirebaseEvent;
import app.analytics2.EventFactory;
import app.bindings.RankingFieldCallback;
import app.billing.RankingListState;
import app.model.LocationList;
import app.model.RankParticipant;
import app.model.RankPosition;
import app.model.RankRecords;
import app.navigation.SortComparator;
import app.navigation2.RouteAppearance;
import app.navigation2.RouteHolder;
import app.navigation2.RouteIcon;
import app.navigation2.RouteSettings;
import app.util2.InteropUtils;
import app.support.DateFormatter;
import app.support.ArrayIterator;

import android.content.res.Resources;

import com.welrira.ubi.belvador.EventSender;
import com.welrira.ubi.belvador.DrivingEventSink;

import java.util.ArrayList;
import java.util.Locale;

import androidx.compose.runtime.MutableIntState;
import w0.a0_2;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Base state holder for one ranking panel; subclasses supply loading, error handling and the data
 * checks.
 */
public abstract class RankingViewModel {
    public final Resources resources;
    public final DrivingEventSink analytics;
    public final MutableStateFlow rankState;
    public final MutableStateFlow nickname;
    public final MutableStateFlow subtitle;
    public final MutableStateFlow distance;
    public final MutableStateFlow rankValue;
    public final MutableStateFlow showNickDialog;
    public final MutableStateFlow showLoading;
    public final MutableStateFlow errorState;
    public final MutableStateFlow nickErrorText;
    public final MutableStateFlow canEdit;
    public final MutableState dragOffset;
    public final MutableState minHeight;
    public final a0_2 rankingIdState;
    public final StateFlow variantStateFlow;
    public final StateFlow nickFlow;
    public final StateFlow subtitleFlow;
    public final StateFlow distanceFlow;
    public final StateFlow scoreFlow;
    public final StateFlow showLoadingFlow;
    public final StateFlow errorStateFlow;
    public final MutableState nickSaved;
    public final StateFlow nickErrorFlow;
    public final MutableIntState placeholderIcon;
    public final StateFlow canEditFlow;
    public final StateFlow showNickDialogFlow;
    public final RankingListState listState;

    public RankingViewModel(Resources resources, RouteHolder variantStore, DrivingEventSink drivingEventSink) {
        this.resources = resources;
        this.analytics = drivingEventSink;
        this.rankState = StateFlowKt.MutableStateFlow(null);
        this.nickname = StateFlowKt.MutableStateFlow("");
        this.subtitle = StateFlowKt.MutableStateFlow("");
        this.distance = StateFlowKt.MutableStateFlow("");
        this.rankValue = StateFlowKt.MutableStateFlow("");
        Boolean bool = Boolean.FALSE;
        this.showNickDialog = StateFlowKt.MutableStateFlow(bool);
        Boolean bool2 = Boolean.TRUE;
        this.showLoading = StateFlowKt.MutableStateFlow(bool2);
        // Starts loading with no error, so the first frame shows a spinner rather than an error.
        this.errorState = StateFlowKt.MutableStateFlow(EntryItem.NONE_ERROR);
        this.nickErrorText = StateFlowKt.MutableStateFlow("");
        this.canEdit = StateFlowKt.MutableStateFlow(bool2);
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.dragOffset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(units.UnitBoxes.dp(0), policy);
        this.minHeight = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(units.UnitBoxes.dp(0), policy);
        this.variantStateFlow = FlowKt.asStateFlow(this.rankState);
        this.nickFlow = FlowKt.asStateFlow(this.nickname);
        this.subtitleFlow = FlowKt.asStateFlow(this.subtitle);
        this.distanceFlow = FlowKt.asStateFlow(this.distance);
        this.scoreFlow = FlowKt.asStateFlow(this.rankValue);
        this.showLoadingFlow = FlowKt.asStateFlow(this.showLoading);
        this.errorStateFlow = FlowKt.asStateFlow(this.errorState);
        this.nickSaved = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, policy);
        this.nickErrorFlow = FlowKt.asStateFlow(this.nickErrorText);
        // The route flow is still null at this point, so the placeholder always takes the default
        // icon here; a later change of route does not update it.
        RouteSettings value = (RouteSettings) this.variantStateFlow.getValue();
        RouteAppearance appearance;
        RouteIcon icon;
        int iconRes;
        if (value != null && (appearance = value.appearance) != null && (icon = appearance.icon) != null) {
            iconRes = icon.drawableRes;
        } else {
            RouteIcon defaultIcon = RouteIcon.DEFAULT;
            iconRes = 2131231962;
        }
        this.placeholderIcon = w0.d_2.K(iconRes);
        this.canEditFlow = FlowKt.asStateFlow(this.canEdit);
        this.showNickDialogFlow = FlowKt.asStateFlow(this.showNickDialog);
        this.rankingIdState = w0.d_2.L(0L);
        this.listState = new RankingListState(drivingEventSink);
        // Seeds the current route before observing, so state is correct even if no change is ever
        // fired.
        this.rankState.setValue(variantStore.getRoute());
        InteropUtils.observe(variantStore.getBinding(), new RankingFieldCallback(this, 6));
        RouteSettings currentRoute = (RouteSettings) this.variantStateFlow.getValue();
        ((MutableState) this.listState.selectedRoute).setValue(currentRoute);
    }

    /** What the ranking screen shows (map ranking, persistent view, warning card or confirmation). */
    public final MutableStateFlow<rankings.ViewMode> viewModeState = StateFlowKt.MutableStateFlow(rankings.ViewMode.MAP);

    /**
     * Text of the confirmation dialog shown in the CONFIRM view mode, or null when there is none
     * to confirm.
     */
    public final MutableStateFlow<String> dialogMessage = StateFlowKt.MutableStateFlow(null);

    /** The dialog's current message (read by the screen when it shows the confirmation). */
    public final String getDialogState() {
        return dialogMessage.getValue();
    }

    /** Steps of joining the ranking that the screen's action button walks the user through. */
    public enum NicknameStep {
        /** No nickname yet: the button opens the nickname dialog. */
        CHOOSE_NICKNAME(com.welrira.R.string.dialog_nickname_title_v2),
        /** The dialog was opened: a nickname still has to be entered. */
        ENTER_NICKNAME(com.welrira.R.string.fill_nick);

        public final int nameRes;

        NicknameStep(int nameRes) {
            this.nameRes = nameRes;
        }
    }

    /** Whether the user still needs a nickname to appear in the ranking (no nickname known yet). */
    public final MutableStateFlow<Boolean> needsNickname = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final MutableStateFlow<NicknameStep> selectedStep = StateFlowKt.MutableStateFlow(NicknameStep.CHOOSE_NICKNAME);
    private final MutableStateFlow<java.util.List<NicknameStep>> allSteps =
            StateFlowKt.MutableStateFlow(java.util.Arrays.asList(NicknameStep.values()));

    public final StateFlow<Boolean> getNeedsNicknameFlow() {
        return needsNickname;
    }

    public final StateFlow<NicknameStep> getSelectedStepFlow() {
        return selectedStep;
    }

    public final StateFlow<java.util.List<NicknameStep>> getAllStepsFlow() {
        return allSteps;
    }

    /** The region line of the ranking screen: the ranking's period text (GUESS: same as the subtitle). */
    @SuppressWarnings("unchecked")
    public final StateFlow<String> getRegionFlow() {
        return (StateFlow<String>) subtitleFlow;
    }

    /** The picture shown while there is no ranking to show. */
    public final PlaceholderImage getPlaceholderImage() {
        return new PlaceholderImage(placeholderIcon.getIntValue());
    }

    /** A drawable resource shown as the ranking placeholder. */
    public static final class PlaceholderImage {
        private final int resId;

        public PlaceholderImage(int resId) {
            this.resId = resId;
        }

        public int resourceId() {
            return resId;
        }
    }

    /** The nickname button: opens the nickname dialog and moves on to entering the name. */
    public final void unitTestNicknameButton() {
        selectedStep.setValue(NicknameStep.ENTER_NICKNAME);
        showNickDialog.setValue(Boolean.TRUE);
    }

    public abstract void setLoading(boolean loading);

    public final void onErrorAction() {
        // Ordinal 2 opens the nickname dialog and logs the click, ordinal 3 is handed to the
        // subclass, and any other value retries without a nickname check.
        int iOrdinal = ((EntryItem) this.errorStateFlow.getValue()).ordinal();
        if (iOrdinal != 2) {
            if (iOrdinal != 3) {
                refresh(false);
                return;
            } else {
                handleError();
                return;
            }
        }
        MutableStateFlow showNickDialog = this.showNickDialog;
        showNickDialog.setValue(Boolean.TRUE);
        FirebaseEvent event = EventFactory.create((RouteSettings) this.variantStateFlow.getValue(), "create_nick_clkd", null);
        ((EventSender) this.analytics).sendEvent(event);
    }

    public abstract void onRankingUpdated();

    public final void showRanking(RankRecords ranks) {
        this.errorState.setValue(EntryItem.NONE_ERROR);
        this.showLoading.setValue(Boolean.FALSE);
        setLoading(false);
        this.nickSaved.setValue(Boolean.FALSE);
        // Resets the error and loading state first, so a successful result always clears an
        // earlier failure.
        rankingIdState.n(ranks.id);
        this.nickname.setValue(ranks.nickname);
        this.needsNickname.setValue(ranks.nickname == null || ranks.nickname.isEmpty());
        // The period text is lower-cased with Locale.ROOT so the result does not depend on the
        // device locale.
        this.subtitle.setValue(this.resources.getString(2131952304) + " " + DateFormatter.describe(ranks.period, this.resources, " ").toString().toLowerCase(Locale.ROOT));
        this.distance.setValue(DateFormatter.formatRange(ranks.rangeStart, ranks.rangeEnd));
        this.rankValue.setValue(ranks.rank);
        RankingEntry2 ownEntry;
        RankParticipant participant = ranks.ownEntry;
        if (participant != null) {
            RankPosition position = participant.position;
            Integer rank = position != null ? Integer.valueOf(position.rank) : null;
            String category = position != null ? position.category : null;
            String distance = position != null ? position.distance : null;
            if (distance == null) {
                distance = "";
            }
            Integer score = position != null ? position.score : null;
            double points = position != null ? position.points : Double.NaN;
            String label = participant.label;
            // A fallback label is used only when the participant has neither a label nor a
            // position.
            if (label == null && position == null) {
                label = this.resources.getString(2131953187);
            }
            ownEntry = new ScoredRankingEntry(rank, participant.nickname, category, distance, score, points, ranks.score, label);
        } else {
            ownEntry = null;
        }
        RankingListState rankingListState = this.listState;
        LocationList locationList = ranks.entries;
        // The list is rebuilt only when there are entries and an own entry; otherwise the previous
        // list and own entry stay unchanged.
        if (locationList != null && !locationList.isEmpty() && ownEntry != null) {
            ArrayList arrayList = new ArrayList();
            ArrayIterator arrayIterator = new ArrayIterator(locationList);
            while (arrayIterator.hasNext()) {
                RankParticipant other = (RankParticipant) arrayIterator.next();
                RankPosition otherPosition;
                RankingEntry2 entry;
                if (other != null && (otherPosition = other.position) != null) {
                    entry = new RankingEntry2(otherPosition.rank, other.nickname, otherPosition.category, otherPosition.distance, otherPosition.score);
                } else {
                    entry = null;
                }
                if (entry != null) {
                    arrayList.add(entry);
                }
            }
            ArrayList finishers = new ArrayList();
            for (Object obj : arrayList) {
                // Entries without a rank are dropped from the shown list.
                if (((RankingEntry2) obj).hasRank) {
                    finishers.add(obj);
                }
            }
            ArrayList list = (ArrayList) rankingListState.entries;
            list.clear();
            // The own entry joins the list only if it has a rank, and is then sorted in with the
            // others.
            if (ownEntry.hasRank) {
                list.add(ownEntry);
            }
            list.addAll(finishers);
            if (list.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(list, new SortComparator(9));
            }
            rankingListState.ownEntry = ownEntry;
        }
        onRankingUpdated();
    }

    public final void refresh(boolean checkNick) {
        this.errorState.setValue(EntryItem.NONE_ERROR);
        setLoading(true);
        // The nickname check runs only if both the caller asks for it and the subclass allows a
        // refresh.
        Boolean bool = checkNick && isRefreshable();
        MutableState nickSaved = this.nickSaved;
        nickSaved.setValue(bool);
        loadRanking();
    }

    public abstract void loadRanking();

    public abstract boolean hasData();

    public abstract boolean isOwnRanking();

    public abstract boolean isRefreshable();

    public abstract void handleError();

    /** Reloads the ranking without a nickname check (same as refresh(false), as onErrorAction retries). */
    public void refresh() {
        refresh(false);
    }

    /**
     * Sets the loading state: the dashboard's state handler ends a load still in progress with
     * false before another entry is selected (same as setLoading).
     */
    public final void onLoadFinished(boolean loading) {
        setLoading(loading);
    }

    /*
     * The contest card of the ranking panel (ActiveRankingViewModel for the running contest,
     * HistoricalRankingViewModel for a past one): the contest shown, its texts as the card's
     * composables collect them, and the message shown instead of a ranking.
     */

    /** Id of the contest shown (0 for none). */
    public final a0_2 contestId = w0.d_2.L(0L);
    /** The contest's name; also the card's title ({@link #titleFlow}). */
    public final ContestState<String> nameText = new ContestState<>("");
    /** The contest's date line. */
    public final ContestState<String> dateText = new ContestState<>("");
    /** How long the contest runs (start to end); also {@link #durationFlow}. */
    public final ContestState<String> durationText = new ContestState<>("");
    /** Address of the contest's picture, or null. */
    public final ContestState<String> imageUrlText = new ContestState<>(null);
    /** The card's title. */
    public final ContestState<String> titleFlow = nameText;
    /** The card's duration line. */
    public final ContestState<String> durationFlow = durationText;
    /** Whether the card's action button can be used. */
    public final ContestState<Boolean> actionEnabledFlow = new ContestState<>(Boolean.TRUE);
    /** Whether the result area (a ranking or a message) is shown rather than a placeholder. */
    public final ContestState<Boolean> resultShown = new ContestState<>(Boolean.FALSE);
    /** Whether the card is the one selected in a list of contests. */
    public final ContestState<Boolean> selected = new ContestState<>(Boolean.FALSE);
    /** Whether the card's content is visible (false once the contest closed). */
    public final ContestState<Boolean> contentVisible = new ContestState<>(Boolean.TRUE);
    /** The message shown instead of a ranking ({@link RankingMessage#NONE} while a ranking shows). */
    public final ContestState<RankingMessage> message = new ContestState<>(RankingMessage.NONE);
    /** The same flow as {@link #message}, read-only by use. */
    public final ContestState<RankingMessage> messageFlow = message;
    /** The contest ranking shown, or null. */
    public final ContestState<app.contest.ContestRanking> rankingFlow = new ContestState<>(null);
    /** The text resource of the message shown (0 for none). */
    public final ContestIntState messageRes = new ContestIntState(0);
    /** The label resource of the card's action button (0: no button). */
    public final ContestState<Integer> actionLabel = new ContestState<>(0);
    /** The description below the message. */
    public final ContestState<String> descriptionText = new ContestState<>("");
    /** Whether the card takes part in updates (false once its contest closed). */
    public boolean contentActive = true;

    /** Marks the card active or not; an inactive card keeps what it shows. */
    public final void setContentActive(boolean active) {
        this.contentActive = active;
    }

    /**
     * Shows a contest's ranking on the card: its id, name, duration and picture, with the result
     * area shown and no message.
     */
    public final void showRanking(app.contest.ContestRanking ranking) {
        this.rankingFlow.setValue(ranking);
        this.contestId.n(ranking.id);
        this.nameText.setValue(ranking.name);
        this.durationText.setValue(app.support.DateFormatter.formatDuration(ranking.start, ranking.end));
        this.imageUrlText.setValue(ranking.imageUrl);
        this.message.setValue(RankingMessage.NONE);
        this.messageRes.n(0);
        this.descriptionText.setValue("");
        this.resultShown.setValue(Boolean.TRUE);
    }

    /** The card's action button was pressed (download the ranking). */
    public abstract void onActionClicked();

    /** Whether the card's action button can be used. */
    public abstract boolean isActionEnabled();

    /** Whether the card shows the running contest (not a past one). */
    public abstract boolean isCurrent();

    /** Whether the card's ranking is being loaded. */
    public abstract boolean isLoading();

    /** The card's details were asked for. */
    public abstract void onDetailsClicked();
}
