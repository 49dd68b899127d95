package app.screens;

import android.view.ViewGroup;

/** An activity's binding: the container its content goes into. */
public class ActivityBindingBase {
    public final ViewGroup container;

    public ActivityBindingBase(ViewGroup container) {
        this.container = container;
    }
}
