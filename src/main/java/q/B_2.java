package q;

import android.view.ViewTreeObserver;

/** A popup anchored to a view: J is the view tree observer its layout listener D is on. */
public class B_2 {
    public ViewTreeObserver J;
    public ViewTreeObserver.OnGlobalLayoutListener D;
}
