package app.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccess
import app.theme.ThemeTokens

/** Slot contents shared by every row of a kind, built once. */
object RowSingletons {
    /** The drawable ic_home. */
    private const val HOME_ICON = 2131230964

    /** Leading slot of the home place row: the home icon, in the theme's icon size and own colours. */
    @JvmField
    val leading: @Composable () -> Unit = {
        val tokens = ThemeAccess.defaultLocal.current as ThemeTokens
        Image(
            painter = painterResource(HOME_ICON),
            contentDescription = null,
            modifier = Modifier.size(tokens.dimens.iconSize.dp)
        )
    }
}
