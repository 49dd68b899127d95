/*
 * Ranking entry that adds two double scores and a label to RankingEntry2, passing place, nickname,
 * both texts and points to the superclass as they are.
 */
package app.map.panel;

import app.text.StringBuilderHelpers;

/**
 * Ranking entry with extra scores and a label; toString shows only rank, score text, nickname and
 * category.
 */
public final class ScoredRankingEntry extends RankingEntry2 {
    public final double score;
    public final double secondaryScore;
    public final String label;

    public ScoredRankingEntry(Integer place, String nickname, String primaryText, String secondaryText, Integer points,
            double score, double secondaryScore, String label) {
        super(place, nickname, primaryText, secondaryText, points);
        // The nickname check runs only after the superclass constructor has received it, so a null
        // nickname throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.score = score;
        this.secondaryScore = secondaryScore;
        this.label = label;
    }

    @Override
    public final String toString() {
        // Example: rank 3, score text 120, nickname abc and category x give [3|120|abc|x].
        return StringBuilderHelpers.appendAndClose(new StringBuilder("[").append(rank).append("|").append(scoreText)
                .append("|").append(nickname).append("|"), category, "]");
    }
}
