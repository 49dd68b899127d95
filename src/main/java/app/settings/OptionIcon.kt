package app.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The drawable of [item], tinted with the current content colour. */
@Composable
fun OptionIcon(item: OptionItem) {
    Icon(painterResource(item.iconRes), contentDescription = null)
}
