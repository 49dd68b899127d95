/*
 * Answers partial-name queries from an automaton whose entries begin with a rank byte followed by
 * the UTF-8 name, alongside an optional list of located points. The constructor caches one root
 * arc per rank. A lookup descends from each root arc along the query bytes, then walks the subtree
 * depth first to collect completions into an array of maxMatches entries. getHints merges matching
 * points with the entries found for each string the generator yields, and containsPrefix probes
 * the same automaton.
 */
package com.carrotsearch.naviexpert.cityhints;

import com.carrotsearch.naviexpert.cityhints.generators.HintGenerator;
import com.pellevio.util.PatternMatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import morfologik.fsa.CFSA2;

public final class Hints implements HintsContainer {
    /**
     * Caps the points returned for an accepted query; a rejected query gets the whole list.
     */
    private static final int HINT_POINTS_LIMIT = 20;

    private Iterable<HintPoint> hintPoints;

    private int maxMatches;

    private final CFSA2 hints;

    /**
     * Indexes of arcs in the root state.
     */
    private int [] rootArcs;

    public Hints (final CFSA2 hints, final int maxMatches)
    {
        this.hints = hints;
        this.maxMatches = maxMatches;

        this.hintPoints = Collections.emptyList();

        // A null automaton leaves rootArcs unset, so every public path tests hints for null before
        // reading it.
        if (hints != null) {
            // A node has at most one arc per byte label, so 256 slots are enough.
            final int [] tmp = new int [256];
            int arc = hints.getFirstArc(hints.getRootNode());
            int count = 0;
            while (arc != 0) {
                tmp[count] = arc;
                arc = hints.getNextArc(arc);
                count++;
            }
            rootArcs = new int [count];
            System.arraycopy(tmp, 0, rootArcs, 0, count);
        }
    }

