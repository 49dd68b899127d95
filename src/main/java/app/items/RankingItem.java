package app.items;

import android.view.View;

/**
 * One row of a ranking list: the rank, the user's nickname and points. The user's own row is
 * highlighted; clicking a row shows its points (the listener is given by the list builder).
 */
public class RankingItem extends InfoItem {
    public final long rank;
    public final String nickname;
    public final long points;
    public final View.OnClickListener onClick;

    public RankingItem(long rank, String nickname, long points, boolean self, View.OnClickListener onClick) {
        super(rank + ".", nickname, String.valueOf(points), self);
        this.rank = rank;
        this.nickname = nickname;
        this.points = points;
        this.onClick = onClick;
        this.enabled = onClick != null;
    }
}
