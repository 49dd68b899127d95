package dictionary;

import suggestions.Suggestion;
import suggestions.SuggestionPlace;

/** A whole named entry of a word dictionary (a place or phrase), shown as a search suggestion. */
public class DictionaryEntry implements Suggestion {
    public final String name;
    /** The place the entry stands for, or null for a plain phrase. */
    public final SuggestionPlace place;

    public DictionaryEntry(String name, SuggestionPlace place) {
        this.name = name;
        this.place = place;
    }

    public DictionaryEntry(String name) {
        this(name, null);
    }

    @Override
    public SuggestionPlace getPlace() {
        return place;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
