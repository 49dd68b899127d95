/*
 * Shows a URL given in "extra.url" in a WebView under a fixed title. JavaScript is on only when
 * "extra.js_enabled" asks for it, and DOM storage is always on. The back key walks back through
 * the web history and closes the screen once none is left. A static helper passes a URI to the
 * dynamic link handler and reports whether it was dispatched.
 */
package com.welrira.ui.activity.core;

import app.dispatch2.DispatchingContinuation;

import app.uri.LinkHandler;

import app.deeplink.DeepLinkResolver;

import app.deeplink.DynamicLinkHandler;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welrira.view.ScreenTitle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.permission.ServiceBoundActivity;
import app.permission.NaviMessageWebViewClient;

import app.support.DateFormatter;

import app.view.ViewUtils;

public class NaviMessageUrlActivity extends ServiceBoundActivity {
   public WebView webView;
   public final LinkHandler navigationHandler = (LinkHandler) KoinJavaComponent.get(LinkHandler.class);
   public final DeepLinkResolver urlHandler = (DeepLinkResolver) KoinJavaComponent.get(DeepLinkResolver.class);

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewUtils.setContentLayout(this, 2131558760);
      ScreenTitle screenTitle = this.findViewById(2131363291);
      screenTitle.setCaption(2131952555);
      this.webView = this.findViewById(2131363771);
      this.webView.setWebViewClient(new NaviMessageWebViewClient(this));
      WebSettings webSettings = this.webView.getSettings();
      // Shared defaults are applied first, so the two settings set explicitly after them are the
      // last to take effect.
      DateFormatter.applyDefaults(webSettings);
      boolean jsEnabled = this.getIntent().getBooleanExtra("extra.js_enabled", false);
      webSettings.setJavaScriptEnabled(jsEnabled);
      webSettings.setDomStorageEnabled(true);
      String url = this.getIntent().getStringExtra("extra.url");

      // A missing URL throws NullPointerException here, before anything loads.
      Objects.requireNonNull(url);

      this.webView.loadUrl(url);
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // The back key is handled only for action 0, so each press takes a single step.
      if (event.getAction() == 0) {
         switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
               // Goes one page back while history exists, otherwise closes the screen. Returning
               // true consumes the key in both cases.
               if (this.webView.canGoBack()) {
                  this.webView.goBack();
               } else {
                  this.finish();
               }
               return true;
         }
      }

      return super.onKeyDown(keyCode, event);
   }

   public void onBackClicked(View view) {
      this.finish();
   }

   public static boolean dispatchDeepLink(NaviMessageUrlActivity activity, Uri uri) {
      Intent intent = new Intent();
      intent.setData(uri);
      // The flag starts true and is shared with the continuation. The result is true only when the
      // handler accepts the link and the flag is still true after the call; if the continuation
      // sets it false, the link counts as not dispatched.
      AtomicBoolean dispatch = new AtomicBoolean(true);
      DispatchingContinuation callback = new DispatchingContinuation(activity, dispatch, uri, 13);
      return ((DynamicLinkHandler) activity.navigationHandler).handleDynamicLink(uri, intent, activity, callback) && dispatch.get();
   }
}
