package app.places

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import pl.welrira.market.R

/** Shared content lambdas of the recently used list. */
object HomeListSingletons {

    /** The list's header row: the "Recent addresses" caption. */
    @JvmField
    val listItemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.menu_recently_used_addresses),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
