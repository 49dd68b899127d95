/*
 * Shows a plain regulations text: onCreate copies the extra.regulations argument into
 * regulationsText, and onViewCreated puts it into the layout's text view.
 */
package app.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class RegulationsTextFragment extends Fragment {
    public String regulationsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments regulationsText stays null, and onViewCreated passes that null
        // straight to setText.
        if (this.getArguments() != null) {
            this.regulationsText = this.getArguments().getString("extra.regulations");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558905, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((TextView) view.findViewById(2131363200)).setText(this.regulationsText);
    }
}
