/*
 * Copies a details row's text to the system clipboard on a long tap and echoes it in a short
 * toast.
 */
package app.core.ui.screen.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

/** A long tap on a details row copies its text to the clipboard. */
class ContentLongClickListener(
    private val item: ContentWithIconItem,
    private val textView: TextView,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val context = textView.context
        // Without a clipboard service the long tap is returned as not handled, so the view treats
        // the event as not consumed.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText(null, item.content.toString()))
        Toast.makeText(context, item.content, Toast.LENGTH_SHORT).show()
        return true
    }
}
