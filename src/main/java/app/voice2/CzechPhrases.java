/*
 * PhraseBuilder exposing a shared instance built from Czech agreement data; all behaviour is
 * inherited.
 */
package app.voice2;

public final class CzechPhrases extends PhraseBuilder {
    public static final CzechPhrases instance = new CzechPhrases(AgreementsData.CZECH);

    public CzechPhrases(AgreementsData languageAgreement) {
        super(languageAgreement);
    }
}
