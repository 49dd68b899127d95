/*
 * On a long click, runs a TaskDispatcher built from code 22, the pressed view and the stored
 * views, then consumes the event by returning true.
 */
package app.ui;

import app.dispatch.TaskDispatcher;

import android.view.View;

import java.util.ArrayList;

public final class ViewLongClickAction implements View.OnLongClickListener {
    public final ArrayList views;

    public ViewLongClickAction(ArrayList views) {
        this.views = views;
    }

    @Override
    public final boolean onLongClick(View view) {
        new TaskDispatcher(22, view, views).run();
        return true;
    }
}
