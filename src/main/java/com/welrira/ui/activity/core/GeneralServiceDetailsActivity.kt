/*
 * Shows payment methods for a pending service and returns the user's choice to the caller.
 * onCreate sets up the lazily created PurchaseController with this activity as presenter, a mode
 * from the intent and the pending service as offer state. Once the service is bound, a
 * PaymentMethodsFragment built from the same extras fills the container. Picking an option sets
 * RESULT_OK (-1) with that option, while cancel and back set RESULT_CANCELED (0); every result
 * echoes the pending service extra back.
 */
package com.welrira.ui.activity.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentTransaction
import app.activity.ResumeGuardActivity
import app.callback.ResponseCallback
import app.debug.DebugLog
import app.flow.Flavor
import app.inject.InstanceProvider
import app.model.HelpEntry
import app.model.SmsServicePackage
import app.payment.PaymentMethodsFragment
import app.payment.PaymentOption
import app.permission.HideRunnable
import app.presentation.PaymentActionPresenter
import app.billing.PurchaseMode as PresentationType
import app.purchase.ProductHolder
import app.purchase.PurchaseController
import app.view.ViewUtils
import app.support.StringUtils
import com.welrira.services.context.ContextService
import com.welrira.utils.DataChunkParcelable

open class GeneralServiceDetailsActivity : ResumeGuardActivity(), PaymentActionPresenter {
    companion object {
        private const val EXTRA_PAYMENT_OPTION = "extra.selected.payment.option"
    }

    private val viewModel: Lazy<PurchaseController> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, InstanceProvider(
            this, 10
        )
    )

    final override fun provideInvoker(): (() -> Unit)? {
        return null
    }

    final override fun onReady() {}

    /**
     * Open so a subclass can show a different layout; onCreate passes the value to
     * setupContentView.
     */
    open fun getContentLayoutResId(): Int {
        return 2131558949
    }

    final override fun shouldForceNegativeButton(): Boolean {
        return getIntent().getBooleanExtra("extra.force.negative.button", false)
    }

    override fun onPaymentOptionSelected(paymentOption: PaymentOption) {
        finishWithResult(-1, paymentOption)
        finish()
    }

    final override fun onCancel() {
        finishWithResult(0, null)
        finish()
    }

    final override fun openHelpEntry(helpEntry: HelpEntry?) {
        if (helpEntry != null) {
            val str: String? = helpEntry.secondary
            // An entry with an empty secondary link opens the regulations screen in mode 1.
            // Otherwise the link is parsed as a URI and opened with a VIEW intent, and a null
            // entry does nothing.
            if (StringUtils.isEmpty(str)) {
                RegulationsInfoActivity.startForMode(this, 1)
                return
            }
            val intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse(str))
            startActivity(intent)
        }
    }

    fun finishWithResult(i: Int, paymentOption: PaymentOption?) {
        val intent = Intent()
        // The intent must hold extra.pending.service as a DataChunkParcelable, because the cast is
        // to a non-null type.
        intent.putExtra(
            "extra.pending.service",
            IntentCompat.getParcelableExtra(getIntent(), "extra.pending.service", Parcelable::class.java) as DataChunkParcelable
        )
        if (paymentOption != null) {
            intent.putExtra(EXTRA_PAYMENT_OPTION, paymentOption)
        }
        setResult(i, intent)
    }

    final override fun onBackPressed() {
        DebugLog.log("GSDS oBP")
        finishWithResult(0, null)
        // The result is set before super, which finishes the activity, so the caller receives it.
        super.onBackPressed()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ViewUtils.setupContentView(this, true, 0, getContentLayoutResId(), 12)
        val value = viewModel.value
        val presenter: PaymentActionPresenter = this
        val intent = getIntent()
        value.presenter = this
        val stringExtra = intent.getStringExtra("extra.presentation_type")
        // An absent extra means PURCHASE, and a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        value.mode = if (stringExtra != null) PresentationType.valueOf(
            stringExtra
        ) else PresentationType.PURCHASE
        viewModel.value.offerState.set(
            SmsServicePackage.unwrap(
                DataChunkParcelable.fromIntent(
                    getIntent(), "extra.pending.service"
                )
            )
        )
        viewModel.value.productHolder =
            if (Flavor.ORANGE.isGoogle) ProductHolder(HideRunnable(this, 1)) else null
    }

    final override fun onServiceBound(service: ContextService, firstTime: Boolean) {
        // Runs on every bind regardless of firstTime, so each call replaces the fragment in the
        // container with a new one.
        super.onServiceBound(service, firstTime)
        val paymentMethodsFragment = PaymentMethodsFragment()
        paymentMethodsFragment.setArguments(this.getIntent().getExtras())
        paymentMethodsFragment.onShown = ResponseCallback(
            this,
            17
        )
        val fragmentManager = getSupportFragmentManager()
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(2131362453, paymentMethodsFragment,  /* tag= */null)
        transaction.commit()
    }
}
