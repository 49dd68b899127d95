package app.views;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

/** Step functions over the view tree. */
public final class T_2 {
    private T_2() {}

    /** Next ancestor: a view parent's own parent (null at the root). */
    public static final Function1<Object, Object> D = p -> p instanceof ViewParent ? ((ViewParent) p).getParent() : null;
}
