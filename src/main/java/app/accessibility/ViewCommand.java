package app.accessibility;

import android.view.View;

/** An accessibility action run on a view; answers whether it was performed. */
public interface ViewCommand {
    boolean perform(View view);
}
