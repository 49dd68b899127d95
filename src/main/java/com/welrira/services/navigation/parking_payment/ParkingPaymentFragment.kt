/*
 * Lists parking payment operators as tappable links that open or look up each operator's payment
 * app. The fragment resolves a PaymentService from the Koin map scope and subscribes to its
 * observable parking payment data in onCreateView. It re-renders on the main thread whenever that
 * data changes and removes the subscription in onDestroyView. Each render rebuilds the link list,
 * and for the first few renders, counted in preferences, it shows an important-information title
 * and text. A link tap launches the payment app when some activity handles its action, logs an
 * intent, and finishes the payment either way.
 */
package com.welrira.services.navigation.parking_payment

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import bindings.OperatorsLayoutBinding
import com.welrira.ui.activity.dialogs.ParkingPaymentData
import com.welrira.ui.activity.dialogs.ParkingPaymentOption
import concurrent.executors.MainThreadExecutor as UiExecutor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import t8.bind
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import payment.PaymentAction
import payment.PaymentService
import pl.welrira.market.R
import app.settings.prefs.SettingKey2 as BooleanPreferenceKey
import app.settings.prefs.PackagePreferenceStore as Preferences
import scopes.ScopeId
import java.util.Collections

@ExperimentalCoroutinesApi
class ParkingPaymentFragment : Fragment(), AndroidScopeComponent {

    /**
     * Looked up by the fixed map scope id, so that scope must already exist when the fragment is
     * constructed.
     */
    override val scope: Scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)
    /**
     * Resolved on first use through the paymentService getter, not at construction.
     */
    private val paymentServiceLazy = lazy { scope.get<PaymentService>() }
    private val taskExecutor = UiExecutor()

    private var rootView: View? = null
    /**
     * The field and the callback are kept together so onDestroyView can detach exactly the
     * callback registered on that field.
     */
    private var observedField: ObservableField<ParkingPaymentData>? = null
    private var propertyCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        return DataBindingUtil.inflate<OperatorsLayoutBinding>(
                inflater, R.layout.nav_parking_payment_operators_layout, container, false
        )
                .apply {
                    service = paymentService
                    rootView = root
                }
                .run {
                    val data = paymentService.parkingPaymentData
                    observedField = data
                    // bind returns the registered callback; each change reads the current value
                    // and posts rendering to the main-thread executor instead of rendering inside
                    // the callback.
                    propertyCallback = data?.bind { field ->
                        val fieldData = field.get()
                        taskExecutor.execute { renderData(fieldData) }
                    }
                    root
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches only when both were set, that is, when the payment data was non-null at view
        // creation.
        observedField?.let { dataField -> propertyCallback?.let { dataField.removeOnPropertyChangedCallback(it) } }
    }

    /**
     * While the stored counter is below the limit, this bumps it and returns true. With the limit
     * of 3, a counter of 2 becomes 3 and returns true, and the next call reads 3 and returns
     * false. Every render that reaches this call counts, not every view creation.
     */
    private fun shouldShowImportantInfo(pref: Preferences): Boolean {
        return pref.getInt(BooleanPreferenceKey.OPS_INFO_COUNTER)
                .takeIf { currentValue -> currentValue < MAX_IMPORTANT_OP_INFO_SHOWN_COUNT }
                ?.let { currentValue ->
                    pref.setInt(BooleanPreferenceKey.OPS_INFO_COUNTER, currentValue + 1)
                    true
                }
                ?: false
    }

    private fun renderData(data: ParkingPaymentData?) {
        // Does nothing before the view exists or when the data is null, so any earlier links stay
        // in place.
        rootView?.let { v ->
            if (data != null) {
                val fragmentTitle: TextView = v.findViewById(R.id.fragment_title)
                val linksContainer: LinearLayout = v.findViewById(R.id.links_container)
                linksContainer.removeAllViews()
                val infoFirst: TextView = v.findViewById(R.id.info_first)
                val infoSecond: TextView = v.findViewById(R.id.info_second)
                // Evaluated once per render so the title, the first info text and the second
                // info's visibility all agree.
                val shouldShowImportantInfo = shouldShowImportantInfo(Preferences(activity))
                fragmentTitle.setText(
                        if (shouldShowImportantInfo)
                            R.string.important_infomation
                        else
                            R.string.parking_payment_pay_for_parking
                )
                infoSecond.visibility = if (shouldShowImportantInfo) View.VISIBLE else View.GONE
                infoFirst.setText(
                        if (shouldShowImportantInfo)
                            R.string.parking_payment_operators_info_first
                        else
                            R.string.parking_payment_click_op_topay
                )
                addOptionLinks(data, linksContainer)
                // The second info text is always the same string; only its visibility depends on
                // the counter.
                infoSecond.setText(R.string.parking_payment_operators_info_second)
            }
        }
    }

    private fun addOptionLinks(data: ParkingPaymentData?, linksContainer: LinearLayout) {
        data?.let {
            // One options item layout is inflated per option and appended in collection order; the
            // cast relies on that layout's root being a LinearLayout.
            for (option in Collections.unmodifiableCollection(data.options)) {
                val linkLayout =
                        View.inflate(requireContext(), R.layout.nav_parking_payment_options_item, null)
                val link: TextView = linkLayout.findViewById(R.id.link)
                val linkInfo: TextView = linkLayout.findViewById(R.id.linkInfo)
                bindPaymentOption(link, linkInfo, option)
                setOnLinkClick(linkLayout, option)
                addLinkView(linksContainer, linkLayout as LinearLayout)
            }
        }
    }

    private fun addLinkView(linksContainer: LinearLayout, linkLayout: LinearLayout) {
        linksContainer.addView(linkLayout)
    }

    private fun setOnLinkClick(linkLayout: View, option: ParkingPaymentOption) {
        linkLayout.setOnClickListener(View.OnClickListener {
            // The payment app's action string decides the branch and, when it is handled, becomes
            // the launched intent's action, with the app URL as data.
            val storeDeepLink = option.paymentApp.action
            if (canHandleIntent(storeDeepLink)) {
                val paymentAppRunIntent = Intent(storeDeepLink)
                        .setData(Uri.parse(option.paymentApp.url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(paymentAppRunIntent)
                paymentService.logPaymentAction(PaymentAction.PAY_FOR_PARKING, paymentAppRunIntent)
            } else {
                // With no handler, an ACTION_VIEW intent for the operator URL is built and logged.
                val installAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(option.operator.url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                paymentService.logPaymentAction(PaymentAction.PAY_FOR_PARKING, installAppIntent)
            }
            // Runs after either branch, so every tap ends the payment flow.
            paymentService.finishPayment()
        })
    }

    private fun bindPaymentOption(
            link: TextView,
            linkInfo: TextView,
            option: ParkingPaymentOption
    ) {
        link.paintFlags = link.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        link.setTypeface(link.typeface, Typeface.BOLD)
        link.textSize = link.textSize
        link.text = option.operator.name
        // The same handler check the click repeats at tap time chooses between the run and install
        // hints.
        val appCanBeRun = canHandleIntent(option.paymentApp.action)
        linkInfo.setText(if (appCanBeRun) R.string.run_app else R.string.install_app)
    }

    private fun canHandleIntent(sIntent: String): Boolean {
        // Any activity resolved for the bare action string counts as able to handle it.
        val i = requireActivity().packageManager.queryIntentActivities(Intent(sIntent), 0)
        return i.size > 0
    }

    private val paymentService: PaymentService
        get() = paymentServiceLazy.value

    companion object {
        private const val MAX_IMPORTANT_OP_INFO_SHOWN_COUNT = 3
    }
}
