/*
 * Holds one favorite location, the samples taken from history for it, and the score computed from
 * them, so a list of these can be sorted by score.
 */
package app.history;

import app.model.FavoriteLocation;

import java.util.ArrayList;

public final class Candidate implements Comparable<Candidate> {
    /**
     * Mutable and 0.0 until the ranker assigns it after all samples are gathered.
     */
    public double score;
    public final FavoriteLocation source;
    public final ArrayList<Sample> samples;

    public Candidate(FavoriteLocation favoriteLocation) {
        this.samples = new ArrayList<>();
        this.source = favoriteLocation;
    }

    // higher scores sort first
    @Override // java.lang.Comparable
    public final int compareTo(Candidate candidate) {
        return Double.compare(candidate.score, this.score);
    }
}
