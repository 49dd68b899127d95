/*
 * Global-layout callback serving five kinds of target, chosen by type. Type 0 fits a
 * ProgressButton's label around its icons and progress view. Types 1 and 2 keep popup menus pinned
 * to an anchor view, type 3 opens a DropdownSpinner's popup, and any other type re-shows or
 * dismisses a SpinnerDropdown. target must be of the class its type expects, or the cast throws
 * ClassCastException. Types 0 and 3 remove this listener, so they act on one pass; the others run
 * on every pass while registered.
 */
package app.ui;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrira.R;
import com.welrira.view.ProgressButton;

import java.util.Iterator;

import menu.LayoutObserverHolder;
import menu.LayoutObserverTracker;
import menu.MenuEntry;
import widget.DropdownSpinner;
import widget.SpinnerDropdown;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                ProgressButton progressButton = (ProgressButton) this.target;
                // Removing the listener first keeps the layout changes below from re-running this
                // adjustment on later passes.
                progressButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Paint paint = progressButton.labelView.getPaint();
                int iconMargin = progressButton.iconMargin;
                // Space for the label starts as the button width minus twice the maximum
                // horizontal padding. The primary icon (or else the secondary icon) and a non-GONE
                // progress view each subtract their width plus both margins.
                int horizontalPadding = progressButton.getResources().getDimensionPixelSize(R.dimen.button_max_horizontal_padding) * 2;
                int measuredWidth = progressButton.getMeasuredWidth() - horizontalPadding;
                int progressMargin = progressButton.progressMargin;
                boolean hasProgress = progressButton.progressView.getVisibility() != 8;
                boolean hasIcon = progressButton.iconView.getVisibility() == 0;
                boolean hasSecondaryIcon = progressButton.secondaryIconView.getVisibility() == 0;
                if (hasIcon) {
                    measuredWidth -= iconMargin * 2;
                    measuredWidth -= progressButton.iconView.getMeasuredWidth();
                } else if (hasSecondaryIcon) {
                    measuredWidth -= progressButton.secondaryIconView.getPaddingRight() * 2;
                    measuredWidth -= progressButton.secondaryIconView.getMeasuredWidth();
                }
                if (hasProgress) {
                    measuredWidth -= progressMargin * 2;
                    measuredWidth -= progressButton.progressView.getMeasuredWidth();
                }
                float measureText = paint.measureText(progressButton.labelView.getText().toString());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressButton.labelView.getLayoutParams();
                float availableWidth = measuredWidth;
                // Shrink the label so it fits the space left by the visible icons, but not below 12.
                if (measureText > availableWidth) {
                    // Scales the size by the width ratio with a 5% margin, floored to one decimal.
                    // Example: size 16, 190 px free and text 200 px give 160 × 0.95 × 0.95 =
                    // 144.4, floored to 144, so 14.4.
                    progressButton.labelView.setTextSize(Math.max((float) Math.floor(progressButton.labelTextSize * 10.0f * (availableWidth / measureText * 0.95f)) / 10.0f, 12.0f));
                }
                // && binds before ||. The label overlaps when it starts left of the icon's right
                // edge, or, when the secondary icon shows, left of the farther of both icons'
                // right edges.
                if (hasIcon && progressButton.labelView.getLeft() < progressButton.iconView.getRight() || hasSecondaryIcon && progressButton.labelView.getLeft() < Math.max(progressButton.secondaryIconView.getRight(), progressButton.iconView.getRight())) {
                    if (hasProgress) {
                        // Rule 0 is LEFT_OF and rule 1 is RIGHT_OF, so the label sits between the
                        // icon and the progress view, left-aligned by gravity 3.
                        layoutParams.addRule(0, progressButton.progressView.getId());
                    }
                    layoutParams.addRule(1, (progressButton.secondaryIconView.getVisibility() == 0 ? progressButton.secondaryIconView : progressButton.iconView).getId());
                    progressButton.labelView.setGravity(3);
                    if (progressButton.secondaryIconView.getVisibility() == 8) {
                        // Without a secondary icon, a negative margin of one icon size pulls the
                        // label back over the icon's space, and left padding is dropped.
                        layoutParams.leftMargin = -progressButton.getResources().getDimensionPixelSize(R.dimen.button_icon_size);
                        progressButton.labelView.setPadding(0, 0, progressButton.labelView.getPaddingRight(), 0);
                    }
                } else {
                    // No overlap: the label is unanchored, offset by one icon size, centered by
                    // gravity 17 and given equal left and right padding.
                    layoutParams.removeRule(0);
                    layoutParams.removeRule(1);
                    layoutParams.leftMargin = progressButton.getResources().getDimensionPixelSize(R.dimen.button_icon_size);
                    progressButton.labelView.setGravity(17);
                    TextView textView = progressButton.labelView;
                    textView.setPadding(textView.getPaddingRight(), 0, progressButton.labelView.getPaddingRight(), 0);
                }
                // Reassigning the params makes the changed rules and margin take effect.
                progressButton.labelView.setLayoutParams(layoutParams);
                return;
            case 1:
                LayoutObserverHolder layoutObserverHolder = (LayoutObserverHolder) this.target;
                // Acts only while non-modal menus show, judged by the first one. Each menu is
                // shown again to follow a still-visible anchor; otherwise all are dismissed.
                if (layoutObserverHolder.isShowing() && layoutObserverHolder.showingMenus.size() > 0 && !((MenuEntry) layoutObserverHolder.showingMenus.get(0)).window.modal) {
                    View view = layoutObserverHolder.shownAnchorView;
                    if (view != null && view.isShown()) {
                        Iterator it = layoutObserverHolder.showingMenus.iterator();
                        while (it.hasNext()) {
                            ((MenuEntry) it.next()).window.show();
                        }
                        return;
                    }
                    layoutObserverHolder.dismiss();
                    return;
                }
                return;
            case 2:
                LayoutObserverTracker layoutObserverTracker = (LayoutObserverTracker) this.target;
                // Same rule for a single popup: re-show it to track a visible anchor, or dismiss
                // it when the anchor is null or not shown.
                if (layoutObserverTracker.isShowing() && !layoutObserverTracker.popup.modal) {
                    View view2 = layoutObserverTracker.shownAnchorView;
                    if (view2 != null && view2.isShown()) {
                        layoutObserverTracker.popup.show();
                        return;
                    } else {
                        layoutObserverTracker.dismiss();
                        return;
                    }
                }
                return;
            case 3:
                DropdownSpinner spinner = (DropdownSpinner) this.target;
                // The popup opens with the spinner's text direction and alignment. The listener
                // then removes itself when the observer is available.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.popup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                SpinnerDropdown dropdown = (SpinnerDropdown) this.target;
                View view3 = dropdown.spinner;
                dropdown.getClass();
                // getGlobalVisibleRect is false when the spinner is fully clipped or off screen,
                // and the dropdown is then closed; otherwise it is resized to its content and
                // re-shown.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.computeContentWidth();
                    dropdown.show();
                    return;
                } else {
                    dropdown.dismiss();
                    return;
                }
        }
    }
}
