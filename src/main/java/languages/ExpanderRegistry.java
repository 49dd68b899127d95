package languages;

import java.util.HashMap;

import text.polish.DiacriticExpander;

/**
 * The spelling expanders used by word search, by language code. Languages without an expander
 * are searched as typed.
 */
public final class ExpanderRegistry {
    /** Language code to {@link DiacriticExpander}. */
    public final HashMap expanders = new HashMap();
    /** The language codes that have an expander. */
    public final String[] languages;

    public ExpanderRegistry(String... languages) {
        this.languages = languages;
    }

    /** Polish words are also searched with their diacritic spellings; English is searched as typed. */
    public static ExpanderRegistry createDefault() {
        ExpanderRegistry registry = new ExpanderRegistry("pl", "en");
        registry.expanders.put("pl", new DiacriticExpander(1));
        registry.expanders.put("en", new DiacriticExpander(0));
        return registry;
    }
}
