package r2;

/**
 * The help page of the PZU statistics as the server sends it: the policy and PZU page addresses,
 * the texts on lawful and smooth driving and the disclaimer (HTML). PzuStatsData carries it on as a
 * PzuUBIHelpPageParcelable.
 */
public final class HelpData {
    public final String policyUrl;
    public final String pzuPageUrl;
    public final String lawfulDrivingText;
    public final String smoothDrivingText;
    public final String disclaimerHtml;

    public HelpData(String policyUrl, String pzuPageUrl, String lawfulDrivingText, String smoothDrivingText,
            String disclaimerHtml) {
        this.policyUrl = policyUrl;
        this.pzuPageUrl = pzuPageUrl;
        this.lawfulDrivingText = lawfulDrivingText;
        this.smoothDrivingText = smoothDrivingText;
        this.disclaimerHtml = disclaimerHtml;
    }
}
