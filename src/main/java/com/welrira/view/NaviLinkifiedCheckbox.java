/*
 * Check box whose label can hold one HTML-style link that becomes a clickable span, and whose next
 * setChecked call can be skipped once through suppressCheck.
 */
package com.welrira.view;

import app.support.StringUtils;
import app.ui.UrlClickableSpan;

import viewutil.ViewUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class NaviLinkifiedCheckbox extends AppCompatCheckBox {
   public boolean suppressCheck = false;

   public NaviLinkifiedCheckbox(Context context, AttributeSet attrs) {
      super(context, attrs);
      ViewUtils.applyStyle(this);
      this.setLinksClickable(true);
      this.setLinkTextColor(this.getResources().getColor(2131100674, this.getContext().getTheme()));
   }

   public void setChecked(boolean checked) {
      if(!this.suppressCheck) {
         super.setChecked(checked);
      }

      // The flag is one-shot: it is cleared whether or not the call was skipped.
      this.suppressCheck = false;
   }

   public void setText(String text) {
      // Text rejected by hasText is ignored and the old label stays.
      if (StringUtils.hasText(text)) {
         this.setMovementMethod(LinkMovementMethod.getInstance());
         int linkStartIndex = text.lastIndexOf("<a href=\"");
         int linkEndIndex = text.lastIndexOf("</a>") + 4;
         // the closing tag must exist and follow the opening tag
         if (linkStartIndex >= 0 && linkEndIndex > linkStartIndex + 3) {
            String fullLinkLabel = text.substring(linkStartIndex, linkEndIndex);
            // For 'See <a href="u">terms</a>' the label is 'terms', the URL is 'u' and the shown
            // text is 'See terms'; the span covers the first 'terms' found in the whole text.
            String linkName = fullLinkLabel.replaceAll("<a href=\".*\\\">|</a>", "");
            String linkUrl = fullLinkLabel.replaceAll("<a href=\"|\\\">.*", "");
            text = text.replace(fullLinkLabel, linkName);
            Spannable spannable = new SpannableStringBuilder(text);
            UrlClickableSpan clickableSpan = new UrlClickableSpan(this, linkUrl);
            spannable.setSpan(clickableSpan, text.indexOf(linkName), text.indexOf(linkName) + linkName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This passes a Spannable, so it calls TextView's CharSequence overload rather than
            // this method.
            this.setText(spannable);
         } else {
            super.setText(text);
         }
      }

   }
}
