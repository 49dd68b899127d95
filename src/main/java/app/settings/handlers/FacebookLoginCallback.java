/*
 * Routes the three outcomes of a Facebook login to SettingsAccountActivity. Success and cancel
 * both hand an access token to the activity's session tracker, and an error shows a long toast
 * with a fixed message.
 */
package app.settings.handlers;

import app.core.ui.activity.menus.settings.FacebookSessionTracker;

import com.welrira.ui.activity.menus.settings.SettingsAccountActivity;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import views.ViewUtils;

/**
 * Facebook login callback that hands the resulting access token to the
 * owner's session tracker.
 */
public final class FacebookLoginCallback implements FacebookCallback {
   public final SettingsAccountActivity owner;

   public FacebookLoginCallback(SettingsAccountActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onCancel() {
      // After a cancel the current token may be null or still valid; refreshSession only acts if
      // its validity differs from the tracked login state.
      AccessToken currentAccessToken = AccessToken.Companion.getCurrentAccessToken();
      SettingsAccountActivity owner = this.owner;
      FacebookSessionTracker tracker = owner.sessionTracker;
      tracker.refreshSession(currentAccessToken, owner);
   }

   @Override
   public final void onError(FacebookException error) {
      Context owner = this.owner;
      String string = owner.getResources().getString(2131952157);
      View view = LayoutInflater.from(owner).inflate(2131558769, null);
      TextView textView = (TextView)view.findViewById(2131363524);
      ViewUtils.styleToastText(textView);
      textView.setText(string);
      Toast toast;
      // From API 30, custom toast views are deprecated, so a plain text toast is used; older
      // versions show the styled inflated view.
      if (Build.VERSION.SDK_INT >= 30) {
         toast = Toast.makeText(owner, string, 1);
      } else {
         toast = new Toast(owner);
         toast.setDuration(1);
         toast.setView(view);
      }

      toast.show();
   }

   @Override
   public final void onSuccess(Object value) {
      LoginResult result = (LoginResult)value;
      // Hands over the new token, so the tracker starts a profile fetch when this turns it from
      // logged out to logged in.
      AccessToken accessToken = result.getAccessToken();
      SettingsAccountActivity owner = this.owner;
      FacebookSessionTracker tracker = owner.sessionTracker;
      tracker.refreshSession(accessToken, owner);
   }
}
