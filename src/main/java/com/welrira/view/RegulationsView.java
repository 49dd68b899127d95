package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The expandable list of regulations (terms) on the regulations screen: one group per document,
 * its text as the child.
 */
public class RegulationsView extends ExpandableListView {

    public RegulationsView(Context context) {
        super(context);
    }

    public RegulationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegulationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
