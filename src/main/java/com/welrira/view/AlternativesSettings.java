/*
 * A FrameLayout that inflates the alternatives settings panel and hands three of its options to a
 * FloatingIconHost together with a gradient drawable. The hide icon and several options all share
 * click handler code 2. Its flags, selected index and pending route option are saved in a
 * RouteSavedState object, which is reused from one save to the next. When the view leaves the
 * window, any open dialog is dismissed.
 */
package com.welrira.view;

import app.stats.ClickHandler;

import app.model.RouteRequest;

import app.ui.FloatingIconHost;
import app.ui.RouteSavedState;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class AlternativesSettings extends FrameLayout implements Animation.AnimationListener {
    public boolean expanded;
    public boolean visible;
    public boolean animating;
    public int selectedIndex;
    public boolean locked;
    public RouteRequest pendingOption;
    public AlertDialog dialog;
    public RouteSavedState state;
    public final View container;
    public final View firstOption;
    public final View secondOption;
    public final View thirdOption;
    public final View fourthOption;
    public final View fifthOption;

    public AlternativesSettings(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new Handler(Looper.getMainLooper());
        // This starting state gives onSaveInstanceState an object to fill even when nothing has
        // been restored yet.
        this.state = new RouteSavedState();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        // Inflation is skipped if no inflater is available. The findViewById calls that follow
        // still run either way.
        if (layoutInflater != null) {
            layoutInflater.inflate(2131558443, this, true);
        }

        this.container = this.findViewById(2131362706);
        this.firstOption = this.findViewById(2131361927);
        this.secondOption = this.findViewById(2131361925);
        this.thirdOption = this.findViewById(2131361926);

        ImageView hide = (ImageView) this.findViewById(2131361971);
        TextView settings = (TextView) this.findViewById(2131363269);

        this.fourthOption = this.findViewById(2131362083);
        this.fifthOption = this.findViewById(2131361825);

        // The FloatingIconHost is not stored anywhere; whatever it does with this view and the
        // options it sets up during its own construction.
        new FloatingIconHost(context, this, new GradientDrawable(), this.findViewById(2131361924), this.firstOption,
                this.secondOption, this.thirdOption);
        // The hide icon and the first, second, fourth and fifth options all share ClickHandler
        // code 2, so the handler must tell them apart by the view it receives.
        hide.setOnClickListener(new ClickHandler(this, 2));
        this.fourthOption.setOnClickListener(new ClickHandler(this, 2));
        this.fifthOption.setOnClickListener(new ClickHandler(this, 2));
        this.firstOption.setOnClickListener(new ClickHandler(this, 2));
        this.secondOption.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public final void onDetachedFromWindow() {
        // Dismissing here keeps the dialog from outliving the window it belongs to. Clearing the
        // field prevents a second dismiss if the view is detached again.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            this.animating = false;
            dialog.dismiss();
            this.dialog = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only a RouteSavedState is unpacked. Any other Parcelable goes unchanged to the
        // superclass.
        if (parcelable instanceof RouteSavedState) {
            RouteSavedState routeSavedState = (RouteSavedState) parcelable;
            this.state = routeSavedState;
            // The field names do not match across the two classes: expanded is stored as
            // isHighlighted, visible as isActive, locked as isMuted, selectedIndex as count and
            // animating as isExpanded. onSaveInstanceState must use the same pairing.
            this.expanded = routeSavedState.isHighlighted;
            this.visible = routeSavedState.isActive;
            this.locked = routeSavedState.isMuted;
            this.selectedIndex = routeSavedState.count;
            this.animating = routeSavedState.isExpanded;
            this.pendingOption = routeSavedState.route;
            super.onRestoreInstanceState(routeSavedState.superState);
            return;
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // As in the overlay, this.state is filled in place and returned, so it stays the object
        // that was last restored.
        this.state.superState = super.onSaveInstanceState();
        RouteSavedState musicSavedState = this.state;
        musicSavedState.isHighlighted = this.expanded;
        musicSavedState.isActive = this.visible;
        musicSavedState.isMuted = this.locked;
        musicSavedState.count = this.selectedIndex;
        musicSavedState.isExpanded = this.animating;
        musicSavedState.route = this.pendingOption;
        return musicSavedState;
    }
}
