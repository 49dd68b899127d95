/*
 * A Function1 callback for CarrierLoaderPlay that copies one presenter observable into the loader
 * field chosen by kind. Kind 4, and any kind above it, instead turns a phone string into formatted
 * HTML text for formattedPhone.
 */
package app.registration2;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.support.StringUtils;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFieldCallback implements Function1 {
   public final int kind;
   public final CarrierLoaderPlay loader;

   public ViewModelFieldCallback(CarrierLoaderPlay loader, int kind) {
      super();
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final Object invoke(Object value) {
      // Each case casts to the type its kind expects, so a mismatched observable throws
      // ClassCastException, and checkNotNullParameter throws on null.
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter((ObservableBoolean)value, "it");
         this.loader.hasPhone.set(((ObservableBoolean)value).get());
         break;
      case 1:
         Intrinsics.checkNotNullParameter((ObservableField)value, "it");
         this.loader.codeHint.set(((ObservableField)value).get());
         break;
      case 2:
         Intrinsics.checkNotNullParameter((ObservableBoolean)value, "it");
         this.loader.isValid.set(((ObservableBoolean)value).get());
         break;
      case 3:
         Intrinsics.checkNotNullParameter((ObservableField)value, "it");
         this.loader.phoneHint.set(((ObservableField)value).get());
         break;
      default:
         Intrinsics.checkNotNullParameter((ObservableField)value, "it");
         ObservableField formattedPhone = this.loader.formattedPhone;
         String phone = (String)((ObservableField)value).get();
         Spanned spanned;
         if (phone != null) {
            Object[] args = new Object[]{phone};
            // Places the phone into a resource format string. It then removes a "48" that directly
            // precedes nine digits and adds a space after every three-digit run anywhere in the
            // text, template digits included, before HTML parsing. For example, "48123456789"
            // becomes "123456789" and then "123 456 789 ", with a trailing space.
            String text = this.loader.resources.getString(2131951808, args);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            text = Pattern.compile("48(\\d{9})").matcher(text).replaceAll("$1");
            Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
            text = Pattern.compile("(\\d{3})").matcher(text).replaceAll("$0 ");
            Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
            spanned = StringUtils.fromHtmlSafe(text);
         } else {
            // A null phone gives an empty span, so the bound view shows nothing instead of the
            // unfilled template.
            SpannableString empty = new SpannableString("");
            spanned = empty;
         }

         formattedPhone.set(spanned);
      }

      return Unit.INSTANCE;
   }
}
