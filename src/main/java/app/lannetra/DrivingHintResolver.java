/*
 * Chooses the map marker drawable and tint for a trip from its hint parameter and rating.
 * resolveIcon parses the parameter. For STYLE and SPEEDING it then parses the rating and picks one
 * drawable from a short list, using a Random seeded by the trip id so that repeated calls agree.
 * Every other parameter maps to one fixed drawable. resolveColor looks only at the rating and
 * takes the low, medium or high level color from the presenter's settings, falling back to a
 * resource color. Both return null when the trip or a hint field they need is null.
 */
package app.lannetra;

import android.content.res.Resources;

import app.galbezo.BelvaDorPresenter;
import app.markers.MarkerIcons;
import app.text.StringHelpers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.welrira.net.protocol.objects.BelvaDorSettings;
import com.welrira.ubi.belvador.BelvaDorFormatter;
import com.welrira.ubi.belvador.protocol.DrivingParameter;
import com.welrira.ubi.belvador.protocol.HintRating;

import kotlin.Pair;

import java.util.List;
import java.util.Random;

public final class DrivingHintResolver implements MarkerResolver {
    // Drawable ids of the trip hint markers
    public static final List excellentIcons = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131231924, 2131231925, 2131231926, 2131231927});
    public static final List goodIcons = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131231929, 2131231930, 2131231931, 2131231932});
    public static final List mediumIcons = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131231933, 2131231934});
    /**
     * The two speeding lists share their first drawable, so BAD and MEDIUM speeding hints can show
     * the same marker.
     */
    public static final List speedingMediumIcons = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131231920, 2131231922});
    public static final List speedingBadIcons = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131231920, 2131231921});
    /**
     * Fallback tint, read once at construction; used when no settings are loaded or the rating has
     * no level color.
     */
    public final int defaultColor;
    /**
     * Queried for settings on every resolveColor call, so changed level colors apply to the next
     * call.
     */
    public final BelvaDorPresenter sessionManager;
    public final Logger logger;

    public DrivingHintResolver(Resources resources, BelvaDorPresenter belvaDorPresenter) {
        this.sessionManager = belvaDorPresenter;
        this.defaultColor = resources.getColor(2131099722, null);
        this.logger = LoggerFactory.getLogger(DrivingHintResolver.class);
    }

    @Override
    public final Pair resolveIcon(Object obj, boolean selected) {
        // The argument must be a TripInfo or null; any other type throws ClassCastException.
        TripInfo tripInfo = (TripInfo) obj;
        // A null trip, parameter or rating ends in the null return at the bottom, which tells the
        // caller no icon was resolved.
        if (tripInfo != null) {
            String tripHintParameter = tripInfo.getTripHintParameter();
            if (tripHintParameter != null) {
                String tripHintRating = tripInfo.getTripHintRating();
                if (tripHintRating != null) {
                    // Seeded with the trip id so a trip always gets the same icon variant
                    Random random = new Random(tripInfo.getTripId());
                    String message = StringHelpers.withPrefix(tripInfo.getTripId(), "Trip: ");
                    Logger logger = this.logger;
                    logger.debug(message);
                    DrivingParameter parameter = DrivingParameter.Companion.from(tripHintParameter);
                    switch (parameter) {
                        case STYLE: {
                            HintRating rating = HintRating.Companion.from(tripHintRating);
                            // Kept when the rating is null or has no case below, such as NEUTRAL.
                            Integer icon = 2131231913;
                            if (rating != null) {
                                // The absolute value makes the modulo a list index. Example: a
                                // draw of -7 gives 7, and 7 % 4 picks excellentIcons index 3,
                                // while 7 % 2 picks mediumIcons index 1.
                                int abs = Math.abs(random.nextInt());
                                logger.debug("index: " + abs);
                                switch (rating) {
                                    case BAD:
                                        icon = 2131231923;
                                        break;
                                    case MEDIUM:
                                        icon = (Integer) mediumIcons.get(abs % mediumIcons.size());
                                        break;
                                    case EXCELLENT:
                                        icon = (Integer) excellentIcons.get(abs % excellentIcons.size());
                                        break;
                                    case GOOD:
                                        icon = (Integer) goodIcons.get(abs % goodIcons.size());
                                        break;
                                    default:
                                        break;
                                }
                            }
                            return MarkerIcons.iconPair(icon, selected);
                        }
                        case SPEEDING: {
                            HintRating rating = HintRating.Companion.from(tripHintRating);
                            // Speeding default, the same id that heads both speeding lists. GOOD,
                            // EXCELLENT, other ratings and a null rating keep it.
                            int icon = 2131231920;
                            if (rating != null) {
                                int abs = Math.abs(random.nextInt());
                                switch (rating) {
                                    case BAD:
                                        // abs % 2 chooses between the shared first drawable and
                                        // the second one, which only BAD uses.
                                        icon = ((Number) speedingBadIcons.get(abs % speedingBadIcons.size())).intValue();
                                        break;
                                    case MEDIUM:
                                        icon = ((Number) speedingMediumIcons.get(abs % speedingMediumIcons.size())).intValue();
                                        break;
                                    default:
                                        break;
                                }
                            }
                            return MarkerIcons.iconPair(icon, selected);
                        }
                        // Accelerations and decelerations share one marker and ignore the rating,
                        // though a non-null rating was still required above.
                        case ACCELERATIONS:
                        case DECELERATIONS:
                            return MarkerIcons.iconPair(2131231912, selected);
                        case DISTRACTIONS:
                            return MarkerIcons.iconPair(2131231917, selected);
                        case FATIGUE:
                            return MarkerIcons.iconPair(2131231914, selected);
                        case RANK:
                            return MarkerIcons.iconPair(2131231918, selected);
                        // Any other parameter, including UNKNOWN and TREND, gets the same drawable
                        // STYLE uses when no rating case applies.
                        default:
                            return MarkerIcons.iconPair(2131231913, selected);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final Object resolveColor(Object obj) {
        TripInfo tripInfo = (TripInfo) obj;
        if (tripInfo != null) {
            String tripHintRating = tripInfo.getTripHintRating();
            if (tripHintRating != null) {
                // valueOf needs the exact constant name and throws IllegalArgumentException for
                // any other string.
                HintRating rating = HintRating.valueOf(tripHintRating);
                BelvaDorSettings belvaDorSettings = this.sessionManager.getBelvaDorSettings();
                // Starting from the resource color means a missing settings object or a NEUTRAL
                // rating still yields a tint.
                int color = this.defaultColor;
                if (belvaDorSettings != null) {
                    switch (rating) {
                        case BAD: {
                            Number levelLowColor = belvaDorSettings.getLevelLowColor();
                            // Each level color passes through BelvaDorFormatter.opaqueColor;
                            // EXCELLENT and GOOD share the high level color below.
                            color = BelvaDorFormatter.opaqueColor(levelLowColor.intValue());
                            break;
                        }
                        case MEDIUM: {
                            Number levelMediumColor = belvaDorSettings.getLevelMediumColor();
                            color = BelvaDorFormatter.opaqueColor(levelMediumColor.intValue());
                            break;
                        }
                        case EXCELLENT:
                        case GOOD: {
                            Number levelHighColor = belvaDorSettings.getLevelHighColor();
                            color = BelvaDorFormatter.opaqueColor(levelHighColor.intValue());
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Boxed to Integer, because the interface returns Object.
                return color;
            }
        }
        return null;
    }
}
