package r;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.Spinner;

/**
 * The dropdown list popup of a spinner: Z is the spinner it belongs to and W the adapter of its
 * items (set with setAdapter).
 */
public class H_2 extends s0_2 {
    public final Spinner Z;
    public ListAdapter W;

    public H_2(Context context, Spinner spinner) {
        super(context);
        this.Z = spinner;
        this.J = spinner;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.W = adapter;
    }
}
