package views

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.ui.unit.Constraints
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import app.telemetry.InstantTimestamp
import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout
import datetime.Moment
import pl.welrira.market.R
import java.time.Instant
import java.util.Locale
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.favourites.RouteListItemModel
import app.theme.appTheme

/**
 * View helpers shared by activities, toasts, dialogs and layout code: edge-to-edge content setup,
 * the app font on text views, Compose constraints, time stamps and hex parsing.
 */
object ViewUtils {

    /** Default bit of [setContentLayout]: the adjust-resize flag keeps its default (off). */
    private const val DEFAULT_ADJUST_RESIZE = 2

    /** Default bit of [setContentLayout]: the status bar keeps the colour of [EdgeToEdgeSafeLayout]. */
    private const val DEFAULT_STATUS_BAR_COLOR = 4

    /**
     * Sets [layoutRes] as the activity's content inside an [EdgeToEdgeSafeLayout], with the window
     * drawn behind the system bars. [defaults] holds the bits of the arguments that take their
     * default: 2 for [adjustResize], 4 for [statusBarColorRes] (bit 8, the navigation bar colour,
     * always stays black).
     */
    @JvmStatic
    fun setContentLayout(activity: Activity, adjustResize: Boolean, statusBarColorRes: Int, layoutRes: Int, defaults: Int) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        val safeLayout = EdgeToEdgeSafeLayout(activity)
        if (defaults and DEFAULT_ADJUST_RESIZE == 0) {
            safeLayout.setAdjustResize(adjustResize)
        }
        if (defaults and DEFAULT_STATUS_BAR_COLOR == 0) {
            safeLayout.setStatusBarColor(statusBarColorRes)
        }
        activity.layoutInflater.inflate(layoutRes, safeLayout, true)
        activity.setContentView(safeLayout)
    }

    /** Same as [setContentLayout]. */
    @JvmStatic
    fun setupContentView(activity: Activity, adjustResize: Boolean, statusBarColorRes: Int, layoutRes: Int, defaults: Int) {
        setContentLayout(activity, adjustResize, statusBarColorRes, layoutRes, defaults)
    }

    /** Sets [layoutRes] edge to edge with every default. */
    @JvmStatic
    fun setContentLayout(activity: Activity, layoutRes: Int) {
        setContentLayout(activity, false, 0, layoutRes, DEFAULT_ADJUST_RESIZE or DEFAULT_STATUS_BAR_COLOR or 8)
    }

    /** Same as [setContentLayout] with every default. */
    @JvmStatic
    fun applyLayout(activity: Activity, layoutRes: Int) {
        setContentLayout(activity, layoutRes)
    }

    /** Same as [setContentLayout] with every default. */
    @JvmStatic
    fun applyTheme(activity: Activity, layoutRes: Int) {
        setContentLayout(activity, layoutRes)
    }

    /** Puts the app font (Roboto) on [textView], keeping its bold/italic style; null is ignored. */
    private fun applyAppFont(textView: TextView?) {
        if (textView == null) {
            return
        }
        val font = ResourcesCompat.getFont(textView.context, R.font.roboto)
        val style = textView.typeface?.style ?: 0
        textView.setTypeface(font, style)
    }

    /** Styles the text of a custom toast. */
    @JvmStatic
    fun applyToastStyle(textView: TextView?) = applyAppFont(textView)

    /** Styles the text of a custom toast. */
    @JvmStatic
    fun styleToastText(textView: TextView?) = applyAppFont(textView)

    /** Styles a message text. */
    @JvmStatic
    fun applyTextStyle(textView: TextView?) = applyAppFont(textView)

    /** Styles a message text. */
    @JvmStatic
    fun applyStyle(textView: TextView?) = applyAppFont(textView)

    /** Styles a dialog's title, message and button texts. */
    @JvmStatic
    fun styleTextView(textView: TextView?) = applyAppFont(textView)

    /** Styles a text with the app's default look. */
    @JvmStatic
    fun applyDefault(textView: TextView?) = applyAppFont(textView)

    /** Styles a preference category title. */
    @JvmStatic
    fun applyTitleStyle(textView: TextView?) = applyAppFont(textView)

    /** Sets the font of [textView]; a null font (not loaded) keeps the current one. */
    @JvmStatic
    fun applyTypeface(textView: TextView, typeface: Typeface?) {
        if (typeface != null) {
            textView.typeface = typeface
        }
    }

    /** Sets [typeface] on [textView] keeping its bold/italic style; a null font keeps the current one. */
    @JvmStatic
    fun setTypefacePreservingStyle(textView: TextView, typeface: Typeface?) {
        if (typeface != null) {
            textView.setTypeface(typeface, textView.typeface?.style ?: Typeface.NORMAL)
        }
    }

    /** Binding adapter: [view] answers clicks with [listener] only while [enabled]. */
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?, enabled: Boolean) {
        view.setOnClickListener(if (enabled) listener else null)
        view.isClickable = enabled
    }

    /** Packed Compose [Constraints] for the given bounds. */
    @JvmStatic
    @JvmName("constraintsOf")
    fun constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    /** The current time as a timestamp. */
    @JvmStatic
    fun now(): InstantTimestamp = fromEpochMillis(System.currentTimeMillis())

    /** A timestamp at [epochMillis] milliseconds since the epoch. */
    @JvmStatic
    fun fromEpochMillis(epochMillis: Long): InstantTimestamp =
        InstantTimestamp(Moment(Instant.ofEpochMilli(epochMillis)))

    /** [epochMillis] as an ISO-8601 instant, e.g. "2024-05-01T10:15:30Z", for logs. */
    @JvmStatic
    fun formatTime(epochMillis: Long): String = Instant.ofEpochMilli(epochMillis).toString()

    /** [c] in title case for [locale]; may give more than one character. */
    @JvmStatic
    fun titlecase(c: Char, locale: Locale): String = c.titlecase(locale)

    /**
     * The activity-lifecycle trackers' save step: they keep no per-activity state, so nothing is
     * written to [outState] (only the non-null arguments are checked).
     */
    @JvmStatic
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    /** Checks that [radix] is a valid number base (2 to 36) and returns it. */
    @JvmStatic
    fun assertRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }

    /**
     * Reads the hex digits of [text] from [start] to [end] (exclusive) as one long, skipping the
     * '-' separators of a UUID string.
     */
    @JvmStatic
    fun parseHexLong(start: Int, end: Int, text: String): Long {
        var result = 0L
        for (i in start until end) {
            val c = text[i]
            if (c == '-') {
                continue
            }
            val digit = Character.digit(c, 16)
            if (digit < 0) {
                throw NumberFormatException("Invalid hex digit '$c' at $i in \"$text\"")
            }
            result = (result shl 4) or digit.toLong()
        }
        return result
    }

    /**
     * One route row of a routes list: the [icon], then the route's extra info (when it has any) as
     * a caption above its name; tapping the row calls the item's clicked action.
     */
    @JvmStatic
    fun renderItemRow(item: RouteListItemModel, icon: Painter, composer: runtime.Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { item.clicked?.invoke() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(16.dp))
                Column {
                    val subtitle = item.additionalInfo
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            color = appTheme().colors.textSecondary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = appTheme().typography.caption,
                        )
                    }
                    Text(
                        text = item.name ?: "",
                        color = appTheme().colors.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = appTheme().typography.body,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * The tab row of the vehicle screen: one tab per tab of [model] (titled by its string resource,
     * or its name when it has none), the selected one marked. Choosing a tab selects it in [model]
     * and reports it (app.navigation.CallbackDispatcher selector 20). [variant] is the app variant
     * the screen is shown in.
     */
    @JvmStatic
    fun VehicleTabs(
        model: app.vehicle.form.VehicleTabsModel,
        variant: app.navigation2.RouteSettings?,
        composer: runtime.Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val tabs = (model.applyTabs as List<app.vehicle.form.VehicleTab>?) ?: emptyList()
            @Suppress("UNCHECKED_CAST")
            val selected = (model.stateHolder as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState().value
            val select = app.navigation.CallbackDispatcher(
                1, model, app.vehicle.form.VehicleTabsModel::class.java, "selectTab",
                "selectTab(Lapp/vehicle/form/VehicleTab;)V", 0, 20,
            )
            androidx.compose.material3.ScrollableTabRow(selectedTabIndex = tabs.indexOf(selected).coerceAtLeast(0)) {
                for (tab in tabs) {
                    androidx.compose.material3.Tab(
                        selected = tab == selected,
                        onClick = { select.invoke(tab) },
                        text = {
                            val titleRes = tab.titleRes
                            Text(if (titleRes != null) androidx.compose.ui.res.stringResource(titleRes) else tab.tabName)
                        },
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * One tab of the vehicle screen's tab row: [tab]'s title (its string resource, or its name when
     * it has none), marked while it is the [selected] one; tapping it hands [tab] to [onSelect].
     * [variant] is the app variant the screen is shown in.
     */
    @JvmStatic
    fun VehicleTabRow(
        selected: app.vehicle.form.VehicleTab?,
        tab: app.vehicle.form.VehicleTab,
        modifier: Modifier?,
        variant: app.navigation2.RouteSettings?,
        onSelect: (app.vehicle.form.VehicleTab) -> Unit,
        composer: runtime.Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Tab(
                selected = tab == selected,
                onClick = { onSelect(tab) },
                modifier = modifier ?: Modifier,
                text = {
                    val titleRes = tab.titleRes
                    Text(if (titleRes != null) androidx.compose.ui.res.stringResource(titleRes) else tab.tabName)
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
