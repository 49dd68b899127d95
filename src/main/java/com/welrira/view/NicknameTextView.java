/*
 * Autocomplete field that filters its adapter with the given text and shows the drop-down at once,
 * before the asynchronous filter publishes its results.
 */
package com.welrira.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

public class NicknameTextView extends NaviAutoCompleteTextView {
   public NicknameTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final void filterAndShow(Editable text) {
      this.getFilter().filter(text);
      this.showDropDown();
   }
}