    private static boolean arrayEquals(final byte [] sequence, final int sequenceLength,
            final byte [] buffer, final int length) {
        if (sequenceLength != length) {
            return false;
        }

        for (int i = 0; i < sequenceLength; i++) {
            if (sequence[i] != buffer[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the query itself first if it is a complete entry, then its completions, all with this
     * root arc's rank, and returns the new fill count; offset comes back unchanged when the query
     * is absent under this rank.
     */
    private int collectMatches(final HintEntry[] result,
                               final int offset, final int fromArc, final byte[] sequence,
                               byte[] buffer)
    {
        final int rank = getRank(fromArc);
        int arc = descend(fromArc, sequence);
        if (arc == 0) {
            return offset;
        }

        int matches = offset;

        if (hints.isArcFinal(arc)) {
            result[matches++] = new HintEntry(sequence, sequence.length, rank);
        }

        // A terminal arc has no outgoing arcs, so there is nothing below it to collect.
        if (matches < result.length && !hints.isArcTerminal(arc)) {
            System.arraycopy(sequence, 0, buffer, 0, sequence.length);
            matches = recurse(result, matches, rank, arc, buffer, sequence.length);
        }

        return matches;
    }

    private static Collection <IHint> convert(final Iterable<HintPoint> it)
    {
        final ArrayList <IHint> entries = new ArrayList <IHint> ();
        for (final HintPoint hp : it) {
            entries.add(hp);
        }
        return entries;
    }

    /**
     * Returns the arc that consumed the last query byte, or 0 if a byte has no arc or a terminal
     * arc is reached early; an empty sequence also gives 0. For query "ab" under root arc '2', the
     * arc for 'b' is returned only if the bytes '2','a','b' form a path.
     */
    private int descend(final int arc, final byte[] sequence) {
        int arcWalk = hints.getEndNode(arc);
        int index = 0;
        while (index < sequence.length) {
            arcWalk = hints.getArc(arcWalk, sequence[index]);
            if (arcWalk == 0) {
                return 0;
            } else {
                index++;
                if (index == sequence.length) {
                    return arcWalk;
                } else if (hints.isArcTerminal(arcWalk)) {
                    return 0;
                } else {
                    arcWalk = hints.getEndNode(arcWalk);
                }
            }
        }
        return 0;
    }

    private List <IHint> getPointsMatching(final PatternMatcher matcher,
            final int limit)
    {
        // The subList is a view of at most limit points, in the order the matcher returned them.
        final List <IHint> list = new HintPointMatcher ().matchAll(this.hintPoints, matcher);
        return list.subList(0, Math.min(list.size(), limit));
    }

    private int getRank(final int arc) {
        return HintEntry.decodeRank(hints.getArcLabel(arc));
    }

    private boolean hasExactSequence(final int fromArc, final byte[] sequence)
    {
        final int arc = descend(fromArc, sequence);
        return arc != 0 && hints.isArcFinal(arc);
    }

    private boolean isInvalid(final String name) {
        final boolean result = name == null 
        || name.length() == 0 || (name.charAt(0) >= '0' && name.charAt(0) <= '9');
        return result;
    }

    /**
     * Scans only the filled slots and returns the first whose bytes equal the query exactly, or
     * -1.
     */
    private int perfectMatchIndex(final HintEntry[] result, final int matches, final byte[] sequence) {
        for (int i = 0; i < matches; i++) {
            final HintEntry e = result[i];
            final byte [] buffer = e.buffer;
            final int length = e.length;
            if (arrayEquals(buffer, length, sequence, sequence.length)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Writes each child arc's label at bufferLen, stores a copy when the arc is final, and
     * descends unless the arc is terminal or the array is full.
     */
    private int recurse(final HintEntry[] result,
                        int matches, final int rank, final int fromArc, byte[] buffer,
                        final int bufferLen)
    {
        // Grow buffer (or initial allocation).
        if (buffer.length == bufferLen) {
            // The grown copy carries the same prefix and is seen only by this call and deeper
            // ones.
            buffer = Arrays.copyOf(buffer, buffer.length + 20);
        }

        final CFSA2 h = hints;
        
        // Recurse down.
        int arc = h.getFirstArc(h.getEndNode(fromArc));
        while (arc != 0) {
            if (matches == result.length) {
                break;
            }

            buffer[bufferLen] = hints.getArcLabel(arc);

            if (hints.isArcFinal(arc)) {
                // The bytes are copied because later sibling arcs overwrite the buffer.
                result[matches++] = new HintEntry(Arrays.copyOf(buffer, bufferLen + 1),
                        bufferLen + 1, rank);
            }

            if (matches < result.length && !hints.isArcTerminal(arc)) {
                matches = recurse(result, matches, rank, arc, buffer, bufferLen + 1);
            }

            arc = hints.getNextArc(arc);
        }

        return matches;
    }

    public boolean containsPrefix(final String prefix)
    {
        if (prefix == null || prefix.length() == 0 || hints == null) {
            return false;
        }

        final byte [] sequence = UTF8Utils.getUTF8(prefix);
        // Any rank will do, so the first root arc under which the prefix exists ends the search.
        int i = rootArcs.length;
        while (--i >= 0) {
            int arc = descend(rootArcs[i], sequence);
            if (arc != 0) {
                return true;
            }
        }
        return false;
    }

    public Collection<IHint> getHints(
                              final String part, 
                              final boolean doPoints,
                              final boolean doHints, 
                              final HintGenerator generator)
    {
        final Collection <IHint> result;
        // A rejected query ignores doHints and returns a fresh list of every point when doPoints
        // is set.
        if (isInvalid(part)) {
            result = doPoints 
                ? convert(this.hintPoints)
                : Collections.<IHint> emptyList();
        } else {
            result = new ArrayList <IHint> ();
            if (doPoints) {
                final List <IHint> points = getPointsMatching(
                        new PatternMatcher(part), HINT_POINTS_LIMIT);
                result.addAll(points);
            }

            if (doHints) {
                final ArrayList <HintEntry> tmp = new ArrayList <HintEntry> ();
                boolean sortNeeded = false;
                // The generator receives this object as a HintsContainer, which gives it
                // containsPrefix.
                for (final String group : generator.generate(part, this)) {
                    final Collection <HintEntry> t = getHints(group);
                    // Sorting is needed only once a second non-empty group arrives, so a single
                    // group keeps its order with the perfect match first.
                    sortNeeded |= !t.isEmpty() && !tmp.isEmpty();
                    tmp.addAll(t);
                }

                // Sort with result rank.
                if (sortNeeded) {
                    // Sorting by rank and bytes merges the groups but can move a perfect match
                    // away from the top.
                    Collections.sort(tmp);
                }

                final Collection <HintEntry> list = tmp;
                result.addAll(list);
            }
        }
        return result;
    }

    public void setHintPoints(final Iterable<HintPoint> hintPoints)
    {
        this.hintPoints = hintPoints;
    }

    private Collection <HintEntry> getHints(final String part) {
        if (hints == null || isInvalid(part)) {
            return Collections.emptyList();
        } else {
            // maxMatches bounds the total across all ranks, and root arcs are visited from last to
            // first.
            final HintEntry[] result = new HintEntry [maxMatches];
            int matches = 0;

            final byte [] sequence = UTF8Utils.getUTF8(part);
            byte[] buffer = new byte [sequence.length + 20];

            for (int i = rootArcs.length;--i >= 0;)
            {
                matches = collectMatches(result, matches, rootArcs[i], sequence, buffer);
                if (matches != result.length) {
                    continue;
                }
                
                // Result is full: if no perfect match was collected, look for one in the remaining root arcs.
                if (perfectMatchIndex(result, matches, sequence) < 0) {
                    while (--i >= 0) {
                        if (hasExactSequence(rootArcs[i], sequence)) {
                            // The last collected entry gives way to the exact query, with the rank
                            // of the arc where it was found.
                            result[matches - 1] = new HintEntry(part, getRank(rootArcs[i]));
                            break;
                        }
                    }
                }
                break;
            }

            final ArrayList <HintEntry> list = new ArrayList <HintEntry>();
            // Filled slots run contiguously from 0, so list indexes equal result indexes, and the
            // null slots after them are skipped.
            for (int i = 0; i < maxMatches; i++) {
                final HintEntry e = result[i];
                if (e != null) {
                    list.add(e);
                }
            }

            // Move perfect match to the top.
            final int index = perfectMatchIndex(result, matches, sequence);
            if (index >= 0) {
                final HintEntry x = list.get(index);
                list.remove(index);
                list.add(0, x);
            }

            return list;
        }
    }
}
