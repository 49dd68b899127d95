/*
 * Routes link navigation inside the variant banner web view. mailto: and tel: links leave the web
 * view through an external VIEW intent. Any other URL is recorded in the activity's
 * WebViewViewModel and then loaded by the web view itself.
 */
package app.galbezo;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.welrira.ubi.variant.VariantBannerWebViewActivity;

import webcontent.WebViewViewModel;
import app.permission.ActivityWebViewClient;

import text.StringUtil;

import kotlin.jvm.internal.Intrinsics;

import runtime.MutablePromptState;

public final class VariantBannerWebClient extends ActivityWebViewClient {
    public final VariantBannerWebViewActivity activity;

    public VariantBannerWebClient(VariantBannerWebViewActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        boolean isMailto = StringUtil.startsWith(url, "mailto:", false);
        VariantBannerWebViewActivity activity = this.activity;
        if (isMailto || StringUtil.startsWith(url, "tel:", false)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            // Returning true stops the web view from trying to load a scheme it cannot display
            // itself.
            return true;
        }
        WebViewViewModel viewModel = activity.currentViewModel();
        // The view model must exist before the first navigation. Otherwise this throws
        // UninitializedPropertyAccessException, and the URL is neither recorded nor loaded.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.getUrl().setValue(url);
        // Returning false lets the WebView go on loading the URL it was given.
        return false;
    }
}
