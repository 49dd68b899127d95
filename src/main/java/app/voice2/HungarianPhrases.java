/*
 * Shared PhraseBuilder instance configured by Hungarian agreement data; it overrides no behaviour
 * at all.
 */
package app.voice2;

public final class HungarianPhrases extends PhraseBuilder {
    public static final HungarianPhrases instance = new HungarianPhrases(AgreementsData.HUNGARIAN);

    public HungarianPhrases(AgreementsData languageAgreement) {
        super(languageAgreement);
    }
}
