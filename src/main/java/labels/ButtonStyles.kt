package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The labels of the usual confirm and dismiss buttons, as button content. */
object ButtonStyles {
    /** "OK". */
    val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    /** "Cancel". */
    val dismissContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }
}
