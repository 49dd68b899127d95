/*
 * A clickable row that inflates its own layout into itself and then looks up five text views from
 * that layout. Because inflation attaches to this LinearLayout, those text views become its
 * children.
 */
package com.welrira.view;

import app.route.warning.RouteSummary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlternativeButton extends LinearLayout {

    public AlternativeButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Making the whole row clickable lets a tap anywhere in it register, not just on one
        // child.
        this.setClickable(true);
        context.getResources();
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558440, this, true);
        // These lookups must come after the inflate call, because findViewById only searches
        // children that already exist.
        TextView ratingView = (TextView) this.findViewById(2131363568);
        TextView summaryView = (TextView) this.findViewById(2131362572);
        TextView timeView = (TextView) this.findViewById(2131362573);
        TextView distanceView = (TextView) this.findViewById(2131362574);
        TextView tollView = (TextView) this.findViewById(2131362575);
    }

    public RouteSummary getRouteSummary() {
        return null;
    }
}
