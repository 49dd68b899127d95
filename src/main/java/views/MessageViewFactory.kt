/*
 * Builds a vertical dialog body from an alert text and an optional smaller notice; String input is
 * parsed as HTML with tappable links.
 */
package views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Builds the body of a message dialog: the [alert] text (simple HTML allowed, links clickable)
 * and, when given, a smaller [notice] under it.
 */
object MessageViewFactory {
    @JvmStatic
    fun create(context: Context, alert: CharSequence, notice: CharSequence?): View {
        val density = context.resources.displayMetrics.density
        // 24 dp turned into pixels: density 2.0 gives 48 px at the sides and 24 px at the top.
        val padding = (24 * density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding / 2, padding, 0)
        layout.addView(textView(context, alert, 16f))
        // A null, empty or whitespace-only notice adds no second view.
        if (!notice.isNullOrBlank()) {
            val noticeView = textView(context, notice, 13f)
            noticeView.setPadding(0, padding / 2, 0, 0)
            layout.addView(noticeView)
        }
        return layout
    }

    private fun textView(context: Context, text: CharSequence, sizeSp: Float): TextView {
        val view = TextView(context)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        // Only a String is parsed as HTML; any other CharSequence keeps its own spans.
        view.text = if (text is String) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) else text
        // Without this movement method, link spans would not react to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        return view
    }
}
