/*
 * Drives the ranking card for the contest now running, on top of the shared state inherited from
 * RankingViewModel. The constructor registers with ContestManager and AccountManager, observes
 * session changes, and then applies what the manager already holds: the loading flag, the current
 * ranking, or a no-contest message. Later manager callbacks go through the same steps, where the
 * chosen RankingMessage supplies resolvers that turn the ranking into a message resource, an
 * action label and a description text. The action button, loadRanking and handleError each call
 * ContestManager.downloadCurrent to fetch the current ranking again.
 */
package app.map.panel;

import android.content.res.Resources;

import app.account.AccountListener;
import app.account.AccountManager;
import app.binding.ObservableUtils;
import app.contest.ContestRanking;
import app.contest.sync.ContestManager;
import app.navigation.DetailsAction;
import app.session.ContestInfo;
import app.session.Profile;
import app.session.Session;
import app.session.SessionProvider;
import app.util.SessionChangedCallback;

import com.welrira.net.protocol.response.ResponseError;
import com.welrira.ubi.belvador.DrivingEventSink;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActiveRankingViewModel extends RankingViewModel implements AccountListener, RankingListener {
    /**
     * Optional handler for the details click; while it is null, onDetailsClicked does nothing.
     */
    public DetailsAction detailsAction;
    public final ContestManager contestManager;
    /**
     * Read once in the constructor to build title, so setting it later does not change title by
     * itself.
     */
    public final MutableIntState titleRes;
    public final int iconRes;
    /**
     * Both current and actionEnabled are fixed to true in the constructor and returned as they are
     * by isCurrent and isActionEnabled.
     */
    public final boolean current;
    public final boolean actionEnabled;
    /**
     * Compose state holding the resolved title string; subtitle stays empty.
     */
    public final MutableState title;
    public final String subtitle;
    /**
     * Boxed Boolean in Compose state, written by setLoading and read by isLoading; it starts
     * false.
     */
    public final MutableState loading;

    public ActiveRankingViewModel(Resources resources, SessionProvider sessionProvider, ContestManager contestManager,
            AccountManager accountManager, DrivingEventSink belvaDor) {
        super(resources, sessionProvider, belvaDor);
        this.contestManager = contestManager;
        Session session = sessionProvider.getSession();
        if (session != null) {
            Profile profile = session.profile;
            if (profile != null) {
                ContestInfo contest = profile.contest;
            }
        }
        titleRes = w0.d_2.K(2131953182);
        iconRes = 2131231597;
        current = true;
        actionEnabled = true;
        // The title text is looked up from titleRes here, once.
        String string = resources.getString(titleRes.getIntValue());
        // Under the structural policy, writing a value equal to the current one does not notify
        // Compose readers; title and loading share this policy.
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        title = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(string, policy);
        subtitle = "";
        loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        // Registering here lets the manager's later ranking callbacks reach this view model.
        contestManager.listeners.add(this);
        // A disposed manager gets no initial state: loading stays false and no ranking or message
        // is set.
        if (!contestManager.disposed.get()) {
            // While a download is running only the loading flag is raised; the content arrives
            // through a later callback.
            if (contestManager.isLoading()) {
                setLoading(true);
            } else {
                MutableState currentRanking = contestManager.currentRanking;
                if ((ContestRanking) currentRanking.getValue() != null) {
                    ContestRanking value = (ContestRanking) currentRanking.getValue();
                    // The value is read a second time after the null test, and checkNotNull throws
                    // if it is null at that point.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                    showRanking(value);
                } else {
                    // With no current ranking, whether any historical contests exist decides the
                    // action label and the description (see showNoContest).
                    showNoContest(!contestManager.historicalContests.isEmpty());
                }
            }
        }
        // Session changes reach this view model through SessionChangedCallback.
        ObservableUtils.observe(sessionProvider.getSessionObservable(), new SessionChangedCallback(this, 5));
        accountManager.listeners.add(this);
    }

    @Override
    public final void setLoading(boolean isLoading) {
        // Boxed so it can be stored in the Compose state that isLoading reads back.
        Boolean b1 = isLoading;
        loading.setValue(b1);
    }

    @Override
    public final void onAccountChanged(boolean changed) {}

    @Override
    public final void onContestClosed() {
        // Closing the contest hides the content flow and makes the content inactive; the ranking
        // and the message are not touched here.
        MutableStateFlow contentVisible = this.contentVisible;
        Boolean b1 = Boolean.FALSE;
        contentVisible.getClass();
        contentVisible.setValue(b1);
        setContentActive(false);
    }

    @Override
    public final void onRankingReceived(ResponseError error, ContestRanking ranking) {
        // A null ranking still marks the result area shown, so the message set below takes the
        // ranking's place.
        if (ranking != null) {
            showRanking(ranking);
        } else {
            MutableStateFlow resultShown = this.resultShown;
            Boolean b1 = Boolean.TRUE;
            resultShown.getClass();
            resultShown.setValue(b1);
        }
        MutableStateFlow message = this.message;
        RankingMessage.Companion.getClass();
        // error code 65 is reported when the user has no nickname
        message.setValue(error != null && error.getCode() == 65 ? RankingMessage.NO_NICKNAME : RankingMessage.UNKNOWN);
        // The message resource is found by passing the current rankingFlow value to the chosen
        // message's messageResolver, and the result is stored through messageRes.
        StateFlow messageFlow = this.messageFlow;
        kotlin.jvm.functions.Function1 resolver = ((RankingMessage) messageFlow.getValue()).messageResolver;
        StateFlow rankingFlow = this.rankingFlow;
        int intValue = ((Number) resolver.invoke(rankingFlow.getValue())).intValue();
        this.messageRes.n(intValue);
        // Here the label resolver always gets true, while showNoContest passes whether history
        // exists.
        actionLabel.i(((RankingMessage) messageFlow.getValue()).labelResolver.invoke(Boolean.TRUE));
        MutableStateFlow description = descriptionText;
        kotlin.jvm.functions.Function4 formatter = ((RankingMessage) messageFlow.getValue()).descriptionFormatter;
        Object value = rankingFlow.getValue();
        Boolean b1 = Boolean.FALSE;
        // The formatter gets the resources, the current ranking value, the error (which may be
        // null) and false. Example: error code 65 selects NO_NICKNAME, whose resolvers then give
        // the message resource, the label and the description, in that order.
        description.setValue(formatter.invoke(resources, value, error, b1));
    }

    @Override
    public final void onRankingError(ResponseError error) {}

    @Override
    public final void onActionClicked() {
        // Asks the manager to download the running contest's ranking again.
        contestManager.downloadCurrent();
    }

    @Override
    public final boolean isActionEnabled() {
        return actionEnabled;
    }

    @Override
    public final boolean isCurrent() {
        return current;
    }

    @Override
    public final boolean isLoading() {
        // Unboxes the Compose loading state written by setLoading.
        return (Boolean) loading.getValue();
    }

    @Override
    public final void refresh() {}

    @Override
    public final void onDetailsClicked() {
        DetailsAction action = detailsAction;
        // Without a details action the click is ignored.
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Puts the card into the no-contest state: the result area is shown and NO_AVAILABLE_CONTEST
     * is selected, then resolved the same way as in onRankingReceived. hasHistory goes to both the
     * label resolver and the description formatter, which gets no error; for example, with past
     * contests present both receive true.
     */
    public final void showNoContest(boolean hasHistory) {
        MutableStateFlow resultShown = this.resultShown;
        Boolean b1 = Boolean.TRUE;
        resultShown.getClass();
        resultShown.setValue(b1);
        this.message.i(RankingMessage.NO_AVAILABLE_CONTEST);
        StateFlow messageFlow = this.messageFlow;
        kotlin.jvm.functions.Function1 resolver = ((RankingMessage) messageFlow.getValue()).messageResolver;
        StateFlow rankingFlow = this.rankingFlow;
        int intValue = ((Number) resolver.invoke(rankingFlow.getValue())).intValue();
        this.messageRes.n(intValue);
        actionLabel.i(((RankingMessage) messageFlow.getValue()).labelResolver.invoke(hasHistory));
        MutableStateFlow description = descriptionText;
        kotlin.jvm.functions.Function4 formatter = ((RankingMessage) messageFlow.getValue()).descriptionFormatter;
        Object value = rankingFlow.getValue();
        Boolean b2 = hasHistory;
        description.setValue(formatter.invoke(resources, value, null, b2));
    }

    /** The panel's ranking list arrived: shown when there is one, else only the loading ends. */
    @Override
    public final void onRankingLoaded(com.welrira.net.protocol.response.ErrorResponse error, app.model.RankRecords ranks) {
        if (ranks != null) {
            showRanking(ranks);
        } else {
            setLoading(false);
        }
    }

    /** The panel ranking was shown on the card: its result area shows. */
    @Override
    public final void onRankingUpdated() {
        MutableStateFlow shown = this.resultShown;
        shown.setValue(Boolean.TRUE);
    }

    /** The running contest's ranking is asked for again. */
    @Override
    public final void loadRanking() {
        contestManager.downloadCurrent();
    }

    @Override
    public final boolean hasData() {
        // True once rankingFlow holds a ranking; null means there is nothing to show yet.
        return rankingFlow.getValue() != null;
    }

    /** The running contest ranks the user signed in. */
    @Override
    public final boolean isOwnRanking() {
        return true;
    }

    @Override
    public final boolean isRefreshable() {
        return true;
    }

    /** The error action of the card asks for the running contest again. */
    @Override
    public final void handleError() {
        contestManager.downloadCurrent();
    }
}
