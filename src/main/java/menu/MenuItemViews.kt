@file:JvmName("MenuItemViews")

package menu

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * One item of a dropdown menu (reached from Java through MenuItems.DropdownItem): the icon
 * [iconRes] and [label], both in the packed colour [color] (0 keeps the menu's own colour);
 * tapping it runs [onClick].
 */
@Composable
fun DropdownItem(label: String, iconRes: Int, color: Long, onClick: () -> Unit) {
    val tint = if (color == 0L) LocalContentColor.current else Color(color.toULong())
    DropdownMenuItem(
        text = { Text(label, color = tint) },
        onClick = onClick,
        leadingIcon = { Icon(painterResource(iconRes), contentDescription = null, tint = tint) },
    )
}
