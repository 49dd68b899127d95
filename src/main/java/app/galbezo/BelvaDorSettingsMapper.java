/*
 * Turns the stored driving-style settings of a route into the seven-colour
 * TTUbiTripRatingStyleSettings. The route's own entry in the repository wins over the repository
 * default. Each colour goes through BelvaDorFormatter.opaqueColor, and the three per-level text
 * colours fall back to the matching level colours when unset. The result is null only when there
 * is neither a route entry nor a default.
 */
package app.galbezo;

import com.welrira.net.protocol.objects.BelvaDorSettings;
import com.welrira.ubi.belvador.BelvaDorFormatter;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;

import app.navigation2.BelvaDorRepository;
import app.navigation2.RouteSettings;
import belvador.ui.TripViewData;

import kotlin.jvm.internal.Intrinsics;

public final class BelvaDorSettingsMapper {
    public final BelvaDorRepository styleSettings;

    public BelvaDorSettingsMapper(BelvaDorRepository styleSettings) {
        this.styleSettings = styleSettings;
    }

    public final TTUbiTripRatingStyleSettings toTripRatingSettings(RouteSettings route) {
        BelvaDorRepository repository = this.styleSettings;
        // Starting from the default means a null route, or a route absent from settingsByRoute,
        // still gets styled.
        BelvaDorSettings style = repository.belvaDorSettings;
        if (route!=null){
            BelvaDorSettings settings = (BelvaDorSettings)repository.settingsByRoute.get(route);
            if (settings!=null)
            {
                style=settings;
            }
        }
        // With no route entry and no default there is nothing to convert, so callers receive null
        // and must handle it.
        if (style != null) {
            TripViewData viewData = BelvaDorFormatter.firstView;

            Number levelLowColor = style.getLevelLowColor();
            // The Kotlin intrinsic throws NullPointerException naming the getter if it returns
            // null. This makes the three level colours and the text colour required.
            Intrinsics.checkNotNullExpressionValue(levelLowColor, "getLevelLowColor(...)");
            int lowColor = BelvaDorFormatter.opaqueColor(levelLowColor.intValue());

            Number levelMediumColor = style.getLevelMediumColor();
            Intrinsics.checkNotNullExpressionValue(levelMediumColor, "getLevelMediumColor(...)");
            int mediumColor = BelvaDorFormatter.opaqueColor(levelMediumColor.intValue());

            Number levelHighColor = style.getLevelHighColor();
            Intrinsics.checkNotNullExpressionValue(levelHighColor, "getLevelHighColor(...)");
            int highColor = BelvaDorFormatter.opaqueColor(levelHighColor.intValue());

            Integer levelLowTextColor = style.getLevelLowTextColor();
            int lowTextColorValue;
            // Example: if getLevelLowTextColor returns null and getLevelLowColor returns colour C,
            // the low-level text gets opaqueColor(C), the same value as the low-level background.
            if (levelLowTextColor != null) {
                lowTextColorValue = levelLowTextColor;
            } else {
                Number fallbackLowColor = style.getLevelLowColor();
                Intrinsics.checkNotNullExpressionValue(fallbackLowColor, "getLevelLowColor(...)");
                lowTextColorValue = fallbackLowColor.intValue();
            }
            int lowTextColor = BelvaDorFormatter.opaqueColor(lowTextColorValue);

            Integer levelMediumTextColor = style.getLevelMediumTextColor();
            int mediumTextColorValue;
            if (levelMediumTextColor != null) {
                mediumTextColorValue = levelMediumTextColor;
            } else {
                Number fallbackMediumColor = style.getLevelMediumColor();
                Intrinsics.checkNotNullExpressionValue(fallbackMediumColor, "getLevelMediumColor(...)");
                mediumTextColorValue = fallbackMediumColor.intValue();
            }
            int mediumTextColor = BelvaDorFormatter.opaqueColor(mediumTextColorValue);

            Integer levelHighTextColor = style.getLevelHighTextColor();
            int highTextColorValue;
            if (levelHighTextColor != null) {
                highTextColorValue = levelHighTextColor;
            } else {
                Number fallbackHighColor = style.getLevelHighColor();
                Intrinsics.checkNotNullExpressionValue(fallbackHighColor, "getLevelHighColor(...)");
                highTextColorValue = fallbackHighColor.intValue();
            }
            int highTextColor = BelvaDorFormatter.opaqueColor(highTextColorValue);

            // Unlike the per-level text colours, the general text colour has no fallback.
            Number textColorValue = style.getTextColor();
            Intrinsics.checkNotNullExpressionValue(textColorValue, "getTextColor(...)");
            int textColor = BelvaDorFormatter.opaqueColor(textColorValue.intValue());

            // Constructor order: three level colours, then three level text colours, then the
            // general text colour.
            return new TTUbiTripRatingStyleSettings(lowColor, mediumColor, highColor, lowTextColor, mediumTextColor, highTextColor, textColor);
        }
        return null;
    }
}
