package app.compose.lambdas;

import app.map.panel.HistoricalRankingListItem;
import app.map.panel.RankingInfoType;
import app.map.panel.RankingViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the ranking panel's lists, chosen by kind. Kind 3 is a tap on an entry of the
 * historical rankings list: the entry's id becomes the selected one and the panel switches to the
 * details of that ranking (RankingInfoType.RANKING_DETAILS reads the entry by the selected id).
 */
public final class ActivityBindingBase implements Function0<Unit> {
    public final int kind;
    public final RankingViewController controller;
    public final HistoricalRankingListItem item;

    public ActivityBindingBase(int kind, RankingViewController controller, HistoricalRankingListItem item) {
        this.kind = kind;
        this.controller = controller;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        if (kind == 3) {
            controller.idState.n(item.id);
            controller.setViewMode(RankingInfoType.RANKING_DETAILS);
        }
        return Unit.INSTANCE;
    }
}
