package layouts

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout
import com.welrira.view.ScreenTitle
import pl.welrira.market.R

/**
 * Sets the activity's content to the standard screen of a hosted fragment, edge to edge: the
 * screen title bar (captioned with the activity's title, its left icon a close icon that goes
 * back) above an empty container with id [R.id.root] for the fragment. Returns the root view, which
 * also takes the status bar colour.
 */
fun Activity.wrapContentViewWithStandardCloseTitleBar(): EdgeToEdgeSafeLayout {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val safeLayout = EdgeToEdgeSafeLayout(this)

    val column = LinearLayout(this)
    column.orientation = LinearLayout.VERTICAL

    // Built in code, so the icon listeners that inflation would wire are wired here; the left
    // icon, with no action of its own, presses back on this activity.
    val titleBar = ScreenTitle(this, null)
    titleBar.id = R.id.screen_title
    titleBar.onFinishInflate()
    titleBar.setIconLeft(R.drawable.ic_close_24dp)
    titleBar.setCaption(title?.toString() ?: "")
    column.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    val container = FrameLayout(this)
    container.id = R.id.root
    column.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

    safeLayout.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    setContentView(safeLayout)
    return safeLayout
}
