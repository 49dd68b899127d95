/*
 * Slovak variant of PhraseBuilder exposed as a shared instance, adding no behaviour.
 */
package app.voice2;

public final class SlovakPhrases extends PhraseBuilder {
    public static final SlovakPhrases instance = new SlovakPhrases(AgreementsData.SLOVAK);

    public SlovakPhrases(AgreementsData languageAgreement) {
        super(languageAgreement);
    }
}
