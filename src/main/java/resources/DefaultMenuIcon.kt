@file:JvmName("DefaultMenuIcon")

package resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The default content of a menu's button: the overflow ("more") icon. */
@Composable
fun DefaultMenuIcon() {
    Icon(Icons.Filled.MoreVert, contentDescription = null)
}
