/*
 * Pairs an item with its score and the RankedMapper that scored it, so items sort by score and
 * fall back to the mapper's compare on ties.
 */
package app.support;

public final class ScoredItem implements Comparable {

    public final RankedMapper comparator;
    public final Object item;
    public final int score;

    public ScoredItem(RankedMapper comparator, Object item, int score) {
        this.comparator = comparator;
        this.item = item;
        this.score = score;
    }

    @Override
    public final int compareTo(Object other) {
        ScoredItem otherItem = (ScoredItem) other;
        // Ascending order: a score of 1 sorts before 3 because 1 - 3 is negative.
        int scoreDiff = this.score - otherItem.score;
        if (scoreDiff == 0) {
            return this.comparator.compare(this.item, otherItem.item);
        }
        return scoreDiff;
    }

}
