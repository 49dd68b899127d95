package q;

import android.view.ViewTreeObserver;

/** A popup anchored to a view: S is the view tree observer its layout listener D is on. */
public class e_2 {
    public ViewTreeObserver S;
    public ViewTreeObserver.OnGlobalLayoutListener D;
}
