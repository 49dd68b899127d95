package app.lannetra;

import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;

/**
 * The texts of the trip rating screen (headers, labels of the score levels, button and empty-state
 * texts), the highest score and the style settings the texts are drawn with.
 */
public interface TripRatingText {
    String getHeaderText();
    String getSubheaderText();
    String getRatingTitle();
    String getScoreLabel();
    String getDistanceLabel();
    String getDurationLabel();
    String getEventsLabel();
    String getLowLevelLabel();
    String getMediumLevelLabel();
    String getHighLevelLabel();
    String getDetailsButtonText();
    String getEmptyStateText();
    int getMaxScore();
    String getInfoText();
    TTUbiTripRatingStyleSettings getStyleSettings();
    String getBonusLinkText();
}
