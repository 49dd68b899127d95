package app.model;

import java.util.Date;

/**
 * A loaded ranking as RankingViewModel.showRanking shows it: its id, the user's nickname, the
 * period and distance range, the user's rank text and score, the user's own entry and the list of
 * entries (RankParticipant items).
 */
public final class RankRecords {
    public final long id;
    public final String nickname;
    public final Date period;
    public final double rangeStart;
    public final double rangeEnd;
    public final String rank;
    public final double score;
    public final RankParticipant ownEntry;
    public final LocationList entries;

    public RankRecords(long id, String nickname, Date period, double rangeStart, double rangeEnd, String rank,
            double score, RankParticipant ownEntry, LocationList entries) {
        this.id = id;
        this.nickname = nickname;
        this.period = period;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.rank = rank;
        this.score = score;
        this.ownEntry = ownEntry;
        this.entries = entries;
    }
}
