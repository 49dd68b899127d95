package r;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A list popup (appcompat's ListPopupWindow) with the short names its callers use: J the anchor
 * view and K the item click listener (both applied on show), U the popup window itself and x the
 * list it shows (set once shown); p sets the adapter, j the background, s makes it modal and b
 * shows it.
 */
public class s0_2 extends ListPopupWindow {
    /** The view the popup is anchored to; applied by show(). */
    public View J;
    /** The item click listener; applied by show(). */
    public AdapterView.OnItemClickListener K;
    /** The popup window: its animation style and whether it is showing. */
    public final Window U = new Window();
    /** The list shown by the popup; null until it is first shown. */
    public ListView x;

    public s0_2(Context context) {
        super(context);
    }

    /** The popup window of a list popup. */
    public final class Window {
        public void setAnimationStyle(int style) {
            s0_2.this.setAnimationStyle(style);
        }

        public boolean isShowing() {
            return s0_2.this.isShowing();
        }
    }

    /** Sets the adapter of the list. */
    public void p(ListAdapter adapter) {
        setAdapter(adapter);
    }

    /** Makes the popup modal: it takes the focus and touches outside close it. */
    public void s() {
        setModal(true);
    }

    /** Sets the popup's background. */
    public void j(Drawable background) {
        setBackgroundDrawable(background);
    }

    /** Shows the popup. */
    public void b() {
        show();
    }

    @Override
    public void show() {
        if (this.J != null) {
            setAnchorView(this.J);
        }
        if (this.K != null) {
            setOnItemClickListener(this.K);
        }
        super.show();
        this.x = getListView();
    }
}
