/*
 * Supplies map-hint visuals for driving hints: an icon state chosen from the hint's driving
 * parameter (and, for style hints, its rating), plus a colour taken from the rating and the
 * presenter's level colours. Both entry points take an untyped hint, treat it as a DrivingHintDTO
 * and answer null for a null hint. The fallback colour is read from resources once, at
 * construction.
 */
package app.lannetra;

import android.content.res.Resources;

import app.dashboard.ui.HintIcons;
import app.galbezo.BelvaDorPresenter;

import com.welrira.net.protocol.objects.BelvaDorSettings;
import com.welrira.ubi.belvador.BelvaDorFormatter;
import com.welrira.ubi.belvador.protocol.DrivingHintDTO;
import com.welrira.ubi.belvador.protocol.DrivingParameter;
import com.welrira.ubi.belvador.protocol.HintRating;

import kotlin.Pair;

public final class DrivingHintIconMapper2 implements HintProvider {
    /**
     * Queried on every colour request, so whatever settings it returns at that moment are used.
     */
    public final BelvaDorPresenter settingsProvider;
    /**
     * Resolved with no theme, so it does not follow theme changes after construction.
     */
    public final int defaultColor;

    @Override
    public final Pair createIcon(Object o, boolean selected) {
        DrivingHintDTO info = (DrivingHintDTO) o;
        if (info == null) {
            return null;
        } else {
            // Fallback icon resource for any parameter not matched below and for a style hint
            // whose rating yields no HintRating.
            int iconRes = 2131231913;
            switch (DrivingParameter.Companion.from(info.getParameter())) {
                case RANK:
                    iconRes = 2131231918;
                    break;
                // Both acceleration kinds share one icon.
                case ACCELERATIONS:
                case DECELERATIONS:
                    iconRes = 2131231912;
                    break;
                case SPEEDING:
                    iconRes = 2131231920;
                    break;
                case DISTRACTIONS:
                    iconRes = 2131231917;
                    break;
                case FATIGUE:
                    iconRes = 2131231914;
                    break;
                // Style hints are the only ones whose icon depends on the rating as well.
                case STYLE:
                    HintRating rating = HintRating.Companion.from(info.getRating());
                    if (rating != null) {
                        switch (rating) {
                            case EXCELLENT:
                                iconRes = 2131231924;
                                break;
                            case GOOD:
                                iconRes = 2131231928;
                                break;
                            case BAD:
                                iconRes = 2131231923;
                                break;
                            case MEDIUM:
                                iconRes = 2131231933;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }

            // The selected flag is forwarded to HintIcons.iconState, which builds the returned
            // Pair.
            return HintIcons.iconState(iconRes, selected);
        }
    }

    @Override
    public final Object resolveColor(Object o) {
        DrivingHintDTO info = (DrivingHintDTO) o;
        if (info == null) {
            return null;
        } else {
            HintRating rating = HintRating.valueOf(info.getRating());
            // With no settings available the default colour is returned whatever the rating.
            BelvaDorSettings colors = this.settingsProvider.getBelvaDorSettings();
            int color = this.defaultColor;
            if (colors != null) {
                // EXCELLENT and GOOD share the high-level colour; MEDIUM takes the medium one and
                // BAD the low one, each passed through opaqueColor.
                switch (rating) {
                    case EXCELLENT:
                    case GOOD:
                        Number levelColor = colors.getLevelHighColor();
                        int colorValue = levelColor.intValue();
                        color = BelvaDorFormatter.opaqueColor(colorValue);
                        break;
                    case MEDIUM:
                        levelColor = colors.getLevelMediumColor();
                        colorValue = levelColor.intValue();
                        color = BelvaDorFormatter.opaqueColor(colorValue);
                        break;
                    case BAD:
                        levelColor = colors.getLevelLowColor();
                        colorValue = levelColor.intValue();
                        color = BelvaDorFormatter.opaqueColor(colorValue);
                        break;
                    default:
                        break;
                }
            }

            // Boxed to Integer because the interface returns Object.
            return color;
        }
    }

    /**
     * Takes resources only to read the fallback colour; the presenter is kept for later colour
     * lookups.
     */
    public DrivingHintIconMapper2(Resources resources, BelvaDorPresenter settingsProvider) {
        this.settingsProvider = settingsProvider;
        this.defaultColor = resources.getColor(2131099722, (Resources.Theme) null);
    }

    /** The hint's icon state: {@link #createIcon}. */
    @Override
    public final Pair resolveIcon(Object hint, boolean selected) {
        return createIcon(hint, selected);
    }
}
