package app.core.config;

import android.content.Context;

import app.core.prefs.SettingsManager;
import app.core.services.analytics.EventLabel;
import app.settings.prefs.SettingKey2;

import pl.welrira.market.R;

/**
 * The account menu entry that sets up the operator variant of the app by phone number (MSISDN):
 * shown while no variant is set (app.settings.prefs.SettingKey2.APP_VARIANT). {@link #info} holds
 * its texts, {@link #tracking} its analytics label.
 */
public final class VariantLogoResolver {
    /** The texts of the entry: its title and the question of the confirmation dialog. */
    public static final class Info {
        public final String title;
        public final String message;

        public Info(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    /** The analytics of the entry. */
    public static final class Tracking {
        public final EventLabel label;

        public Tracking(EventLabel label) {
            this.label = label;
        }
    }

    public final Info info;
    public final Tracking tracking;

    public VariantLogoResolver(Info info, Tracking tracking) {
        this.info = info;
        this.tracking = tracking;
    }

    /** The entry, or null when the account already has a variant. */
    public static VariantLogoResolver resolve(SettingsManager settings) {
        if (settings == null) {
            return null;
        }
        String variant = settings.getString(SettingKey2.APP_VARIANT);
        if (variant != null && !variant.trim().isEmpty()) {
            return null;
        }
        Context context = settings.context;
        return new VariantLogoResolver(
            new Info(context.getString(R.string.variant_msisdn_title), context.getString(R.string.variant_msisdn_message)),
            new Tracking(EventLabel.MSISDN));
    }
}
