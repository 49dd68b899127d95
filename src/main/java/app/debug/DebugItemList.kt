package app.debug

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A debug pick list (DebugLog.ItemList): each of [items] as a line of text, the one at [selected]
 * in bold; tapping a line calls [onSelect] with its index and the item; a Close button at the end
 * calls [onDismiss].
 */
object DebugItemList {

    @JvmStatic
    fun show(
        items: List<Any?>,
        selected: Int,
        onDismiss: Function0<Any?>?,
        onSelect: Function2<Any?, Any?, Any?>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                LazyColumn(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                    itemsIndexed(items) { index, item ->
                        Text(
                            item.toString(),
                            Modifier.fillMaxWidth()
                                .clickable { onSelect?.invoke(index, item) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            fontWeight = if (index == selected) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
                TextButton(onClick = { onDismiss?.invoke() }) {
                    Text("Close")
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }
}
