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
}
