package app.map.panel;

/**
 * One row of a ranking; a missing rank or score is recorded in a flag instead of using null.
 */
public class RankingEntry2 {
    public final String nickname;
    public final String category;
    public final String distance;
    public final boolean hasRank;
    public final int rank;
    public final boolean hasScore;
    public final String scoreText;
    /** The leading label of the entry's row: {@link #scoreText}. */
    public final String label;
    /** The row's title: {@link #nickname}. */
    public final String title;
    /** The row's subtitle: {@link #category}. */
    public final String subtitle;
    /** The value at the row's end: {@link #distance}. */
    public final String value;
    /** Whether the row is drawn highlighted (the user's own entry); set by whoever builds the list. */
    public boolean highlighted;

    public RankingEntry2(Integer rank, String nickname, String category, String distance, Integer score) {
        this.nickname = nickname;
        this.category = category;
        this.distance = distance;
        this.hasRank = rank != null;
        this.rank = rank != null ? rank.intValue() : -1;
        this.hasScore = score != null;
        // For example, score 12 gives "12.", a ranked row with no score gives "-", and an unranked
        // row gives "".
        this.scoreText = score != null ? score + "." : rank != null ? "-" : "";
        this.label = this.scoreText;
        this.title = nickname;
        this.subtitle = category;
        this.value = distance;
    }

    @Override
    public String toString() {
        return this.scoreText + "|" + this.nickname + "|" + this.category + "|" + this.distance;
    }
}
