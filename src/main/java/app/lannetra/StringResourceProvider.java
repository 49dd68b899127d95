/*
 * Supplies every text of a RankRecords from fixed string resources. Each getter reads the given
 * Resources again on every call, so the results follow that object's current configuration, such
 * as its locale. The icon getter returns a resource id without a lookup. The settings come from
 * the mapper with a null input. When this is the chosen record,
 * BelvaDorInfoViewModel.bindResources reads all of these getters to fill its observable fields.
 */
package app.lannetra;

import android.content.res.Resources;

import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;

import app.galbezo.BelvaDorSettingsMapper;

public final class StringResourceProvider implements RankRecords {
    public final BelvaDorSettingsMapper tripSettingsMapper;
    public final Resources resources;

    public StringResourceProvider(BelvaDorSettingsMapper belvaDorSettingsMapper, Resources resources) {
        this.tripSettingsMapper = belvaDorSettingsMapper;
        this.resources = resources;
    }

    @Override
    public final String getRankTitle() {
        // Feeds rankTitle. bindResources formats it into a Spanned with getSettings instead of
        // setting it directly.
        String string = resources.getString(2131952698);
        // getString does not return null for a valid id; a missing id throws
        // Resources.NotFoundException before this check is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getRankSubtitle() {
        // Feeds subtitle as a plain string.
        String string = resources.getString(2131952689);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getLabelText() {
        String string = resources.getString(2131952694);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getHintText() {
        // Feeds hintDescription. getHintLabel is separate and feeds hintLabel.
        String string = resources.getString(2131952686);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getFooterText() {
        String string = resources.getString(2131952691);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getStyleText() {
        String string = resources.getString(2131952695);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getScoreText() {
        String string = resources.getString(2131952696);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getTrendText() {
        String string = resources.getString(2131952687);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getLinkText() {
        String string = resources.getString(2131952692);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getDiffText() {
        // Feeds diffText, formatted into a Spanned with getSettings.
        String string = resources.getString(2131952699);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getTripText() {
        String string = resources.getString(2131952690);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getHintLabel() {
        // Feeds hintLabel, the only text that trimTrailingComma may rewrite. It turns the last
        // comma into a full stop when distractions are off.
        String string = resources.getString(2131952688);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final int getIconRes() {
        // Returned as an int for titleState without a Resources lookup, so the id is not checked
        // for existence here.
        return 2131952233;
    }

    @Override
    public final String getBonusText() {
        String string = resources.getString(2131952697);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final TTUbiTripRatingStyleSettings getSettings() {
        // Calls the mapper with null each time. bindResources calls this three times, once for
        // each formatted text.
        return this.tripSettingsMapper.toTripRatingSettings(null);
    }

    @Override
    public final String getBannerText() {
        // Feeds bannerText, formatted into a Spanned with getSettings.
        String string = this.resources.getString(2131952693);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
