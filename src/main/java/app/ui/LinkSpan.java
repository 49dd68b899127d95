/*
 * Clickable text span whose action depends on kind: toggle an expandable text, run a callback,
 * notify a view model's source, or open an agreement URL in a web view screen. Only the Runnable
 * constructor checks its argument for null.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core3.ClickTarget;
import app.pointlist.AgreementLinkItem;
import com.welrira.ui.activity.core.SimpleWebViewActivity;
import com.welrira.view.ExpandableTextView;

import kotlin.jvm.internal.Intrinsics;
import app.registration2.RegulatoryViewModel;

/**
 * kind picks the action and the type of target: 0 ExpandableTextView, 1 Runnable, 2 RegulatoryViewModel, 3
 * AgreementLinkItem, 4 ClickTarget.
 */
public final class LinkSpan extends ClickableSpan {
    public final int kind;
    public final Object target;

    public LinkSpan(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ExpandableTextView.NONE;
                ((ExpandableTextView) this.target).toggleText();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "widget");
                ((Runnable) this.target).run();
                // Clears the pressed highlight that the click left on the widget.
                view.setPressed(false);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "widget");
                // Drops input events queued for the widget, such as a pending click or long press,
                // before the view model acts.
                view.cancelPendingInputEvents();
                ((RegulatoryViewModel) this.target).source.onLinkClicked();
                return;
            case 3:
                AgreementLinkItem agreementLinkItem = (AgreementLinkItem) this.target;
                Context context = agreementLinkItem.activity;
                // The item's text is passed as the URL, with the JavaScript-forcing extra set to
                // false. 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top is
                // reused.
                context.startActivity(new Intent(context, SimpleWebViewActivity.class).putExtra("extra.url", agreementLinkItem.text).putExtra("extra.force.using.js", false).setFlags(536870912));
                return;
            default:
                ((ClickTarget) this.target).getClass();
                return;
        }
    }

    public LinkSpan(Runnable action) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(action, "action");
        this.target = action;
    }

    public LinkSpan(ClickTarget clickTarget) {
        this.kind = 4;
        this.target = clickTarget;
    }
}
