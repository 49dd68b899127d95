package X4;

/**
 * Details of a campaign (promotional) offer as the offer details screen shows them
 * (OfferDetailsAssignLambda, odd cases): the campaign id and its description. The name is the
 * obfuscated one its callers use.
 */
public final class c_2 {
    public final String campaignId;
    public final String description;

    public c_2(String campaignId, String description) {
        this.campaignId = campaignId;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Campaign(" + campaignId + ", " + description + ")";
    }
}
