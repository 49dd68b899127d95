package com.carrotsearch.naviexpert.cityhints.generators;

import com.carrotsearch.naviexpert.cityhints.HintsContainer;

/**
 * Turns what the user typed into the prefixes to look hints up by (Hints.getHints asks the hint
 * automaton for each group in turn). The container lets a generator drop prefixes that lead
 * nowhere.
 */
public interface HintGenerator {
    Iterable<String> generate(String part, HintsContainer container);

    /** Looks the typed text up as it is, when the automaton has it as a prefix. */
    HintGenerator IDENTITY = new HintGenerator() {
        @Override
        public Iterable<String> generate(String part, HintsContainer container) {
            return container.containsPrefix(part)
                    ? java.util.Collections.singletonList(part)
                    : java.util.Collections.<String>emptyList();
        }
    };
}
