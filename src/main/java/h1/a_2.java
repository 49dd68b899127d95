package h1;

import android.content.Context;
import android.view.View;

/** A view holding resources it releases (via {@link #c}) when detached outside a marked ancestor. */
public class a_2 extends View {
    private Runnable release;

    public a_2(Context context) { super(context); }

    /** Sets what {@link #c} releases. */
    public void setRelease(Runnable release) { this.release = release; }

    /** Releases what this view holds; runs once. */
    public void c() {
        Runnable r = release;
        release = null;
        if (r != null) r.run();
    }
}
