/*
 * Drives the navigation drawer: it builds the slider menu, wires the drawer toggle and toolbar,
 * and shows a route summary in the drawer header. buildMenu adds items in display order, with
 * flavor-, remote-config- and feature-flag-dependent entries, then installs the adapter, click
 * dispatcher and DrawerToggle that applyTheme later needs. onSummaryChanged stores the newest
 * summary, which updateSummaryViews copies into three header fields. open, hideDrawer and
 * closeDrawerIfOpen keep the route controller's drawerOpen flag in step with the drawer, and
 * refreshIfChanged rebuilds the menu only when the app variant or the driving-style flag has
 * changed.
 */
package app.hints

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import app.map.MapLayoutController
import app.model.OnlineStatus
import app.model.OnlineStatusDecoder
import app.navigation2.RouteLookup
import app.navigation2.RouteSettings
import app.settings.prefs.FeatureFlag
import app.settings.servicetime.MultiTypeAdapter
import app.support.StringUtils
import app.ui.ItemClickDispatcher2
import app.ui.BadgedMenuItem
import app.ui.SliderMenuItem
import app.cache.scope.NcsScope
import app.core2.CacheWrapper
import app.attention.AttentionManager
import app.flow.BuildFlags
import app.flow.Flavor
import app.permission.ServiceBoundActivity
import com.welrira.R
import remoteconfig.ConfigStore
import app.map.RefreshContinuation
import app.tasks.ResetTask
import layout.LayoutChangeHandler as LayoutChangeCallback
import app.hints.MainMenuItem as SliderMenuAction
import com.welrira.ubi.belvador.TripViewTouchListener
import java.util.ArrayList

/**
 * Several fields are read from the activity's views in declaration order, so the layout must
 * already be set when this is constructed; views typed non-null make construction throw if they
 * are absent.
 */
