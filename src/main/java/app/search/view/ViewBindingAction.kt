/*
 * Holds several binding updates in one callable; id picks which update is applied to view when it
 * is invoked with a new value. Ids 0 to 2 expect an ObservableField and read its current value. Id
 * 3 expects a Boolean, and any other id stores the value as a BelvaDorState in the view's tag.
 */
package app.search.view

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import app.belvador.BelvaDorState
import app.product.ProductInfo
import app.registration.ScreenMode
import com.welrira.view.LinkifiedTextView
import pl.welrira.market.R

/** Shared binding callback; [id] selects which update is applied to [view]. */
class ViewBindingAction(val view: View, val id: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            // The view is visible only when the field holds a non-null, non-empty collection. GONE
            // also frees the space the view took in the layout.
            0 -> view.visibility = if (((value as ObservableField<*>).get() as Collection<*>?).let { it != null && it.isNotEmpty() }) View.VISIBLE else View.GONE
            1 -> {
                val container: RelativeLayout = view.findViewById<RelativeLayout>(R.id.buttons_container)!!
                val layoutParams = container.layoutParams as RelativeLayout.LayoutParams

                // In REGISTRATION mode the buttons container is pinned to the parent's bottom, and
                // in any other mode to its top. The opposite rule is removed so the two never
                // conflict.
                if ((value as ObservableField<*>).get() == ScreenMode.REGISTRATION) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }

                // Setting layoutParams again makes the view lay out with the changed rules.
                container.layoutParams = layoutParams
            }

            2 -> {
                // A null product leaves the message text as it was.
                val product = (value as ObservableField<*>).get() as ProductInfo?

                if (product != null) {
                    view.findViewById<LinkifiedTextView>(R.id.message)!!.setLinkifiedText(product.product, R.string.registration_session)
                }
            }

            // true fades the view to transparent and false to opaque, over 250 ms.
            // setListener(null) clears any listener left on this view's animator.
            3 -> view.animate()
                .alpha(if (value as Boolean) 0.0f else 1.0f)
                .setDuration(250L)
                .setListener(null)

            else -> view.setTag(value as BelvaDorState)
        }
    }
}
