/*
 * Lists the main menu entries, each pairing a title string resource, an optional icon drawable
 * resource and a fixed string key.
 */
package app.hints;

import com.welrira.R;

public enum MainMenuItem {
    MAIN_MENU_MY_ACCOUNT(R.string.button_main_menu_my_account, R.drawable.button_ico_menu_my_account, "MY_ACCOUNT"),
    MAIN_MENU_STATISTICS(R.string.button_main_menu_statistics, R.drawable.button_ico_menu_ranking, "POINTS_AND_RANKING"),
    MAIN_MENU_BUY_SERVICES(R.string.button_main_menu_buy_services, R.drawable.button_ico_menu_shop, "SHOP"),
    MAIN_MENU_MANAGE_VOICES(R.string.button_main_menu_manage_voices, R.drawable.button_ico_menu_voices, "VOICES"),
    MAIN_MENU_TRAFFIC_INFO(R.string.button_main_menu_traffic_info, R.drawable.button_ico_menu_traffic_info, "TRAFFIC_INFO"),
    MAIN_MENU_SETTINGS(R.string.button_main_menu_settings, R.drawable.button_ico_menu_settings, "SETTINGS"),
    MAIN_MENU_ABOUT(R.string.button_main_menu_about, R.drawable.button_ico_menu_about, "ABOUT_APP"),
    MAIN_MENU_RATE_APP(R.string.button_main_menu_rate_app, R.drawable.button_ico_menu_rate, "RATE_APP"),
    /**
     * This entry passes null for its icon, which is why iconResId is a boxed Integer; code reading
     * it must allow for null.
     */
    MAIN_MENU_RECOMMEND_TO_FRIENDS(R.string.recommend_to_friend_entry, null, "RECOMMEND_TO_FRIENDS"),
    MAIN_MENU_SERVER_MESSAGES(R.string.button_main_menu_list_of_messages, R.drawable.button_ico_menu_messages_server, "NAVI_MESSAGES"),
    MAIN_MENU_TT_DRIVING_STYLE(R.string.button_main_menu_tt_driving_style, R.drawable.button_ico_menu_ddk, "MY_DRIVING_STYLE"),
    MAIN_MENU_MY_VEHICLES(R.string.button_main_menu_my_vehicles, R.drawable.button_ico_menu_my_vehicles, "MY_VEHICLES"),
    MAIN_MENU_VARIANT_STATS_LINK_DRIVING_STYLE(R.string.button_main_menu_ddk_variant_statistics, R.drawable.button_ico_menu_ddk_variant_statistics, "LINK4_DDK");

    public final int titleResId;
    public final Integer iconResId;
    /**
     * The key often differs from the constant name, for example MAIN_MENU_STATISTICS carries
     * POINTS_AND_RANKING, so matching by key cannot go through valueOf.
     */
    public final String key;

    MainMenuItem(int titleResId, Integer iconResId, String key) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.key = key;
    }
}
