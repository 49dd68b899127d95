package app.lannetra;

import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;

/**
 * The texts of the driving-style rank panel (title, subtitle, labels, hints, banner and bonus
 * texts), its icon resource and the style settings they are drawn with; one set per ranking state.
 */
public interface RankRecords {
    String getRankTitle();
    String getRankSubtitle();
    String getLabelText();
    String getHintText();
    String getFooterText();
    String getStyleText();
    String getScoreText();
    String getTrendText();
    String getLinkText();
    String getDiffText();
    String getTripText();
    String getHintLabel();
    int getIconRes();
    String getBonusText();
    TTUbiTripRatingStyleSettings getSettings();
    String getBannerText();

    /**
     * The same texts under this interface's names: TripRatingText declares the same sixteen
     * members, in the same order, under other names (the config's default palette is one).
     * Null gives null.
     */
    static RankRecords from(final TripRatingText texts) {
        if (texts == null) {
            return null;
        }
        return new RankRecords() {
            @Override
            public String getRankTitle() {
                return texts.getHeaderText();
            }

            @Override
            public String getRankSubtitle() {
                return texts.getSubheaderText();
            }

            @Override
            public String getLabelText() {
                return texts.getRatingTitle();
            }

            @Override
            public String getHintText() {
                return texts.getScoreLabel();
            }

            @Override
            public String getFooterText() {
                return texts.getDistanceLabel();
            }

            @Override
            public String getStyleText() {
                return texts.getDurationLabel();
            }

            @Override
            public String getScoreText() {
                return texts.getEventsLabel();
            }

            @Override
            public String getTrendText() {
                return texts.getLowLevelLabel();
            }

            @Override
            public String getLinkText() {
                return texts.getMediumLevelLabel();
            }

            @Override
            public String getDiffText() {
                return texts.getHighLevelLabel();
            }

            @Override
            public String getTripText() {
                return texts.getDetailsButtonText();
            }

            @Override
            public String getHintLabel() {
                return texts.getEmptyStateText();
            }

            @Override
            public int getIconRes() {
                return texts.getMaxScore();
            }

            @Override
            public String getBonusText() {
                return texts.getInfoText();
            }

            @Override
            public TTUbiTripRatingStyleSettings getSettings() {
                return texts.getStyleSettings();
            }

            @Override
            public String getBannerText() {
                return texts.getBonusLinkText();
            }
        };
    }
}
