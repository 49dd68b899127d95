package app.tasks;

import android.view.View;
import android.widget.ScrollView;

import com.welrira.R;

/**
 * Delayed task run on a recommendation view after its content changed: kind 1 follows a new
 * recommendees text, kind 3 a new installations list. Both bring the general scroll view back to
 * its top (33 is View.FOCUS_UP) once the new content has been laid out.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        View found = view.findViewById(R.id.recommendation_general);
        if (found instanceof ScrollView) {
            ((ScrollView) found).fullScroll(33);
        }
    }
}
