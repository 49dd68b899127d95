package app.navigation2;

import app.galbezo.DisplayFlags;
import app.hints.MainMenuItem;
import app.settings.prefs.PrefKey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * App variant of a partner: an app variant string, stored in the APP_VARIANT preference, that
 * turns on the partner's driving-style (usage-based insurance) screens, colours, menu entry,
 * rankings and offers. The only variant is the Link4 one; an app without a variant holds no
 * value (null) wherever a variant is expected. The constant is known under several names
 * through the code; they all stand for {@link #LINK4}.
 */
public enum RouteSettings {
    /** The Link4 usage-based insurance variant. */
    LINK4("link4", null,
            new DisplayFlags(PrefKey.LINK4_VARIANT_DRIVING_STYLE_SETTINGS, true, false, 0),
            LinkType.LINK4_UBI,
            RouteIcon.LINK4,
            RouteMode.LINK4,
            null,
            new RouteMenuConfig(null),
            MainMenuItem.MAIN_MENU_VARIANT_STATS_LINK_DRIVING_STYLE,
            com.welrira.R.string.button_main_menu_ddk_variant_statistics,
            false);

    public static final RouteSettings DEFAULT = LINK4;
    public static final RouteSettings UBI = LINK4;
    public static final RouteSettings E = LINK4;
    public static final RouteSettings OFFERS = LINK4;
    public static final RouteSettings BASIC = LINK4;
    public static final RouteSettings UBI_VARIANT = LINK4;
    public static final RouteSettings DRIVING_STYLE_VARIANT = LINK4;
    public static final RouteSettings COMPETITION_VARIANT = LINK4;
    public static final RouteSettings LINK4_COMPETITION = LINK4;
    public static final RouteSettings COLOR_KEY = LINK4;
    public static final RouteSettings INDICATOR = LINK4;

    /** Every variant, in declaration order. */
    public static final EnumEntries<RouteSettings> entries = EnumEntriesKt.enumEntries(values());

    /** The lookup of variants by their app variant string. */
    public static final RouteLookup Companion = RouteLookup.instance;
    public static final RouteLookup INSTANCE = RouteLookup.instance;
    public static final RouteLookup lookup = RouteLookup.instance;
    public static final RouteLookup DEFAULTS = RouteLookup.instance;

    /** The variant stored under an app variant string, or null for none (see RouteLookup.findByName). */
    public static RouteSettings fromKey(String key) {
        return RouteLookup.findByName(key);
    }

    /** The variant's ranking summary (not loaded until the rankings are fetched). */
    public final route.RouteSummary summary = new route.RouteSummary();

    /** App variant string stored in the APP_VARIANT preference and sent with analytics. */
    public final String key;
    /** The same app variant string as {@link #key}. */
    public final String variant;
    /** The same app variant string as {@link #key}. */
    public final String variantName;
    /** The same app variant string as {@link #key}. */
    public final String code;
    /** The same app variant string as {@link #key}. */
    public final String name;
    /** The same app variant string as {@link #key} (null would mean no variant). */
    public final String routeName;
    /** API path segment of the variant's server calls, or null for the common one. */
    public final String apiPath;
    public final DisplayFlags displayFlags;
    /** Partner link; a variant with one gets the partner's colours and styles. */
    public final LinkType link;
    /** The same partner link as {@link #link}. */
    public final LinkType linkType;
    public final RouteAppearance appearance;
    /** The variant's badge icon, the same as the appearance's icon; null for none. */
    public final RouteIcon badge;
    public final RouteProfile profile;
    /** Agreement details, or null to use the general driving-style agreement. */
    public final RouteInfo info;
    public final RouteMenuConfig config;
    /** Main menu entry that opens the variant's statistics. */
    public final MainMenuItem menuAction;
    /** Title of the variant's statistics screen. */
    public final RouteTitle title;
    /** String resource id of the variant's name, the same as the title's. */
    public final int kind;
    /** True when the variant's entries are not offered in the account settings. */
    public final boolean disabled;
    /** The partner whose promotion (logo) the variant's dialogs show: the partner link; null for none. */
    public final LinkType promotion;
    /** Look of the driving-style screens for this variant (the promo style of the same name). */
    public final presenter.PromoStyle style = presenter.PromoStyle.valueOf(name());

    RouteSettings(String key, String apiPath, DisplayFlags displayFlags, LinkType link, RouteIcon icon,
                  RouteMode mode, RouteInfo info, RouteMenuConfig config, MainMenuItem menuAction,
                  int titleRes, boolean disabled) {
        this.key = key;
        this.variant = key;
        this.variantName = key;
        this.code = key;
        this.name = key;
        this.routeName = key;
        this.apiPath = apiPath;
        this.displayFlags = displayFlags;
        this.link = link;
        this.linkType = link;
        this.appearance = new RouteAppearance(icon);
        this.badge = icon;
        this.profile = new RouteProfile(mode);
        this.info = info;
        this.config = config;
        this.menuAction = menuAction;
        this.title = new RouteTitle(titleRes);
        this.kind = titleRes;
        this.disabled = disabled;
        this.promotion = link;
    }

    /** Returns the variant whose app variant string is name, or null if none matches. */
    public static RouteSettings findByName(String name) {
        return RouteLookup.findByName(name);
    }
}
