package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.widget.ImageView
import android.widget.LinearLayout
import com.welrira.R
import org.slf4j.LoggerFactory
import app.payment.PaymentOption
import app.payment.PaymentIconLoader

class PaymentOptionButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The item layout is attached to this view. The !! throws if imageView is missing.
     */
    private val iconView: ImageView = inflate(context, R.layout.item_payment_option, this)
        .findViewById<ImageView>(R.id.imageView)!!
    private val iconSize: Size = Size(
        context.resources.getDimensionPixelSize(R.dimen.payment_option_button_image_width_height),
        context.resources.getDimensionPixelSize(R.dimen.payment_option_button_image_height)
    )

    var paymentOption: PaymentOption? = null

    var imageLoader: PaymentIconLoader? = null

    /**
     * Does nothing until both paymentOption and imageLoader are set. When selected, it loads
     * highlightedIconId.
     */
    fun updateIcon(isSelected: Boolean) {
        val option =  paymentOption
        val holder = imageLoader
        if (holder == null || option == null) {
            return
        }

        option.method.apply {
            holder.loadImage(
                iconView,
                if (isSelected) highlightedIconId else iconId,
                iconSize,
                isSelected
            )
        }
    }

    /** Marks this option as the chosen one (or not) and shows the matching icon. */
    fun setOptionSelected(selected: Boolean) {
        isSelected = selected
        updateIcon(selected)
    }

    /** Binds the payment type icon of this option; set by the payment screen. */
    var iconBinder: app.icons.PaymentIconBinder? = null

    /** The option's icon view. */
    val icon: ImageView
        get() = iconView

    /** The option's caption view; the item layout has none, so null unless one is attached. */
    var label: android.widget.TextView? = null

    /**
     * Marks this option as chosen or not: with an icon binder, the icon of the option's payment
     * type is bound again in the matching state; otherwise the icon is loaded as by [updateIcon].
     */
    fun setSelectedState(selected: Boolean) {
        isSelected = selected
        val binder = iconBinder
        val option = paymentOption
        if (binder != null && option != null) {
            binder.bindIcon(iconView, option.type.code, label, selected)
        } else {
            updateIcon(selected)
        }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(PaymentOptionButton::class.java)
    }
}
