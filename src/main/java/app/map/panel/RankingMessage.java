package app.map.panel;

import android.content.res.Resources;

import app.contest.ContestRanking;

import com.welrira.net.protocol.response.ResponseError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import pl.welrira.market.R;

/**
 * What the contest card says when it shows no ranking: each message has its text (a string
 * resource, from the ranking shown), the label of the card's action button (a string resource, 0
 * for no button, from whether past contests exist) and the description below it (from the
 * resources, the ranking, the error of the last request and whether past contests exist).
 */
public enum RankingMessage {
    /** Nothing to say: a ranking is shown. */
    NONE(ranking -> 0, hasHistory -> 0, (resources, ranking, error, hasHistory) -> ""),

    /** The ranking needs a nickname (server error 65); the action picks one. */
    NO_NICKNAME(ranking -> R.string.info_nickname_empty, hasHistory -> R.string.dialog_nickname_title_v2,
            (resources, ranking, error, hasHistory) -> ((Resources) resources).getString(R.string.info_nickname_empty)),

    /** The ranking could not be loaded; the error's own message is shown when it has one. */
    UNKNOWN(ranking -> R.string.unexpected_error, hasHistory -> 0,
            (resources, ranking, error, hasHistory) -> error instanceof ResponseError && ((ResponseError) error).getMessage() != null
                    ? ((ResponseError) error).getMessage()
                    : ((Resources) resources).getString(R.string.unexpected_error)),

    /** No contest runs now; the action opens the past contests when there are any. */
    NO_AVAILABLE_CONTEST(ranking -> R.string.no_data,
            hasHistory -> Boolean.TRUE.equals(hasHistory) ? R.string.ranking_tab_history : 0,
            (resources, ranking, error, hasHistory) -> ((Resources) resources).getString(R.string.no_data));

    /** The message's text resource for the ranking shown (a ContestRanking, or null). */
    public final Function1<Object, Integer> messageResolver;
    /** The action button's label resource (0: no button) for whether past contests exist. */
    public final Function1<Object, Integer> labelResolver;
    /** The description: (Resources, ranking or null, ResponseError or null, has past contests). */
    public final Function4<Object, Object, Object, Object, String> descriptionFormatter;

    RankingMessage(Function1<Object, Integer> messageResolver, Function1<Object, Integer> labelResolver,
            Function4<Object, Object, Object, Object, String> descriptionFormatter) {
        this.messageResolver = messageResolver;
        this.labelResolver = labelResolver;
        this.descriptionFormatter = descriptionFormatter;
    }

    /** Kotlin-style companion object; the view models read it to make sure the enum is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
