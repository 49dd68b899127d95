/*
 * Holds the observable texts, colours and switches for the trip-rating info screen. The
 * constructor first copies every text from a RankRecords chosen for the presenter's route. It then
 * observes the presenter's style state, picks a title colour by whether the route has a link, and
 * reads the remote config to set distractionsEnabled. That flag drives trimTrailingComma, which
 * rewrites hintLabel, so bindResources must fill hintLabel before the flag is applied. Back
 * presses go to an optional agreementCheck function.
 */
package app.lannetra;

import android.content.res.Resources;
import android.text.Spanned;

import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.OptionalFeaturesDTO;

import java.util.regex.Pattern;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import app.galbezo.BelvaDorPresenter;
import app.ui2.Switchable;
import app.ui4.UiHelper;
import app.util2.InteropUtils;
import app.poi.onroute.CallbackDispatcher;
import app.ui.MapPanelAction;
import app.navigation2.RouteSettings;
import app.navigation2.LinkType;
import app.galbezo.BelvaDorConfig;
import com.welrira.ubi.belvador.ConfigProvider;

public final class BelvaDorInfoViewModel implements Switchable, com.welrira.ui.FragmentBackPressedHandler {
    public final ObservableInt titleState = new ObservableInt();
    public final ObservableInt titleColor = new ObservableInt();
    public final ObservableField labelText = new ObservableField();
    public final ObservableField styleText = new ObservableField();
    public final ObservableField scoreText = new ObservableField();
    public final ObservableField linkText = new ObservableField();
    public final ObservableField bonusText = new ObservableField();
    public final ObservableField footerText = new ObservableField();
    public final ObservableField tripText = new ObservableField();
    public final ObservableField hintDescription = new ObservableField();
    public final ObservableField trendText = new ObservableField();
    public final ObservableField hintLabel = new ObservableField();
    public final ObservableField subtitle = new ObservableField();
    public final ObservableBoolean distractionsEnabled = new ObservableBoolean(true);
    /**
     * Assigned from outside. While it is null, consumeRegulationsRequest and back presses return
     * false.
     */
    public kotlin.jvm.functions.Function0<Boolean> agreementCheck;
    public final ObservableField bannerText = new ObservableField();
    public final ObservableField diffText = new ObservableField();
    public final ObservableField rankTitle = new ObservableField();

    public BelvaDorInfoViewModel(BelvaDorPresenter belvaDorPresenter, ConfigProvider configProvider, Resources resources) {
        // Must run first, because the trimTrailingComma call at the end of the constructor works
        // on the hintLabel filled here.
        bindResources(resources, belvaDorPresenter);
        MapPanelAction action = new MapPanelAction(this, resources, belvaDorPresenter, configProvider, 4);
        // Passes the presenter's styleState to observeBindingLazy, together with a MapPanelAction
        // built from this model, the resources, the presenter and the config provider.
        InteropUtils.observeBindingLazy(belvaDorPresenter.styleState, action);
        RouteSettings route = belvaDorPresenter.getRoute();
        int intValue;
        // The title colour depends only on whether there is a route with a non-null link. No
        // route, or no link, selects the other colour.
        if (route != null && route.link != null) {
            LinkType linkType = LinkType.LINK4_UBI;
            intValue = 2131100501;
        } else {
            intValue = 2131100573;
        }
        this.titleColor.set(resources.getColor(intValue, null));
        AppConfigDTO dto = configProvider.getAppConfig();
        // Net effect: distractionsEnabled equals getShowDistractions() when the config and its
        // optional features exist, and stays true otherwise. Example: showDistractions false makes
        // repostDefaultDistractions true, so the flag is set to false.
        boolean repostDefaultDistractions = false;
        if (dto != null) {
            OptionalFeaturesDTO optionalFeatures = dto.getOptionalFeatures();
            if (optionalFeatures != null) {
                repostDefaultDistractions = !optionalFeatures.getShowDistractions();
            }
        }
        this.distractionsEnabled.set(!repostDefaultDistractions);

        // Registers a CallbackDispatcher on the flag. The direct call below then applies the
        // flag's current value once.
        InteropUtils.observeBindingLazy(this.distractionsEnabled, new CallbackDispatcher(this, 18));
        trimTrailingComma(this.distractionsEnabled.get());
    }

