package sorting;

import app.model.FavoriteLocation;
import app.support.ResultSorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import matching.PhraseMatcher;

/**
 * Sorts favorites and recent places by how well their label or name matches the phrase; entries
 * that do not match are left out. Kind 1
 * keeps any positive match, other kinds only whole-phrase matches.
 */
public final class SimilaritySorter implements ResultSorter {
    public final int kind;

    public SimilaritySorter(int kind) {
        this.kind = kind;
    }

    @Override
    public ArrayList sort(List candidates, PhraseMatcher matcher) {
        ArrayList<Object[]> scored = new ArrayList<>();
        for (Object candidate : candidates) {
            double score = matcher.score(textOf(candidate));
            if (this.kind == 1 ? score > 0.0 : score >= 1.0) {
                scored.add(new Object[]{candidate, score});
            }
        }
        // Stable sort: equal scores keep the input order (favorites before recents).
        Collections.sort(scored, (a, b) -> Double.compare((Double) b[1], (Double) a[1]));
        ArrayList result = new ArrayList(scored.size());
        for (Object[] entry : scored) {
            result.add(entry[0]);
        }
        return result;
    }

    private static String textOf(Object candidate) {
        if (candidate instanceof FavoriteLocation) {
            FavoriteLocation favorite = (FavoriteLocation) candidate;
            String label = favorite.getLabelOrName();
            return label != null ? label : favorite.describe();
        }
        return candidate != null ? candidate.toString() : null;
    }
}
