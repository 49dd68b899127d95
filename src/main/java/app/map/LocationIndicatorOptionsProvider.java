/*
 * Builds Mapbox LocationComponentOptions for the user's position marker and keeps the traits last
 * applied to it. createComponentOptions starts from the stored options or a fresh builder and
 * fills it through applyComponentOptions. That method derives scale, elevation, tints and the four
 * marker drawables from a PositionIndicatorTraits. selectIndicatorDrawable picks each drawable
 * from the mode, the layer and staleness, reading a style attribute or a remote setting where
 * needed. updateIndicatorTraits hands trait changes to LocationStyleUpdateTask, which records them
 * in currentState.
 */
package app.map;

import android.content.Context;
import android.content.res.TypedArray;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

import app.location.LocationComponentBase;
import alternatives.LocationComponentHost;
import alternatives.LocationIndicatorMode;
import alternatives.PositionIndicatorTraits;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import remoteconfig.ConfigStore;
import remoteconfig.IndicatorType;
import camera.CameraController;
import app.media.LastKnownLocationProvider;
import app.cleanup.Cleanable;
import providers.HttpClient;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import errors.ArgumentChecker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationIndicatorOptionsProvider extends LocationComponentBase implements LocationComponentHost {

    /**
     * Traits last published by LocationStyleUpdateTask; null until its first change, in which case
     * that task starts from default traits.
     */
    public PositionIndicatorTraits currentState;
    public final Context context;
    public final PackagePreferenceStore settings;
    public final ConfigStore indicatorSettings;

    public LocationIndicatorOptionsProvider(Context context, PackagePreferenceStore preferenceStore, CameraController cameraController, ConfigStore configStore, LastKnownLocationProvider locationProvider, Cleanable cleanable) {
        super(context, cameraController, new HttpClient(locationProvider, 17), cleanable);
        this.context = context;
        this.settings = preferenceStore;
        this.indicatorSettings = configStore;
    }

    @Override
    public final LocationComponentOptions createComponentOptions() {
        LocationComponentOptions options = this.componentOptions;
        // Reusing the stored options keeps the settings they already carry; a builder is created
        // from the context only when none exist yet.
        LocationComponentOptions.Builder builder = options != null ? options.toBuilder() : LocationComponentOptions.builder(this.context);
        LocationIndicatorMode mode = LocationIndicatorMode.DEFAULT;
        // Always built with DEFAULT mode and normal size, with dayTheme as the inverse of the
        // NIGHT_VISION preference; these traits are not stored in currentState.
        PositionIndicatorTraits traits = new PositionIndicatorTraits(mode, !this.settings.getBoolean(SettingKey2.NIGHT_VISION), false);
        applyComponentOptions(traits, builder);
        return builder.build();
    }

    /** The base class asks for the options under this name; they are the same component options. */
    @Override
    public final LocationComponentOptions createLocationOptions() {
        return createComponentOptions();
    }

    public final int resolveStyleAttr(int index) {
        // Reads one fixed style resource through the mapbox_LocationComponent styleable; index is
        // a position in that styleable.
        TypedArray array = this.context.obtainStyledAttributes(2132018497, pl.welrira.market.R.styleable.mapbox_LocationComponent);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        // -1 comes back when the style leaves that attribute unset. The id is copied out before
        // recycle(), since the array must not be read after recycling.
        int id = array.getResourceId(index, -1);
        array.recycle();
        return id;
    }

    public final int selectIndicatorDrawable(LocationIndicatorMode mode, boolean isForeground, boolean isStale) {
        // Foreground drawables ignore both the remote indicator type and staleness: DEFAULT takes
        // styleable index 12, and every other mode takes one fixed drawable.
        if (isForeground) {
            if (mode == LocationIndicatorMode.DEFAULT) {
                return resolveStyleAttr(12);
            }
            return 2131232324;
        }

        ConfigStore store = this.indicatorSettings;
        IndicatorType indicatorType;
        store.getClass();
        // The remote Indicator value counts only when the EASTER_EGGS_ACCESSIBILITY preference is
        // on. It is matched exactly against enum constant names, and a value matching no constant
        // falls back to NONE.
        if (store.getPreferenceStore().getBoolean(SettingKey2.EASTER_EGGS_ACCESSIBILITY)) {
            String value = store.getConfigComponents().getString("Indicator");
            IndicatorType[] entries = IndicatorType.values();
            indicatorType = null;
            for (int i = 0; i < entries.length; i++) {
                IndicatorType item = entries[i];
                if (Intrinsics.areEqual(item.name(), value)) {
                    indicatorType = item;
                    break;
                }
            }
            if (indicatorType == null) {
                indicatorType = IndicatorType.NONE;
            }
        } else {
            indicatorType = IndicatorType.NONE;
        }

        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("PI getIndicator = " + indicatorType);

        // Background drawables go by mode ordinal. Ordinal 0 uses styleable index 3 whether stale
        // or not, ordinals 2 and 3 use fixed drawables, and ordinal 1 depends on the indicator
        // type. The stale and fresh branches pick paired ids.
        if (isStale) {
            switch (mode.ordinal()) {
                case 0:
                    return resolveStyleAttr(3);
                case 1:
                    // Only indicator type ordinals 0 to 2 are handled; any other constant, like a
                    // mode ordinal above 3, ends in an ArgumentChecker being thrown.
                    int staleDrawable = indicatorType.ordinal();
                    if (staleDrawable == 0) {
                        return 2131230993;
                    }
                    if (staleDrawable == 1) {
                        return 2131231087;
                    }
                    if (staleDrawable == 2) {
                        return 2131230939;
                    }
                    throw new ArgumentChecker();
                case 2:
                    return 2131231313;
                case 3:
                    return 2131232224;
                default:
                    throw new ArgumentChecker();
            }
        } else {
            switch (mode.ordinal()) {
                case 0:
                    return resolveStyleAttr(3);
                case 1:
                    int freshDrawable = indicatorType.ordinal();
                    if (freshDrawable == 0) {
                        return 2131230992;
                    }
                    if (freshDrawable == 1) {
                        return 2131231086;
                    }
                    if (freshDrawable == 2) {
                        return 2131230938;
                    }
                    throw new ArgumentChecker();
                case 2:
                    return 2131231312;
                case 3:
                    return 2131232223;
                default:
                    throw new ArgumentChecker();
            }
        }
    }

    /**
     * Konfiguruje LocationComponentOptions w zależności od trybu, theme i small.
     */
    public final void applyComponentOptions(PositionIndicatorTraits traits, LocationComponentOptions.Builder builder) {
        LocationIndicatorMode mode = traits.mode;
        boolean dayTheme = traits.dayTheme;
        boolean small = traits.small;
        // Worked values: DEFAULT and not small gives max 1.0 and min 1.0, DEFAULT and small gives
        // 0.5 and 0.5, and any other mode gives 0.4 and 0.2, or 0.2 and 0.1 when small.
        float maxScale = (mode == LocationIndicatorMode.DEFAULT ? 1.0F : 0.4F) / (small ? 2.0F : 1.0F);
        float minScale = (mode == LocationIndicatorMode.DEFAULT ? 1.0F : 0.2F) / (small ? 2.0F : 1.0F);
        // Non-default modes use one shared colour for both tints and a higher elevation, 450
        // against 30.
        float elevation = mode == LocationIndicatorMode.DEFAULT ? 30.0F : 450.0F;
        int foregroundTint = mode == LocationIndicatorMode.DEFAULT ? context.getResources().getColor(2131100480, null) : context.getResources().getColor(2131100759, null);
        int backgroundTint = mode == LocationIndicatorMode.DEFAULT ? context.getResources().getColor(2131099819, null) : context.getResources().getColor(2131100759, null);
        // Chosen by dayTheme and passed to accuracyColor below.
        int radius = dayTheme ? context.getResources().getColor(2131099679, null) : context.getResources().getColor(2131099680, null);
        builder.elevation(elevation);
        builder.foregroundTintColor(foregroundTint);
        // The stale foreground tint takes backgroundTint, so in DEFAULT mode the live and stale
        // foreground use different colours.
        builder.foregroundStaleTintColor(backgroundTint);
        // Four lookups cover foreground and background, each fresh and stale; the foreground pair
        // resolves to the same drawable because staleness is ignored there.
        builder.foregroundDrawable(selectIndicatorDrawable(mode, true, false));
        builder.foregroundDrawableStale(selectIndicatorDrawable(mode, true, true));
        builder.backgroundDrawable(selectIndicatorDrawable(mode, false, false));
        builder.backgroundDrawableStale(selectIndicatorDrawable(mode, false, true));
        builder.accuracyColor(radius);
        builder.maxZoomIconScale(maxScale);
        builder.minZoomIconScale(minScale);
        // The accuracy circle is fully transparent and not animated, while stale state stays
        // enabled so the stale drawables and tint set above take effect.
        builder.accuracyAlpha(0.0F);
        builder.enableStaleState(true);
        builder.accuracyAnimationEnabled(false);
        applyPadding(builder);
    }


    /** Applies change to a copy of the current traits on this scope (LocationStyleUpdateTask). */
    @Override
    public final void updateIndicatorTraits(kotlin.jvm.functions.Function1 change) {
        app.cache.scope.NcsScope.launchInScope(this, null, new LocationStyleUpdateTask(this, change, null), 3);
    }
}
