/*
 * A clickable panel that inflates its layout and keeps a header, an info row and three text views.
 * buildLabel turns a route summary's starting speed into a lowercase caption. AlternativesOverlay
 * fills in the alternatives list and the overlay back-reference when it restores its state.
 */
package com.welrira.view;

import app.route.warning.RouteSummary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import app.support.StringUtils;

@SuppressLint(value={"DefaultLocale"})
public class AlternativesDescription extends RelativeLayout {
    // This and overlay stay null until AlternativesOverlay.onRestoreInstanceState assigns them.
    public List alternatives;
    public AlternativesOverlay overlay;
    public final Resources resources;
    public final View headerView;
    public final LinearLayout infoLayout;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView summaryView;

    public AlternativesDescription(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setClickable(true);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558441, this, true);
        this.resources = context.getResources();
        this.headerView = this.findViewById(2131362253);
        this.infoLayout = (LinearLayout) this.findViewById(2131363621);
        this.titleView = (TextView) this.findViewById(2131363122);
        this.valueView = (TextView) this.findViewById(2131362460);
        this.summaryView = (TextView) this.findViewById(2131363092);
    }

    // Returns null whenever the summary has no starting speed or the formatter gives null.
    // Otherwise it joins the lowercased resource string, ": " and the formatted speed. For
    // example, a resource string "ABC" and a formatted value "12" give "abc: 12".
    public final String buildLabel(RouteSummary routeSummary) {
        Float startSpeed = routeSummary.startSpeed;
        Resources resources = this.resources;
        String speed;
        if (startSpeed != null) {
            float floatValue = startSpeed;
            SimpleDateFormat dateFormat = app.support.DateFormatter.dateFormat;
            // The false flag is passed through to formatValueWithUnit unchanged.
            speed = StringUtils.formatValueWithUnit(floatValue, resources, false);
        } else {
            speed = null;
        }
        if (speed != null) {
            // toLowerCase takes the default locale, and that is why the class suppresses the
            // DefaultLocale lint.
            return resources.getString(2131953619).toLowerCase() + ": " + speed;
        }
        return null;
    }
}
