/*
 * Handles view touch events through one `View.OnTouchListener`, with `kind` choosing the behaviour
 * and `target` holding the object it works on. Kind 0 turns a lift on a regulatory checkbox into
 * either launching its regulatory screen or showing a confirmation dialog. Kind 1 runs a block,
 * kind 2 records lift timing for a debounced click listener, and any other kind hides a dialog's
 * pending progress display on the first touch.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welrira.ui.activity.core.AdditionalRegulatoryActivity;
import com.welrira.view.AdditionalRegulatoryCheckbox;

import app.permission.HideRunnable;
import app.permission.RegulatoryLauncher;
import app.permission.ServiceBoundActivity;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.PreviewRouteDetailsDialog;
import gestures.DebouncedClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTouchHandler implements View.OnTouchListener {

    // Selects which of the merged touch handlers runs.
    public final int kind;
    /**
     * Each branch casts this to the checkbox, block, debounced listener or dialog that its kind
     * expects.
     */
    public final Object target;

    public ViewTouchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /** Kind 1: runs the block on every touch and leaves the touch to the view. */
    public ViewTouchHandler(kotlin.jvm.functions.Function0<?> onTouch) {
        this(onTouch, 1);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean z = true;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = AdditionalRegulatoryCheckbox.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(event, "event");
                AdditionalRegulatoryCheckbox this$0 = (AdditionalRegulatoryCheckbox) obj;
                Context context = this$0.getContext();
                // When the checkbox is not hosted in a `ServiceBoundActivity`, the touch is left
                // to the view.
                if (context instanceof ServiceBoundActivity) {
                    ServiceBoundActivity activity = (ServiceBoundActivity) context;
                    // Action 1 is `ACTION_UP`. Down and move events return false, so the checkbox
                    // still sees them.
                    if (!(event.getAction() == 1)) {
                        return false;
                    }
                    // An unchecked box opens its regulatory screen instead of toggling. A checked
                    // box asks for confirmation in a dialog tagged "regulatory".
                    if (!this$0.isChecked()) {
                        int i2 = AdditionalRegulatoryActivity.DEFAULT_FLAGS;
                        RegulatoryKind regulatoryKind = this$0.getType();
                        RegulatoryLauncher.launch(activity, regulatoryKind.targetScreen, regulatoryKind.targetKey);
                        return true;
                    }
                    String checkboxTitle = activity.getString(this$0.getType().titleRes);
                    String confimationText = activity.getString(this$0.getType().messageRes);
                    ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(this$0.getType().dialogStyle, checkboxTitle, confimationText);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    String tag = "regulatory";
                    confirmDialogFragment.show(supportFragmentManager, tag);
                    return true;
                }
                return false;
            case 1:
                Function0 onClick = (Function0) obj;
                onClick.invoke();
                return false;
            case 2:
                DebouncedClickListener debouncedClickListener = (DebouncedClickListener) obj;
                debouncedClickListener.getClass();
                if (event.getAction() == 1) {
                    // Lifts at most 300 ms apart keep `quickRepeat` as set by the previous lift.
                    // For example, lifts at 1000 and 1200 give 200 and keep it true, while 1000
                    // and 1500 give 500 and reset it to false before `onTouchUp`. A negative gap
                    // also counts as slow.
                    long currentTimeMillis = System.currentTimeMillis() - debouncedClickListener.lastTouchUpMillis;
                    if (0 <= currentTimeMillis && currentTimeMillis <= 300) {
                        z = false;
                    }
                    if (z) {
                        debouncedClickListener.quickRepeat = false;
                    }
                    debouncedClickListener.onTouchUp();
                    // The flag is set to true and the time recorded only after `onTouchUp`, so the
                    // next lift is measured against this one.
                    debouncedClickListener.quickRepeat = true;
                    debouncedClickListener.lastTouchUpMillis = System.currentTimeMillis();
                }
                return false;
            default:
                PreviewRouteDetailsDialog previewRouteDetailsDialog = (PreviewRouteDetailsDialog) obj;
                // `progressable` is cleared on the first touch, so any later touch does nothing.
                // The pending hide runnable is removed, and both progress views are set to `GONE`
                // right away.
                if (previewRouteDetailsDialog.progressable) {
                    previewRouteDetailsDialog.progressable = false;
                    HideRunnable hideRunnable = previewRouteDetailsDialog.progressRunnable;
                    if (hideRunnable != null) {
                        previewRouteDetailsDialog.handler.removeCallbacks(hideRunnable);
                    }
                    previewRouteDetailsDialog.progressText.setVisibility(8);
                    previewRouteDetailsDialog.progressBar.setVisibility(8);
                }
                return false;
        }
    }
}
