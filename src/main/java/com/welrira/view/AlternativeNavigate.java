/*
 * A RelativeLayout that inflates its content into itself and keeps four references from it: a tap
 * target and three further views, all fixed once the constructor finishes. Other code can then
 * reach them directly through the public final fields without looking them up again.
 */
package com.welrira.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("ClickableViewAccessibility")
public class AlternativeNavigate extends RelativeLayout {
    public final View tap;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public AlternativeNavigate(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558439, this, true);
        context.getResources();
        // The same id is looked up again for tap below, so textView and tap are one and the same
        // view.
        TextView textView = (TextView) this.findViewById(2131362848);
        LinearLayout linearLayout = (LinearLayout) this.findViewById(2131362972);
        this.tap = this.findViewById(2131362848);
        // Which id goes to which field comes only from these calls and does not follow the order
        // of the ids.
        this.firstView = this.findViewById(2131361921);
        this.secondView = this.findViewById(2131361923);
        this.thirdView = this.findViewById(2131361922);
    }
}
