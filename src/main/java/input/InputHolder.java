package input;

import android.view.View;

/** Holds the view text input is attached to. */
public final class InputHolder {
    public final View view;

    public InputHolder(View view) { this.view = view; }
}
