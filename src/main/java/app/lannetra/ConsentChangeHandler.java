/*
 * Listens for preference changes and reacts only to the driving-style agreement key. The new value
 * goes to the callback each time. When the value is false, a short informational toast with the
 * failure text is shown as well.
 */
package app.lannetra;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;
import app.ui.UiUtils;
import app.views.ViewUtils;
import pl.welrira.market.R;

public final class ConsentChangeHandler implements PreferenceChangeListener {
   public final Context context;
   /**
    * Receives the agreement as a boxed Boolean after every change of that key.
    */
   public final kotlin.jvm.functions.Function1 callback;

   public ConsentChangeHandler(Context context, kotlin.jvm.functions.Function1 callback) {
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final void onPreferenceChanged(PreferenceStore store, SettingKey key) {
      PackagePreferenceStore prefs = (PackagePreferenceStore)store;
      SettingKey2 changedKey = (SettingKey2)key;
      SettingKey2 agreementKey = SettingKey2.DRIVING_STYLE_AGREEMENT;
      // Changes to any other key are ignored.
      if (changedKey == agreementKey) {
         boolean agreed = prefs.getBoolean(agreementKey);
         Boolean agreedValue = agreed;
         this.callback.invoke(agreedValue);
         // The callback runs before the toast, so it has already been told false when the toast
         // appears.
         if (!agreed) {
            Context context = this.context;
            String text = context.getResources().getString(R.string.dialog_driving_style_on_failed);
            View view = LayoutInflater.from(context).inflate(R.layout.lnx_widget_toast_informational, null);
            TextView toastTitle = (TextView)view.findViewById(R.id.toast_title);
            ViewUtils.applyToastStyle(toastTitle);
            toastTitle.setText(text);
            // The inflated layout is only used below API 30.
            Toast toast;
            // From API 30 a plain text toast is made, with duration 0 being the short length;
            // older versions get the inflated custom view through UiUtils.
            if (Build.VERSION.SDK_INT >= 30) {
               toast = Toast.makeText(context, text, 0);
            } else {
               toast = UiUtils.makeToast(context, 0, view);
            }

            toast.show();
         }
      }
   }
}
