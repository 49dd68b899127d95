/*
 * Shows one list page of the service packages passed in at launch and reports how a purchase
 * ended. start wraps the offer into an intent extra, and onCreate parses it back from that same
 * extra. onCreate then creates the list fragment, or reattaches the one restored after recreation.
 * Each onServiceBound builds a fresh adapter from the offer and hands it to that fragment.
 * firstAttach is true only for the first build. A success shows a toast before the purchase
 * result, and other outcomes go to showPurchaseResult or showPaymentFailure.
 */
package com.welrira.ui.activity.menus.settings;

import app.settings.servicetime.MultiTypeAdapter;

import app.model.SmsServicePackage;
import app.model.PackageOffer;

import views.ViewUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.welrira.services.context.ContextService;

import app.tripplanner.SelectableListFragment;

import app.permission.ServiceBoundActivity;
import app.permission.PaymentSupportedActivity;

import app.support.StringUtils;
import app.support.ParcelableChunk;

public class ProviderServiceActivity extends PaymentSupportedActivity {

    public SelectableListFragment pageFragment;
    public PackageOffer providerList;
    /**
     * Stays true until the first onServiceBound has built an adapter, so later rebinds pass false
     * to createServicesAdapter.
     */
    public boolean firstAttach = true;

    /**
     * The offer travels wrapped in a ParcelableChunk under "param.provider_list", the key onCreate
     * reads.
     */
    public static void start(ServiceBoundActivity serviceBoundActivity, PackageOffer packageOffer) {
        Intent intent = new Intent(serviceBoundActivity, ProviderServiceActivity.class)
                .putExtra("param.provider_list", ParcelableChunk.wrap(packageOffer));
        serviceBoundActivity.startActivity(intent);
    }

    @Override
    public final void showSuccessDialog(SmsServicePackage smsServicePackage, String str, boolean z) {
        // With no message given, the package's own success text is used; if that is empty too, no
        // toast appears but the result is still shown.
        if (str == null) {
            str = smsServicePackage.success;
        }
        if (StringUtils.isNotEmpty(str)) {
            View toastLayout = LayoutInflater.from(this).inflate(2131558769, null);
            TextView toastContent = toastLayout.findViewById(2131363524);
            ViewUtils.applyToastStyle(toastContent);
            toastContent.setText(str);
            Toast toast;
            // Custom toast views are no longer supported from Android 11 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast = Toast.makeText(this, str, Toast.LENGTH_LONG);
            } else {
                // Below Android 11 the inflated layout, with its toast style and text, becomes the
                // toast's view.
                toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastLayout);
            }
            toast.show();
        }
        // Runs whether or not a toast was shown.
        showPurchaseResult(smsServicePackage, str, z, true);
    }

    @Override
    public final void showServiceDialog(SmsServicePackage smsServicePackage, Integer num, String str, boolean z, boolean z2) {
        // A true z shows the purchase result with z2 passed on; false reports a failure with no
        // error code.
        if (z) {
            showPurchaseResult(smsServicePackage, str, z2, true);
        } else {
            showPaymentFailure(smsServicePackage, null, str, false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558992);

        // Parsed on every creation, including recreation, since the intent and its extras are
        // kept.
        this.providerList = PackageOffer.parse(ParcelableChunk.fromIntent(getIntent(), "param.provider_list"));

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only a fresh start adds the fragment; after recreation the fragment manager has restored
        // it, so it is looked up by its container instead of a second one being added.
        if (savedInstanceState == null) {
            this.pageFragment = new SelectableListFragment();

            Bundle arguments = new Bundle();
            arguments.putInt("param.page_index", 0);
            this.pageFragment.setArguments(arguments);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(2131362180, this.pageFragment, null);
            fragmentTransaction.commit();
        } else {
            this.pageFragment = (SelectableListFragment) fragmentManager.findFragmentById(2131362180);
        }
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean z) {
        super.onServiceBound(contextService, z);

        // Needs pageFragment from onCreate; the adapter is rebuilt on every bind and firstAttach
        // is cleared after the first.
        MultiTypeAdapter serviceAdapter = createServicesAdapter(providerList, false, firstAttach);
        firstAttach = false;
        pageFragment.setListAdapter(serviceAdapter);
    }
}
