/*
 * Shows a help page in a WebView and, when the user confirms, runs the phone action before leaving
 * the screen. onCreate decides whether the screen runs standalone by looking for a running
 * ContextService. The flag survives recreation through the saved-state bundle. Both onBackPressed
 * and onOkClicked use it to choose between opening the main screen and simply finishing. The page
 * itself is loaded only in onServiceConnected, which also hides the wait spinner.
 */
package com.welrira.ui.activity.core;

import a.c.i.a.F;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.welrira.services.context.ContextService;

import app.core.support.phone.PhoneActions;
import base.core.util.NumberFormatter;
import app.core.ui.activity.base.AppServices;
import com.welrira.ui.activity.core.BaseActivity;

import pl.welrira.market.R;

public class WebViewActivity extends BaseActivity {
    /**
     * True when no ContextService was found among running services at first creation; on
     * recreation it is read back from the "standalone" key instead.
     */
    public boolean standalone;

    public static void start(final Activity activity) {
        final Intent intent = new Intent(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (this.standalone) {
            openMainScreen();
        } else {
            this.finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Check if we are standalone by checking whether main context service is running or not
        boolean standalone = true;

        final ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        // Passing Integer.MAX_VALUE asks for every running service, so a cap on the list size
        // cannot hide the match.
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ContextService.class.getName().equals(service.service.getClassName())) {
                standalone = false;
                break;
            }
        }

        // Standalone mode is computed on first start and restored afterwards
        if (savedInstanceState == null) {
            this.standalone = standalone;
        } else {
            this.standalone = savedInstanceState.getBoolean("standalone");
        }

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.webview_activity);
    }

    public void onOkClicked(final View view) {

        // On API 23 and above the phone-state permission must be granted first; when
        // checkPermission reports it is not, the click does nothing further and the screen stays
        // open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermission(Manifest.permission.READ_PHONE_STATE, false, false)) {
            return;
        }

        // The settings are taken from the services object, which must be an AppServices for this
        // cast to succeed.
        PhoneActions.proceed(this, ((AppServices) getServices()).settings);

        if (this.standalone) {
            openMainScreen();
        } else {
            this.finish();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the same key onCreate reads, so a recreated activity keeps the mode
        // decided at first launch rather than re-deriving it from whatever services are running at
        // that later moment.
        outState.putBoolean("standalone", this.standalone);
    }

    @Override
    public void onServiceConnected(final boolean connected, final ContextService service) {
        super.onServiceConnected(connected, service);

        ((ProgressBar) this.findViewById(R.id.wait)).setVisibility(View.GONE);

        final WebView webView = (WebView) this.findViewById(R.id.website);
        // The help link comes from the connected service's settings, so the page cannot be chosen
        // before the service is bound.
        final String website = service.getSettings().account.help.roaming.getLink().url;
        // When NumberFormatter.isEmpty reports the link URL as empty, the roaming_help_intro_v4
        // string is passed in its place.
        F.a(webView, NumberFormatter.isEmpty(website) ? this.getString(R.string.roaming_help_intro_v4) : website, null, null);
    }
}
