/*
 * Shared PhraseBuilder instance for Russian agreement data, with every method inherited unchanged.
 */
package app.voice2;

public final class RussianPhrases extends PhraseBuilder {
    public static final RussianPhrases instance = new RussianPhrases(AgreementsData.RUSSIAN);

    public RussianPhrases(AgreementsData languageAgreement) {
        super(languageAgreement);
    }
}
