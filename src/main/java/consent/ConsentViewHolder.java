/*
 * Holds one consent row in a RecyclerView: the preference store the row's agreement writes to, the
 * view type CheckedChangeDispatcher uses to pick which preference a check sets, and the row's
 * checkbox and label.
 */
package consent;

import app.settings.prefs.PreferenceStore;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.welrira.view.AdditionalRegulatoryCheckbox;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentViewHolder extends RecyclerView.ViewHolder {

    public final int viewType;
    public final PreferenceStore preferences;
    public final AdditionalRegulatoryCheckbox checkbox;
    public final TextView label;

    public ConsentViewHolder(PreferenceStore preferenceStore, View itemView, int i) {
        super(itemView);
        this.viewType = i;
        Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
        this.preferences = preferenceStore;
        View findViewById = itemView.findViewById(2131361904);
        // Throws if the inflated row lacks either view, so the layout must contain both ids.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.checkbox = (AdditionalRegulatoryCheckbox) findViewById;
        View findViewById2 = itemView.findViewById(2131361905);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.label = (TextView) findViewById2;
    }
}
