/*
 * Shared PhraseBuilder instance bound to the English agreement data, adding nothing of its own.
 */
package app.voice2;

public final class EnglishPhrases extends PhraseBuilder {
    public static final EnglishPhrases instance = new EnglishPhrases(AgreementsData.ENGLISH);

    public EnglishPhrases(AgreementsData languageAgreement) {
        super(languageAgreement);
    }
}
