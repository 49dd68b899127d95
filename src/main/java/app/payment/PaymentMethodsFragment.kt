/*
 * Builds the payment-options screen from a data-bound layout and the injected view model. It makes
 * the two header texts' links clickable and logs a screen-open event chosen by purchase mode. It
 * then formats the price into two view-model labels and fills up to four option buttons from the
 * view model's payment options, preselecting the first one. Each visible button gets one
 * PaymentOptionSelector, shared by its icon and body clicks and given the other buttons so they
 * can be updated together. The regulations checkbox follows regulationsVisible through a change
 * callback plus one initial sync.
 */
package app.payment

import app.events.ActionParser as AnalyticsEvents
import app.util2.InteropUtils.Companion.observeBindingNow
import app.compose.BindingCallback
import app.icon.cache.IconType
import app.icons.PaymentIconBinder
import app.observers.CheckBoxVisibilityCallback
import app.purchase.PricingData
import app.purchase.ProductViewModel
import app.billing.PurchaseMode
import analytics.EventTracker
import app.ui.ClickDelegate
import app.ui.PaymentOptionSelector
import app.ui.binding2.ServiceOrderBinding
import app.ui2.DrawableResolver
import app.util.DebugLog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.welrira.R
import com.welrira.view.NaviCheckBox
import com.welrira.view.PaymentOptionButton
import org.koin.android.ext.android.inject

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class PaymentMethodsFragment : Fragment() {
    val viewModel: ProductViewModel by inject()

    private val storage: DrawableResolver by inject()

    private val tracker: EventTracker by inject()
    /**
     * Invoked only when the screen opens in a mode other than REGISTRATION, so it must be assigned
     * before onCreateView runs to have any effect.
     */
    @JvmField var onShown: (() -> Unit)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ServiceOrderBinding>(inflater, R.layout.order_services_fragment, container, false)
        binding.viewModel = viewModel
        val view = binding.root
        view.apply {
            // LinkMovementMethod makes link spans in the text clickable; the !! throws if the
            // layout lacks this view.
            view.findViewById<TextView>(R.id.header_subscribe_text)!!.apply {
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(context.resources.getColor(R.color.smsServicesTextColor, null))
            }
            view.findViewById<TextView>(R.id.header_info_text)!!.apply {
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(context.resources.getColor(R.color.smsServicesTextColor, null))
            }
        }
        observeBindingNow(viewModel.purchaseMode, BindingCallback(view, 1))
        observeBindingNow(viewModel.span, BindingCallback(view, 2))
        // Registration mode logs one event with no extras; every other mode logs a different event
        // carrying the product name, then fires onShown.
        if (viewModel.purchaseMode.get() == PurchaseMode.REGISTRATION) {
            AnalyticsEvents.logEvent("otwarcie_ekranu_z_try", null, null, 28, tracker)
        } else {
            AnalyticsEvents.logEvent("otwarcie_ekranu_z_zakupem", null, Bundle().also { it.putString("name", viewModel.productName.get()) }, 20, tracker)
            onShown?.invoke()
        }

        // Throws ClassCastException if pricingSource is any other type.
        val pricing = viewModel.pricingSource as PricingData
        // The returned pair feeds two labels: first goes to priceLabel, second to priceSubtitle.
        val prices = DebugLog.formatPrices(pricing.price.get(), pricing.priceDetails, pricing.priceFormat)
        viewModel.priceLabel.set(prices.first)
        viewModel.priceSubtitle.set(prices.second)

        // The !! requires paymentOptions to be set before the view is created; an empty list
        // leaves the selection untouched and binds no buttons.
        val options = viewModel.paymentOptions.get()!!
        val selectedOption = viewModel.selectedOption
        if (!options.isEmpty()) {
            selectedOption.set(options.first())
        }
        val size = options.size
        // The layout has four option slots
        val allButtonIds = listOf(2131363019, 2131363020, 2131363021, 2131363022)
        // Takes the slot ids for the first size options, so 2 options use the first two slots;
        // more than four options makes subList throw IndexOutOfBoundsException.
        val buttonIds = if (size == 4) {
            listOf(2131363019, 2131363020, 2131363021, 2131363022)
        } else {
            allButtonIds.subList(0, size)
        }
        // Kept as a list so each iteration can subtract its own button to get the others.
        val buttons = buttonIds.map { view.findViewById<PaymentOptionButton>(it) }

        val iconBinder = PaymentIconBinder()
        iconBinder.iconSource = storage.resolve(IconType.PAYMENT_TYPE)
        // Keys are the payment type codes passed to bindIcon below, 1 through 12.
        iconBinder.fallbackIcons = mapOf(
            1 to 2131232183,
            2 to 2131232184,
            3 to 2131232179,
            4 to 2131232180,
            5 to 2131232187,
            6 to 2131232188,
            7 to 2131232181,
            8 to 2131232182,
            9 to 2131232185,
            10 to 2131232186,
            11 to 2131232189,
            12 to 2131232190
        )
        options.forEachIndexed { index, paymentOption ->
            val button = view.findViewById<PaymentOptionButton>(buttonIds[index])
            // Every bound slot except this one, for the selector to update when this option is
            // chosen.
            val otherButtons = buttons - button
            val isSelected = selectedOption.get() == paymentOption
            // Cleared first so a slot hidden for a null option keeps no earlier listener.
            button.setOnClickListener(null)
            button.paymentOption = paymentOption
            button.iconBinder = iconBinder
            if (paymentOption == null) {
                button.visibility = View.GONE
            } else {
                button.visibility = View.VISIBLE
                val icon = button.icon
                iconBinder.bindIcon(icon, paymentOption.type.code, button.label, isSelected)
                // The same selector handles icon and body clicks; the ClickDelegate's second
                // argument, 0 or 1, separates the two.
                val selector = PaymentOptionSelector(button, otherButtons, viewModel, paymentOption, 0)
                icon.setOnClickListener(ClickDelegate(selector, 0))
                button.setOnClickListener(ClickDelegate(selector, 1))
                button.setSelectedState(isSelected)
            }
        }
        val checkBox: View = view.findViewById<NaviCheckBox>(R.id.regulations_checkbox)!!
        // The callback covers later changes only, so the next line applies the current value once.
        viewModel.regulationsVisible.addOnPropertyChangedCallback(CheckBoxVisibilityCallback(1, checkBox, this))
        checkBox.visibility = if (viewModel.regulationsVisible.get()) View.VISIBLE else View.GONE
        return view
    }
}
