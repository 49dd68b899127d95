package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NonScrollableListView extends ListView {
   public NonScrollableListView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // measure at full content height so the list itself never scrolls
      super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215, Integer.MIN_VALUE));
   }
}
