/*
 * Link text view whose setAction binds the given action to a fixed string resource through
 * setLinkAction and turns hyphenation off.
 */
package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;

public class PrivacyPolicyView extends LinkifiedTextView {
   public PrivacyPolicyView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setAction(Runnable action) {
      this.setLinkAction(action, 2131952454);
      this.setHyphenationFrequency(0);
   }
}