class SliderMenuHelper(
    @JvmField val activity: ServiceBoundActivity,
    private val drawerLockEnabled: Boolean,
    private val featureFlags: CacheWrapper,
    private val userProfile: AttentionManager,
    private val themed: Boolean,
    private val settings: ConfigStore,
) : HintsMenuHolder(activity), MenuItemModel, app.badge.SummaryListener {
    /**
     * Set by buildMenu only when a drawer layout exists; null until then.
     */
    var drawerToggle: DrawerToggle? = null

    /** The messages entry marks unread messages on the drawer toggle's icon. */
    override fun getBadgeIcon(): BadgeIcon? = drawerToggle

    private val menuItems = ArrayList<Any>()
    /**
     * Snapshot of the driving-style flag from the last check; refreshIfChanged compares against it
     * and rebuilds the menu when it flips.
     */
    @Volatile private var belvaDorEnabled = featureFlags.canUse(FeatureFlag.TT_DRIVING_STYLE_ENABLED)

    /**
     * The activity must also implement MenuItemListener, or construction throws
     * ClassCastException.
     */
    @JvmField val host = activity as MenuItemListener
    /**
     * The safe call skips the visibility change if no toolbar view is found.
     */
    private val toolbarView: View? = activity.findViewById<View>(R.id.toolbar).also { it?.visibility = View.VISIBLE }

    init {
        // Header action clicks use MenuClickListener code 1; toolbar navigation uses 0 and the
        // rate button 2, all through the same listener class.
        activity.findViewById<View>(R.id.slider_header_action).setOnClickListener(MenuClickListener(this, 1))
    }

    private val menuList: ListView = activity.findViewById<ListView>(R.id.slider_menu_items)
    var toolsItem: BadgedMenuItem? = null
    /**
     * Latest summary from onSummaryChanged; null until the first update, and setSummaryText
     * requires it to be non-null.
     */
    @Volatile private var routeSummary: OnlineStatus? = null
    /**
     * Optional; when null, open, closeDrawerIfOpen and hideDrawer only move the drawer.
     */
    var routeController: MapLayoutController? = null
    @JvmField val drawerLayout: DrawerLayout? = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    /**
     * Last app variant seen by refreshIfChanged; starts null, so a non-null variant on the first
     * call triggers a rebuild.
     */
    @Volatile private var lastRouteKey: String? = null

    private val drawerContent: View = activity.findViewById<View>(R.id.slider_content)
    /**
     * Created once so toggleLayoutListener removes the same instance it added.
     */
    private val layoutListener = LayoutChangeCallback(this, 4)

    /** Opens the slider menu drawer (the map's menu button); the counterpart of closeDrawerIfOpen. */
    fun open() {
        // Without a drawer layout nothing happens, not even the controller update.
        val drawer = drawerLayout ?: return
        // The controller is flagged open and a refresh is launched in its scope before openDrawer
        // is called.
        routeController?.let { controller ->
            controller.drawerOpen = true
            NcsScope.launchInScope(
                controller.scope,
                null,
                RefreshContinuation(controller, null),
                3
            )
        }
        drawer.openDrawer(activity.findViewById<View>(R.id.slider_content))
    }

    /**
     * Returns true only on the branch that resets the controller's drawerOpen flag and calls
     * closeDrawers().
     */
    fun closeDrawerIfOpen(): Boolean {
        // The non-null assertion makes this throw when there is no drawer layout, whereas open
        // returns quietly.
        val drawer = drawerLayout!!
        if (drawer.isDrawerOpen(activity.findViewById<View>(R.id.slider_content))) {
            routeController?.let { controller ->
                controller.drawerOpen = false
                NcsScope.launchInScope(
                    controller.scope,
                    null,
                    RefreshContinuation(controller, null),
                    3
                )
            }
            drawer.closeDrawers()
            return true
        }
        return false
    }

    /**
     * Adds or removes the shared layoutListener on the drawer; requires a drawer layout.
     */
    fun toggleLayoutListener(enabled: Boolean) {
        val listener = layoutListener
        val drawer = drawerLayout!!
        if (enabled) {
            drawer.addOnLayoutChangeListener(listener)
        } else {
            drawer.removeOnLayoutChangeListener(listener)
        }
    }

    /**
     * With a summary, hides the empty header and fills length, summary and travel time from
     * warningCounts indices 0, 1 and 6. Without one, the empty header is shown only if the summary
     * text is still empty, so text set earlier stays visible.
     */
    fun updateSummaryViews() {
        if (routeSummary != null) {
            activity.findViewById<View>(R.id.slider_header_empty).visibility = View.GONE
            setSummaryText(R.id.length_value, 0)
            setSummaryText(R.id.summary_value, 1)
            setSummaryText(R.id.travel_time_value, 6)
            activity.findViewById<View>(R.id.slider_summary)
                .visibility = View.VISIBLE
            return
        }
        val targetView = activity.findViewById<TextView>(R.id.summary_value)
        // A missing view counts as empty text.
        val value = targetView?.text ?: ""
        if (StringUtils.isNullOrEmpty(value)) {
            activity.findViewById<View>(R.id.slider_header_empty)
                .visibility = View.VISIBLE
            activity.findViewById<View>(R.id.slider_summary).visibility =
                View.INVISIBLE
        }
    }

    fun buildMenu() {
        val activity = activity
        activity.title = null
        val tb = toolbarView as? Toolbar
        if (tb != null) {
            activity.setSupportActionBar(tb)
        }

        // Clearing first makes repeated calls from refreshIfChanged replace the items rather than
        // append to them.
        menuItems.clear()
        val context = activity
        val attention = userProfile
        menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_MY_ACCOUNT, attention))

        RouteLookup.findByName(context.appVariant)
        menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_MY_VEHICLES, attention))

        if (Flavor.GOOGLE.isGoogle || Flavor.PLAY.isGoogle) {
            // Statistics is added only for Google or Play flavors when no route matches the
            // variant and the LINK4 competition flag is off.
            val competition = RouteLookup.findByName(context.appVariant)
                ?: if (featureFlags.canUse(FeatureFlag.SHOW_LINK4_COMPETITIONS)) RouteSettings.LINK4_COMPETITION else null
            if (competition == null) {
                menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_STATISTICS, attention))
            }
        }

        // A matching competition entry takes the place of the driving style item
        val route = if (Flavor.GOOGLE.isGoogle) RouteLookup.findByName(context.appVariant) else null
        if (route != null) {
            // menuIndex, when set, positions the entry among the items already added; otherwise it
            // is appended. E.g. with three items so far and no menuIndex, idx is 3. An index above
            // the current size throws IndexOutOfBoundsException.
            val idx = route.config.menuIndex ?: menuItems.size
            menuItems.add(idx, SliderMenuItem(context, route.menuAction, attention))
        } else {
            // With no matching route, the LINK4 competition entry and the driving-style item can
            // both be added.
            if (Flavor.GOOGLE.isGoogle && featureFlags.canUse(FeatureFlag.SHOW_LINK4_COMPETITIONS)) {
                RouteSettings.LINK4_COMPETITION.let {
                    val idx = it.config.menuIndex ?: menuItems.size
                    menuItems.add(idx, SliderMenuItem(context, it.menuAction, attention))
                }
            }
            if (featureFlags.canUse(FeatureFlag.TT_DRIVING_STYLE_ENABLED)) {
                menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_TT_DRIVING_STYLE, attention))
            }
        }

        menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_BUY_SERVICES, attention))
        menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_MANAGE_VOICES, attention))

        // Kept in toolsItem for later access; each rebuild replaces it.
        val toolsItem = BadgedMenuItem(context, this, attention)
        this.toolsItem = toolsItem
        menuItems.add(toolsItem)

        // Traffic info also requires the remote config boolean TrafficInfoVisibility.
        if (Flavor.GOOGLE.isGoogle && settings.configComponents.getBoolean("TrafficInfoVisibility")) {
            menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_TRAFFIC_INFO, attention))
        }

        menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_SETTINGS, attention))
        menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_ABOUT, attention))

        if (BuildFlags.isGoogleOrPlay2) {
            menuItems.add(SliderMenuItem(context, SliderMenuAction.MAIN_MENU_RATE_APP, attention))
        }

        // A fresh adapter and click dispatcher are installed on every build.
        val adapter = MultiTypeAdapter(context, R.layout.slider_menu_item, menuItems, 8)
        menuList.adapter = adapter
        menuList.onItemClickListener = ItemClickDispatcher2(1, this, adapter)

        // Without a drawer layout, the toggle, toolbar sizing, lock mode and rate button wiring
        // are skipped, and drawerToggle keeps its previous value (null on the first build).
        val drawer = drawerLayout ?: return
        val toggle = DrawerToggle(context, drawer, tb, this)
        // Turn the drawer indicator off
        if (toggle.isDrawerIndicatorEnabled) {
            toggle.isDrawerIndicatorEnabled = false
        }
        tb?.let {
            // The toolbar is squared to 48dp with no padding.
            it.layoutParams.height = it.context.resources.getDimensionPixelSize(R.dimen.dp48)
            it.setPadding(0, 0, 0, 0)
            it.layoutParams.width = it.context.resources.getDimensionPixelSize(R.dimen.dp48)
        }
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu_layers_dark)
        drawer.context.getDrawable(R.drawable.drawer_shadow_lollipop)
        // true passes 0 (DrawerLayout.LOCK_MODE_UNLOCKED), false passes 1
        // (LOCK_MODE_LOCKED_CLOSED).
        drawer.setDrawerLockMode(if (drawerLockEnabled) 0 else 1)
        activity.findViewById<View>(R.id.slider_content)
            .setOnTouchListener(TripViewTouchListener(2))
        toggle.toolbarNavigationClickListener = MenuClickListener(this, 0)
        // The drawer keeps its listeners in a list it creates on the first add.
        drawer.addDrawerListener(toggle)
        // Stored after registration; getBadgeIcon returns it and applyTheme requires it.
        drawerToggle = toggle
        activity.findViewById<View>(R.id.go_to_rate)
            .setOnClickListener(MenuClickListener(this, 2))
        // The rate button's visibility follows CAN_RECOMMEND_APP again on each build.
        updateRecommendVisibility()
    }

    /**
     * Must run after buildMenu has set drawerToggle; otherwise the non-null assertion throws.
     */
    fun applyTheme() {
        val toggle = drawerToggle!!
        // Re-reads the theme's up indicator unless a custom one is set, then syncs the icon.
        toggle.onConfigurationChanged(activity.resources.configuration)
        // When themed, recolors the drawer panels and each menu row currently shown.
        if (themed) {
            val theme = activity.theme
            val sliderContent = activity.findViewById<LinearLayout>(R.id.slider_content)
            val resources = activity.resources
            sliderContent.setBackgroundColor(resources.getColor(R.color.ncs_secondary, theme))
            val sliderMenuItemsBg = sliderContent.findViewById<View>(R.id.slider_menu_items_bg)
            sliderMenuItemsBg.setBackgroundColor(resources.getColor(R.color.secondary_lighter, theme))
            val sliderHeader = sliderContent.findViewById<View>(R.id.slider_header)
            sliderHeader.setBackgroundColor(resources.getColor(R.color.secondary_lightest, theme))
            val sliderGotoRate = sliderContent.findViewById<View>(R.id.go_to_rate)
            sliderGotoRate.setBackground(resources.getDrawable(R.drawable.go_to_rate_background, theme))
            val sliderFooter = sliderContent.findViewById<View>(R.id.slider_footer)
            sliderFooter.setBackgroundColor(resources.getColor(R.color.white, theme))
            val sliderSummary = sliderContent.findViewById<View>(R.id.slider_summary)
            sliderSummary.setBackgroundColor(resources.getColor(R.color.white, theme))
            val selector = resources.getDrawable(R.drawable.green_list_selector, theme)
            menuList.selector = selector
            // Only rows that currently exist as ListView children are recolored; rows the list
            // creates later come from the adapter as usual.
            for (index in 0 until menuList.childCount) {
                val childView = menuList.getChildAt(index)
                // Each row's tag must be a MainMenuItem (imported as SliderMenuAction), whose
                // iconResId supplies the icon; any other tag makes the cast throw.
                val itemId = childView.tag as SliderMenuAction
                val iconView = childView.findViewById<ImageView>(R.id.slider_item_icon)
                val titleView = childView.findViewById<TextView>(R.id.slider_item_value)
                val resIcon = childView.findViewById<ImageView>(R.id.slider_item_icon_extra)
                titleView.setTextColor(resources.getColor(R.color.slider_top_fields_text, theme))
                iconView.setImageDrawable(resources.getDrawable(itemId.iconResId, theme))
                resIcon.setImageResource(R.drawable.slider_item_chevron)
            }
        }
    }

    /**
     * Stores the decoder's target as the current summary; a target of another type makes the cast
     * throw. With the drawer closed it is only stored; when open, ResetTask is posted so it runs
     * later on the drawer's UI thread.
     */
    override fun onSummaryChanged(update: OnlineStatusDecoder) {
        routeSummary = update.target as OnlineStatus
        val drawer = drawerLayout!!
        if (drawer.isDrawerOpen(activity.findViewById<View>(R.id.slider_content))) {
            drawer.post(ResetTask(this, 9))
        }
    }

    /**
     * Applies insets to the drawer: top to the header, bottom to the footer, left to the whole
     * content column, keeping each view's other paddings. The parameter order is top, left,
     * bottom.
     */
    fun setPadding(top: Int, left: Int, bottom: Int) {
        val activity = activity
        val sliderHeader = activity.findViewById<RelativeLayout>(R.id.slider_header)!!
        sliderHeader.setPadding(sliderHeader.getPaddingLeft(), top, sliderHeader.getPaddingRight(), sliderHeader.getPaddingBottom())
        val sliderFooter = activity.findViewById<RelativeLayout>(R.id.slider_footer)!!
        sliderFooter.setPadding(sliderFooter.getPaddingLeft(), sliderFooter.getPaddingTop(), sliderFooter.getPaddingRight(), bottom)
        sliderFooter.requestLayout()
        val layout = activity.findViewById<LinearLayout>(R.id.slider_content)!!
        layout.setPadding(left, layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom())
        layout.requestLayout()
    }

    /**
     * index selects a count from warningCounts, so index 6 needs at least seven entries; the view
     * must be a TextView.
     */
    fun setSummaryText(viewId: Int, index: Int) {
        val targetView = activity.findViewById<View>(viewId)
        (targetView as TextView).text = routeSummary!!.warningCounts[index].toString()
    }

    /**
     * Works as a toggle: closes an open drawer, otherwise prepares the controller and opens it.
     * Unlike open, it launches no refresh in the controller's scope.
     */
    fun hideDrawer() {
        val drawer = drawerLayout!!
        val activity = activity
        // This branch calls closeDrawers() and returns without touching the controller.
        if (drawer.isDrawerOpen(activity.findViewById<View>(R.id.slider_content))) {
            drawer.closeDrawers()
            return
        }
        // Otherwise the controller is marked open and its insets are applied before the drawer is opened.
        routeController?.let { controller ->
            controller.drawerOpen = true
            val helper = controller.sliderMenuHelper
            // The controller's state supplies the top, left and bottom insets, in setPadding's
            // order.
            helper.setPadding(controller.getState().top, controller.getState().left, controller.getState().bottom)
            // With mode set, orientation locked and no left inset, rotation uses Color.Black while
            // insets and padding use Color.Transparent.
            if (controller.fullscreenMode != 0 && controller.isOrientationLocked() && controller.getState().left == 0) {
                // Color.value is the Compose color's packed ULong, converted to Long for these
                // calls.
                controller.applyRotation(androidx.compose.ui.graphics.Color.Black.value.toLong(), false)
                val rot = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                controller.applyInsetsTop(rot)
                controller.applyPadding(rot, false)
            } else {
                val state = controller.fullscreenMode
                // Mode 0 gets no color calls, and mode 3 with a locked orientation is skipped here
                // too. E.g. mode 3 unlocked gets the transparent calls; mode 3 locked with a
                // nonzero left inset gets none.
                if (state != 0 && !(state == 3 && controller.isOrientationLocked())) {
                    val rot = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                    controller.applyRotation(rot, false)
                    controller.applyInsetsTop(rot)
                    controller.applyPadding(rot, false)
                }
            }
        }
        drawer.openDrawer(activity.findViewById<View>(R.id.slider_content))
    }

    fun refreshIfChanged() {
        val key = activity.appVariant
        // The result equals key != lastRouteKey, counting a switch to or from null. E.g. last "a",
        // now null gives true; both null gives false.
        var needsRefresh = key == null && lastRouteKey != null || key != null && key != lastRouteKey
        if (needsRefresh) lastRouteKey = key

        // A changed driving-style flag also forces a rebuild, and the snapshot is updated so the
        // next call compares against the new value.
        val current = featureFlags.canUse(FeatureFlag.TT_DRIVING_STYLE_ENABLED)
        if (current != belvaDorEnabled) {
            belvaDorEnabled = current
            needsRefresh = true
        }
        // buildMenu runs at most once per call, even when both the variant and the flag changed.
        if (needsRefresh) buildMenu()
    }

    fun updateRecommendVisibility() {
        val recommendView = activity.findViewById<View>(R.id.go_to_rate)
        recommendView.visibility = if (featureFlags.canUse(FeatureFlag.CAN_RECOMMEND_APP)) View.VISIBLE else View.GONE
    }
}
