/*
 * Runs several matchers over the same text and folds their integer results into one. String
 * patterns are wrapped as PatternMatcher instances. A result of 0 stops the search at once, and
 * negative results count as no match. Otherwise the method returns the first positive result in
 * list order when firstOnly is set, or the smallest positive result when it is not, and -1 when no
 * result is positive.
 */
package com.pellevio.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MultiMatcher implements Matcher {
    private final List<Matcher> matchers;
    private final boolean firstOnly;

    public MultiMatcher(Collection<String> patterns) {
        this(patterns, false);
    }

    /**
     * Keeps the collection's iteration order, which decides which result wins when firstOnly is
     * set.
     */
    static private List<Matcher> wrap(Collection<String> strings) {
        ArrayList<Matcher> res = new ArrayList<>(strings.size());

        for (String s : strings)
            res.add(new PatternMatcher(s));

        return res;
    }


    public MultiMatcher(Collection<String> patterns, boolean firstOnly) {
        this(wrap(patterns), firstOnly);
    }

    public MultiMatcher(List<Matcher> matchers, boolean firstOnly) {
        this.matchers = new ArrayList<>(matchers);
        this.firstOnly = firstOnly;
    }

    @Override
    public int match(String precompiledString) {
        int min = Integer.MAX_VALUE;

        for (Matcher matcher : matchers) {
            int matchIndex = matcher.match(precompiledString);
            // Example: results of -1, 5 and 2 give 5 with firstOnly set and 2 without it.
            if (matchIndex == 0)
                return 0;
            else if (matchIndex > 0)
                if (firstOnly)
                    return matchIndex;
                else
                    min = Math.min(min, matchIndex);
        }

        return min == Integer.MAX_VALUE ? -1 : min;
    }

    @Override
    public int match(byte[] bytes) {
        int min = Integer.MAX_VALUE;

        for (Matcher matcher : matchers) {
            int matchIndex = matcher.match(bytes);
            if (matchIndex == 0)
                return 0;
            else if (matchIndex > 0)
                if (firstOnly)
                    return matchIndex;
                else
                    min = Math.min(min, matchIndex);
        }

        return min == Integer.MAX_VALUE ? -1 : min;
    }
}
