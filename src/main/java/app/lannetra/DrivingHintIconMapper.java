/*
 * Turns a driving hint into map marker visuals. One part is an icon pair chosen from the hint's
 * parameter and rating; the other is an optional tint taken from the rating colours in the
 * presenter's settings. The HintProvider entry points resolveIcon and resolveColor forward to
 * createHintIcon and createHintTint. The icon comes from a two-level lookup, first on
 * DrivingParameter and then on HintRating, with a fallback for anything unmatched. The tint
 * depends only on the rating and on settings being available.
 */
package app.lannetra;

import android.content.res.ColorStateList;

import com.welrira.net.protocol.objects.BelvaDorSettings;
import com.welrira.ubi.belvador.BelvaDorFormatter;
import com.welrira.ubi.belvador.protocol.DrivingHintDTO;
import com.welrira.ubi.belvador.protocol.DrivingParameter;
import com.welrira.ubi.belvador.protocol.HintRating;

import app.galbezo.BelvaDorPresenter;
import app.markers.MarkerIcons;

import kotlin.jvm.internal.Intrinsics;

public final class DrivingHintIconMapper implements HintProvider {
   /**
    * Read on every tint request, so the current settings are used; when it returns none, no tint
    * is produced.
    */
   public final BelvaDorPresenter hintSource;

   public DrivingHintIconMapper(BelvaDorPresenter hintSource) {
      this.hintSource = hintSource;
   }

   /** The hint's icon state: {@link #createHintIcon}. */
   @Override
   public final kotlin.Pair resolveIcon(Object hint, boolean highlighted) {
      return createHintIcon(hint, highlighted);
   }

   /** The hint icon's tint: {@link #createHintTint}. */
   @Override
   public final Object resolveColor(Object hint) {
      return createHintTint(hint);
   }

   /**
    * Every path returns MarkerIcons.iconPair with the caller's highlighted flag, and only the
    * integer differs. A null hint, a null parameter or a parameter outside the handled cases all
    * yield defaultIcon.
    */
   @Override
   public final kotlin.Pair createHintIcon(Object hint, boolean highlighted) {
      DrivingHintDTO dto = (DrivingHintDTO)hint;
      // Shared fallback, used both for unmatched parameters and for a missing hint or parameter.
      Integer defaultIcon = 2131231939;
      if (dto != null) {
         String parameter = dto.getParameter();
         if (parameter != null) {
            switch(DrivingParameter.Companion.from(parameter)) {
            case DISTRACTIONS:
               // Distraction hints use one icon whatever their rating.
               return MarkerIcons.iconPair(2131231938, highlighted);
            case SPEEDING: {
               int icon;
               // Only EXCELLENT and GOOD get their own speeding icons; every other rating result
               // falls to the default branch.
               switch(HintRating.Companion.from(dto.getRating())) {
               case EXCELLENT:
                  icon = 2131231950;
                  break;
               case GOOD:
                  icon = 2131231951;
                  break;
               default:
                  icon = 2131231949;
                  break;
               }
               return MarkerIcons.iconPair(icon, highlighted);
            }
            case RANK: {
               int icon;
               // Rank, style and trend each separate four ratings plus a fallback. Speeding, the
               // two acceleration kinds and fatigue separate two plus a fallback.
               switch(HintRating.Companion.from(dto.getRating())) {
               case EXCELLENT:
                  icon = 2131231944;
                  break;
               case BAD:
                  icon = 2131231943;
                  break;
               case GOOD:
                  icon = 2131231945;
                  break;
               case MEDIUM:
                  icon = 2131231946;
                  break;
               default:
                  icon = 2131231947;
                  break;
               }
               return MarkerIcons.iconPair(icon, highlighted);
            }
            // Accelerations and decelerations share one icon set.
            case ACCELERATIONS:
            case DECELERATIONS: {
               int icon;
               switch(HintRating.Companion.from(dto.getRating())) {
               case EXCELLENT:
                  icon = 2131231936;
                  break;
               case GOOD:
                  icon = 2131231937;
                  break;
               default:
                  icon = 2131231935;
                  break;
               }
               return MarkerIcons.iconPair(icon, highlighted);
            }
            case FATIGUE: {
               int icon;
               switch(HintRating.Companion.from(dto.getRating())) {
               case EXCELLENT:
                  icon = 2131231941;
                  break;
               // Fatigue singles out NEUTRAL instead of GOOD, so a GOOD fatigue rating gets the
               // fallback icon.
               case NEUTRAL:
                  icon = 2131231942;
                  break;
               default:
                  icon = 2131231940;
                  break;
               }
               return MarkerIcons.iconPair(icon, highlighted);
            }
            case STYLE: {
               int icon;
               switch(HintRating.Companion.from(dto.getRating())) {
               case EXCELLENT:
                  icon = 2131231953;
                  break;
               case BAD:
                  icon = 2131231952;
                  break;
               case GOOD:
                  icon = 2131231954;
                  break;
               case MEDIUM:
                  icon = 2131231955;
                  break;
               default:
                  icon = 2131231956;
                  break;
               }
               return MarkerIcons.iconPair(icon, highlighted);
            }
            case TREND: {
               int icon;
               switch(HintRating.Companion.from(dto.getRating())) {
               case EXCELLENT:
                  icon = 2131231958;
                  break;
               case BAD:
                  icon = 2131231957;
                  break;
               case GOOD:
                  icon = 2131231959;
                  break;
               case MEDIUM:
                  icon = 2131231960;
                  break;
               default:
                  icon = 2131231961;
                  break;
               }
               return MarkerIcons.iconPair(icon, highlighted);
            }
            default:
               return MarkerIcons.iconPair(defaultIcon, highlighted);
            }
         }
      }

      return MarkerIcons.iconPair(defaultIcon, highlighted);
   }

   /**
    * Returns a single-colour ColorStateList for EXCELLENT (level high colour) or BAD (level low
    * colour), and null otherwise, so callers must handle a missing tint. Null settings, a null
    * hint or a null rating string also give null.
    */
   @Override
   public final Object createHintTint(Object hint) {
      DrivingHintDTO dto = (DrivingHintDTO)hint;
      BelvaDorSettings settings = this.hintSource.getBelvaDorSettings();
      if (settings != null && dto != null) {
         String rating = dto.getRating();
         if (rating != null) {
            switch(HintRating.Companion.from(rating)) {
            case EXCELLENT: {
               Number levelHighColor = settings.getLevelHighColor();
               // Throws here if the settings hold no high colour, instead of failing later inside
               // intValue.
               Intrinsics.checkNotNullExpressionValue(levelHighColor, "getLevelHighColor(...)");
               // The stored colour is passed through BelvaDorFormatter.opaqueColor before being
               // wrapped as the tint.
               return ColorStateList.valueOf(BelvaDorFormatter.opaqueColor(levelHighColor.intValue()));
            }
            case BAD: {
               Number levelLowColor = settings.getLevelLowColor();
               Intrinsics.checkNotNullExpressionValue(levelLowColor, "getLevelLowColor(...)");
               return ColorStateList.valueOf(BelvaDorFormatter.opaqueColor(levelLowColor.intValue()));
            }
            // Ratings other than EXCELLENT and BAD get no tint.
            default:
               break;
            }
         }
      }

      return null;
   }
}
