/*
 * Lists the regulatory flow variants, each holding resource ids for its title, primary texts,
 * optional secondary texts and question string. RegulatoryActivity picks a constant by name from
 * the intent's "mode" extra, and FlowCallback reads messageRes when a download fails.
 */
package app.permission;

import app.regulatory.RegulatoryTextResources;

public enum FlowMode {
    REGULATORY(2131951923, new RegulatoryTextResources(2131953250, 2131953262), new RegulatoryTextResources(2131952453, 2131952454), 2131952091),
    REGULATORY_CHECKBOX(2131951923, new RegulatoryTextResources(2131953247, 2131953262), new RegulatoryTextResources(2131952453, 2131952454), 2131952091),
    RENEWAL(2131951923, new RegulatoryTextResources(2131952086, 2131952085), null, 2131952091),
    MY_CT(2131951923, new RegulatoryTextResources(2131953254, 2131952093), null, 2131951931),
    MY_DRIVING_STYLE(2131953258, new RegulatoryTextResources(2131953257, 2131952683), null, 2131951931),
    MY_CT_WITH_DRIVING_STYLE(2131953256, new RegulatoryTextResources(2131953255, 2131952093), null, 2131951931),
    EULA_UPDATE(2131951923, new RegulatoryTextResources(2131953398, 2131953399), null, 2131951931);

    public final int titleRes;
    public final RegulatoryTextResources primaryText;
    /**
     * Null for every mode except REGULATORY and REGULATORY_CHECKBOX.
     */
    public final RegulatoryTextResources secondaryText;
    public final int messageRes;

    FlowMode(int titleRes, RegulatoryTextResources primaryText, RegulatoryTextResources secondaryText, int messageRes) {
        this.titleRes = titleRes;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.messageRes = messageRes;
    }

}
