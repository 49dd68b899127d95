package app.extras

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccess
import app.theme.ThemeTokens

/** Composables of the list screens for callers that hold the app's composer. */
object MixedHelpers {

    /** What [settingsRow] draws, handed to its composable body. */
    private class RowArgs(
        val onClick: (() -> Any?)?,
        val icon: (@Composable () -> Unit)?,
        val title: ComposableLambda,
        val trailing: ComposableLambda?,
        val selected: Boolean,
        val highlighted: Boolean,
        val onHighlightEnd: () -> Unit,
        val background: Color,
    )

    private val rowBody: @Composable (RowArgs) -> Unit = { SettingsRow(it) }

    /**
     * A list row card at least 64 dp high: [icon] at the start, [title] (row content) after it and
     * [trailing] at the end, clickable when [onClick] is given, on [background]. A selected row is
     * tinted with the theme's highlight colour; [highlighted] makes the tint flash once, after
     * which [onHighlightEnd] is called. Each bit of [defaults] leaves an argument at its default:
     * 1 no click, 0x10 not selected, 0x20 not highlighted, 0x40 no end callback, 0x80 a
     * transparent background. [changed] is the caller's change mask and is not needed here.
     */
    @JvmStatic
    fun settingsRow(
        onClick: (() -> Any?)?,
        icon: (@Composable () -> Unit)?,
        title: ComposableLambda,
        trailing: ComposableLambda?,
        selected: Boolean,
        highlighted: Boolean,
        onHighlightEnd: (() -> Unit)?,
        background: Long,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val args = RowArgs(
            if (defaults and 0x1 != 0) null else onClick,
            icon,
            title,
            trailing,
            defaults and 0x10 == 0 && selected,
            defaults and 0x20 == 0 && highlighted,
            (if (defaults and 0x40 != 0) null else onHighlightEnd) ?: {},
            if (defaults and 0x80 != 0) Color.Transparent else Color(background.toULong()),
        )
        @Suppress("UNCHECKED_CAST")
        (rowBody as Function3<RowArgs, androidx.compose.runtime.Composer, Int, Any?>)
            .invoke(args, composer.real, 0)
    }

    @Composable
    private fun SettingsRow(args: RowArgs) {
        val tokens = ThemeAccess.defaultLocal.current as ThemeTokens
        // The highlight flashes the tint in and out over 400 ms each way.
        val highlight = remember { Animatable(0f) }
        LaunchedEffect(args.highlighted) {
            if (args.highlighted) {
                highlight.animateTo(1f, tween(400))
                highlight.animateTo(0f, tween(400))
                args.onHighlightEnd()
            }
        }
        val selection by animateFloatAsState(
            if (args.selected) 1f else 0f, tween(200), label = "backgroundColorAnimation"
        )
        val alpha = if (selection > 0f) selection else highlight.value
        val tint = Color(tokens.colors.highlight.toULong()).copy(alpha = alpha)
        Box(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .heightIn(min = 64.dp)
                .padding(
                    horizontal = tokens.spacing.medium.dp,
                    vertical = tokens.spacing.small.dp
                )
                .clip(RoundedCornerShape(8.dp))
                .background(args.background)
        ) {
            val click = args.onClick
            Row(
                Modifier
                    .fillMaxSize()
                    .background(tint)
                    .then(if (click != null) Modifier.clickable { click() } else Modifier),
                verticalAlignment = Alignment.CenterVertically
            ) {
                args.icon?.invoke()
                args.title.invoke(this, currentComposer, 0)
                args.trailing?.invoke(currentComposer, 0)
            }
        }
    }
}
