package O6;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * A material auto-complete text field whose list of choices is shown in its own list popup (z,
 * anchored to the field); a(field, item) puts the picked item's text into the field.
 */
public class r_2 extends MaterialAutoCompleteTextView {
    public final r.s0_2 z;

    public r_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.z = new r.s0_2(context);
        this.z.J = this;
    }

    @Override
    public <T extends ListAdapter & android.widget.Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        this.z.p(adapter);
    }

    /** Puts the item's text into the field without filtering again. */
    public static void a(r_2 field, Object item) {
        field.setText(field.convertSelectionToString(item), false);
    }
}
