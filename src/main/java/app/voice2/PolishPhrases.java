/*
 * Polish-configured PhraseBuilder with a shared instance; the agreement data alone shapes its
 * phrases.
 */
package app.voice2;

public final class PolishPhrases extends PhraseBuilder {
    public static final PolishPhrases instance = new PolishPhrases(AgreementsData.POLISH);

    public PolishPhrases(AgreementsData languageAgreement) {
        super(languageAgreement);
    }
}
