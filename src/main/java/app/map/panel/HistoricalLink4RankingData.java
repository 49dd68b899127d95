/*
 * Immutable pair of a ContestRanking and a downloaded flag, with equals, hashCode and toString
 * derived from both fields.
 */
package app.map.panel;

import app.text.StringBuilderHelpers;
import app.contest.ContestRanking;

public final class HistoricalLink4RankingData {
    public final ContestRanking rank;
    public final boolean downloaded;

    public HistoricalLink4RankingData(ContestRanking rank, boolean downloaded) {
        this.rank = rank;
        this.downloaded = downloaded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HistoricalLink4RankingData) {
                HistoricalLink4RankingData other = (HistoricalLink4RankingData) o;
                ContestRanking rank = other.rank;
                // rank is dereferenced directly, so equals and hashCode expect a non-null rank;
                // two instances are equal only when their ranks are equal and their flags match.
                if (this.rank.equals(rank) && downloaded == other.downloaded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a rank hash of 2 gives 62, plus Boolean.hashCode(true) = 1231, so 1293; with
        // downloaded false the sum is 62 + 1237 = 1299.
        int i = rank.hashCode() * 31;
        return Boolean.hashCode(downloaded) + i;
    }

    @Override
    public final String toString() {
        return StringBuilderHelpers.appendAndClose(
                new StringBuilder("HistoricalLink4RankingData(rank=").append(rank).append(", downloaded="), downloaded,
                ")");
    }
}