    /**
     * Runs only when trim is false and hintLabel holds non-empty text. The greedy pattern (.*),
     * then turns the last comma on each line into a full stop: "speed, braking," becomes "speed,
     * braking." and "a, b, c" becomes "a, b. c". With trim true, or null or empty text, the value
     * is written back unchanged. A later call with true does not restore the comma; only
     * bindResources reloads the original text.
     */
    public final void trimTrailingComma(boolean trim) {
        ObservableField p = hintLabel;
        String regex = (String) p.get();
        if (regex != null && regex.length() != 0 && !trim) {
            Pattern pattern = Pattern.compile("(.*),");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regex, "input");
            regex = pattern.matcher(regex).replaceAll("$1.");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(regex, "replaceAll(...)");
        }
        p.set(regex);
    }

    public final void bindResources(Resources resources, BelvaDorPresenter belvaDorPresenter) {
        RouteSettings route = belvaDorPresenter.getRoute();
        BelvaDorConfig config = belvaDorPresenter.styleConfig;
        // The colour palette gives the default record. An entry in settingsByState keyed by the
        // current route replaces it. A null route or a missing entry keeps the default.
        RankRecords provider = RankRecords.from(config.colorPalette);
        if (route != null) {
            RankRecords override = (RankRecords) config.settingsByState.get(route);
            if (override != null) {
                provider = override;
            }
        }
        int iconRes = provider.getIconRes();
        this.titleState.set(iconRes);
        this.labelText.set(provider.getLabelText());
        this.styleText.set(provider.getStyleText());
        this.scoreText.set(provider.getScoreText());
        this.tripText.set(provider.getTripText());
        this.bonusText.set(provider.getBonusText());
        this.footerText.set(provider.getFooterText());
        this.linkText.set(provider.getLinkText());
        // Only bannerText, diffText and rankTitle pass through formatTripRatingText with the
        // record's settings and become Spanned. The other fields receive the record's plain
        // strings.
        Spanned spanned = UiHelper.formatTripRatingText(provider.getBannerText(), provider.getSettings(), resources);
        this.bannerText.set(spanned);
        Spanned spanned1 = UiHelper.formatTripRatingText(provider.getDiffText(), provider.getSettings(), resources);
        this.diffText.set(spanned1);
        Spanned spanned2 = UiHelper.formatTripRatingText(provider.getRankTitle(), provider.getSettings(), resources);
        this.rankTitle.set(spanned2);
        this.hintDescription.set(provider.getHintText());
        this.trendText.set(provider.getTrendText());
        this.hintLabel.set(provider.getHintLabel());
        this.subtitle.set(provider.getRankSubtitle());
    }

    @Override
    public final boolean consumeRegulationsRequest() {
        kotlin.jvm.functions.Function0<Boolean> check = this.agreementCheck;
        if (check != null) {
            return (Boolean) check.invoke();
        }
        return false;
    }

    // ---- Names used by the info panel layouts (ScrollFormBinding, MapPanelAction). Each one is the
    // same observable as the field it is set to, so the layouts follow bindResources directly.
    public final ObservableField title = labelText;
    public final ObservableField label = styleText;
    public final ObservableField caption = scoreText;
    public final ObservableField warning = linkText;
    public final ObservableField note = bonusText;
    public final ObservableField footnote = footerText;
    public final ObservableField message = tripText;
    public final ObservableField details = hintDescription;
    public final ObservableField tip = trendText;
    public final ObservableField hint = hintLabel;
    public final ObservableField summary = bannerText;
    public final ObservableField description = diffText;
    public final ObservableField extra = rankTitle;
    public final ObservableBoolean advancedVisible = distractionsEnabled;
    public final ObservableBoolean distractionsVisible = distractionsEnabled;

    /**
     * Back press on the info screen: consumed when a pending agreement request is taken (the
     * fragment's agreement check acknowledges it), as consumeRegulationsRequest decides.
     */
    @Override
    public final boolean handleBackPressed() {
        return consumeRegulationsRequest();
    }
}
