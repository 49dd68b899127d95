package app.lang;

/**
 * A language-specific formatting rule, kept per language code by the locale helper and chosen by
 * its rule number.
 */
public final class LanguageRule {
    /** Number of the rule this language follows. */
    public final int rule;

    public LanguageRule(int rule) {
        this.rule = rule;
    }
}
