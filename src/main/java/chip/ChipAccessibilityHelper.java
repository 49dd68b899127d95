package chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

/**
 * Exposes the chip as virtual view 0 and, when shown, its close icon as virtual view 1 to touch
 * exploration.
 */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList arrayList) {
        // Virtual view 0 is always listed, so the chip body is reachable even without a close
        // icon.
        arrayList.add(0);
        Rect rect = Chip.R;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.z;
            // The close icon is listed only when the drawable exists, its flag is set and the
            // chip's own C is non-null.
            if (chipDrawable != null && chipDrawable.d0 && chip.C != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void o(int i, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        CharSequence charSequence = "";
        // virtual view 1 is the close icon
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription(charSequence);
            accessibilityNodeInfo.setBoundsInParent(Chip.R);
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
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131952602, new Object[]{charSequence}).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        // Only the close icon node carries action g and mirrors the chip's enabled state.
        nodeInfo.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.g);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
