/*
 * Wraps a list in an ArrayAdapter that can show one extra footer row labelled footerLabel after
 * the items. getCount, getItem and isFooterPosition account for that row, while baseCount and
 * getLabel see only the list. checkContainsAsync scans the items on the calling thread and hands
 * only the result to the main thread.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import concurrent.executors.MainThreadExecutor;
import app.navigation.SearchTextHandler;
import app.tasks.CallbackTask;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SuggestionAdapter extends ArrayAdapter {
    public final ExecutorService serialExecutor;
    public String footerLabel;
    public final MainThreadExecutor mainThreadExecutor;

    public SuggestionAdapter(Context context, List list) {
        super(context, 2131558897, android.R.id.text1, list);

        this.serialExecutor = Executors.newSingleThreadExecutor();
        this.mainThreadExecutor = new MainThreadExecutor();
    }

    public final String getLabel(int i) {
        // Reads the underlying list, so i must be an item index below the base count, never the
        // footer index.
        return super.getItem(i).toString();
    }

    public final int getCount() {
        int count = super.getCount();
        // The footer row is added only when the list has items: 3 items with a label give 4, and 0
        // items give 0 even with a label.
        return count + (count != 0 && this.footerLabel != null ? 1 : 0);
    }

    public final Object getItem(int i) {
        return this.footerLabel != null && i == super.getCount() ? this.footerLabel : super.getItem(i);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        if (this.isFooterPosition(i)) {
            view.setBackgroundColor(this.getContext().getColor(2131100547));
        }

        return view;
    }

    public final boolean isFooterPosition(int i) {
        // The && binds before ||, so an empty adapter reports every position as footer; otherwise
        // only the last position counts, and only when a label is set.
        return this.footerLabel != null && i == this.getCount() - 1 || this.getCount() == 0;
    }

    public static void checkContainsAsync(SuggestionAdapter SuggestionAdapter ,String s ,SearchTextHandler SearchTextHandler) {
        boolean isContain = false;
        AtomicBoolean atomicBoolean = new AtomicBoolean(isContain);
        if (s != null) {
            int count = SuggestionAdapter.baseCount();
            int i = 0;
            while (true) {
                if (i >= count) {
                    break;
                }
                // Uses equals on the item objects, so a match needs an item equal to the string; a
                // null string or no match reports false.
                if (s.equals(SuggestionAdapter.getItem(i))) {
                    atomicBoolean.set(true);
                    break;
                }
                i++;
            }
        }

        CallbackTask c = new CallbackTask(21 ,SearchTextHandler ,atomicBoolean);
        SuggestionAdapter.mainThreadExecutor.execute(c);
    }

    // Item count without the footer entry
    private int baseCount() {
        return super.getCount();
    }
}
