/*
 * Presents a Material Chip to accessibility services as two virtual views: 0 for the chip body and
 * 1 for the close icon. getVisibleVirtualViews lists the close icon only while it exists, is
 * visible and is enabled. getVirtualViewAt picks a view by testing the touch point against
 * closeIconBounds, which also supplies the close icon's node bounds. onPopulateNodeForVirtualView
 * fills description, bounds, click action and enabled state. onPerformActionForVirtualView turns
 * clicks into the chip's own click methods.
 */
package chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;
import java.util.List;

import android.graphics.RectF;
import android.os.Bundle;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * chip supplies state and actions, and host is the view passed to ExploreByTouchHelper; both
     * may be the same chip.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        // The body is always listed, even when the close icon is absent.
        arrayList.add(0);
        Rect rect = new Rect();
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
            if (chipDrawable != null && chipDrawable.isCloseIconVisible() && chip.isCloseIconEnabled()) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        // An empty default, used as the format argument when the chip text is empty.
        CharSequence charSequence = "";
        // virtual view 1 is the close icon
        if (i != 1) {
            // Any id other than 1 gets an empty description and empty bounds. ExploreByTouchHelper
            // throws if a node has neither text nor description, or keeps its placeholder bounds.
            accessibilityNodeInfo.setContentDescription(charSequence);
            accessibilityNodeInfo.setBoundsInParent(new Rect());
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (!TextUtils.isEmpty(text)) {
                charSequence = text;
            }
            // The chip text is placed into a string resource, and the result is trimmed of
            // surrounding whitespace.
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131952602, new Object[]{charSequence}).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(closeIconBounds());
        // The click action added here is what onPerformActionForVirtualView handles for view 1.
        nodeInfo.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }

    /** The close icon's touch area in the chip, or an empty rectangle when the chip has none. */
    public final Rect closeIconBounds() {
        Rect bounds = new Rect();
        ChipDrawable chipDrawable = (ChipDrawable) this.chip.getChipDrawable();
        if (chipDrawable != null && this.chip.getCloseIcon() != null) {
            RectF touchBounds = new RectF();
            // Touch bounds come as floats, and round sets each edge to the nearest integer.
            chipDrawable.getCloseIconTouchBounds(touchBounds);
            touchBounds.round(bounds);
        }
        return bounds;
    }

    /** Virtual view 1 (the close icon) where its touch area is, else 0 (the chip body). */
    @Override
    public final int getVirtualViewAt(float x, float y) {
        // The casts truncate toward zero, so x=12.7 is tested as 12.
        return closeIconBounds().contains((int) x, (int) y) ? 1 : 0;
    }

    /**
     * A click on the chip body clicks the chip; a click on the close icon performs the close
     * icon click. Other actions are not handled.
     */
    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return false;
        }
        if (virtualViewId == 0) {
            return this.chip.performClick();
        }
        if (virtualViewId == 1) {
            return this.chip.performCloseIconClick();
        }
        return false;
    }
}
