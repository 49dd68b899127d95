package refresh;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Material 3 pull-to-refresh for Java callers holding the app's composer. */
public final class PullRefresh {
    private PullRefresh() {
    }

    /** rememberPullToRefreshState(): the remembered state of the pull gesture and indicator. */
    public static PullToRefreshState rememberState(runtime.Composer composer) {
        return PullToRefreshKt.rememberPullToRefreshState(composer.real, 0);
    }

    /**
     * PullToRefreshBox: [content] in a box that runs onRefresh when pulled down, with [indicator]
     * drawn over it. A null alignment means the default (top start).
     */
    public static void box(boolean refreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, runtime.Composer composer, int changed) {
        // default bit 4 = contentAlignment
        int defaults = contentAlignment == null ? 16 : 0;
        Alignment alignment = contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment;
        PullToRefreshKt.PullToRefreshBox(refreshing, onRefresh, modifier, state, alignment, indicator, content, composer.real, changed, defaults);
    }
}
