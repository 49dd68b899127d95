package layout;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/**
 * The system bar insets of a view's window, as Compose {@link WindowInsets} (pixels): status bars,
 * navigation bars and both together. {@link MapEvent#current} gives the one of the composition's
 * view; the last one of each view is kept in {@link #viewMap}.
 */
public final class InsetsHolder {
    /** The last insets read for each view (weak keys, so detached views are dropped). */
    public static final WeakHashMap<View, InsetsHolder> viewMap = new WeakHashMap<>();

    public final WindowInsets statusBars;
    public final WindowInsets navigationBars;
    public final WindowInsets systemBars;

    public InsetsHolder(WindowInsets statusBars, WindowInsets navigationBars, WindowInsets systemBars) {
        this.statusBars = statusBars;
        this.navigationBars = navigationBars;
        this.systemBars = systemBars;
    }

    /** Reads the view's current root window insets; all zero before the view is attached. */
    public static InsetsHolder of(View view) {
        WindowInsetsCompat insets = view == null ? null : ViewCompat.getRootWindowInsets(view);
        Insets status = insets == null ? Insets.NONE : insets.getInsets(WindowInsetsCompat.Type.statusBars());
        Insets navigation = insets == null ? Insets.NONE : insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        Insets system = insets == null ? Insets.NONE : insets.getInsets(WindowInsetsCompat.Type.systemBars());
        InsetsHolder holder = new InsetsHolder(toCompose(status), toCompose(navigation), toCompose(system));
        if (view != null) {
            synchronized (viewMap) {
                viewMap.put(view, holder);
            }
        }
        return holder;
    }

    private static WindowInsets toCompose(Insets insets) {
        return WindowInsetsKt.WindowInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
