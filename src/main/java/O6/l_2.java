package O6;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * A view that listens to touch-exploration changes while attached: P is its listener, O the
 * accessibility manager (either may be missing, then nothing is registered).
 */
public class l_2 extends View {
    public AccessibilityManager.TouchExplorationStateChangeListener P;
    public AccessibilityManager O;

    public l_2(Context context) {
        super(context);
        O = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
