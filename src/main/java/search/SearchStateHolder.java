/*
 * Mutable holder of one SuggestionState, null until something assigns it.
 */
package search;

import state.SuggestionState;

public final class SearchStateHolder {
    public SuggestionState state;
}
