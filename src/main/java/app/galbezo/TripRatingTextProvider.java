/*
 * Decorates another TripRatingText. Every text and the maximum score come from the delegate, with
 * two exceptions. The rating title is read from a string resource, and the style settings are
 * built by BelvaDorSettingsMapper for the UBI route. Swapping the delegate therefore changes every
 * other label but not the title or the colours.
 */
package app.galbezo;

import android.content.res.Resources;

import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;

import app.lannetra.TripRatingText;
import app.navigation2.RouteSettings;

import kotlin.jvm.internal.Intrinsics;

public final class TripRatingTextProvider implements TripRatingText {
    public final TripRatingText delegate;
    public final Resources resources;
    public final BelvaDorSettingsMapper styleMapper;

    public TripRatingTextProvider(Resources resources, BelvaDorSettingsMapper styleMapper, TripRatingText delegate) {
        this.delegate = delegate;
        this.resources = resources;
        this.styleMapper = styleMapper;
    }

    @Override
    public final String getHeaderText() {
        return delegate.getHeaderText();
    }

    @Override
    public final String getSubheaderText() {
        return delegate.getSubheaderText();
    }

    @Override
    public final String getRatingTitle() {
        // Uses the same resource id as ResourceStringProvider.getLabel; throws
        // NullPointerException if the lookup returns null.
        String string = resources.getString(2131952332);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getScoreLabel() {
        return delegate.getScoreLabel();
    }

    @Override
    public final String getDistanceLabel() {
        return delegate.getDistanceLabel();
    }

    @Override
    public final String getDurationLabel() {
        return delegate.getDurationLabel();
    }

    @Override
    public final String getEventsLabel() {
        return delegate.getEventsLabel();
    }

    @Override
    public final String getLowLevelLabel() {
        return delegate.getLowLevelLabel();
    }

    @Override
    public final String getMediumLevelLabel() {
        return delegate.getMediumLevelLabel();
    }

    @Override
    public final String getHighLevelLabel() {
        return delegate.getHighLevelLabel();
    }

    @Override
    public final String getDetailsButtonText() {
        return delegate.getDetailsButtonText();
    }

    @Override
    public final String getEmptyStateText() {
        return delegate.getEmptyStateText();
    }

    @Override
    public final int getMaxScore() {
        return delegate.getMaxScore();
    }

    @Override
    public final String getInfoText() {
        return delegate.getInfoText();
    }

    @Override
    public final TTUbiTripRatingStyleSettings getStyleSettings()
    {
        // The route is fixed to UBI whatever variant is selected. If the repository has neither a
        // UBI entry nor a default, this returns null.
        RouteSettings route = RouteSettings.UBI;
        return styleMapper.toTripRatingSettings(route);
    }

    @Override
    public final String getBonusLinkText() {
        return delegate.getBonusLinkText();
    }
}
