/*
 * Inflates the wait screen and fills its explanation line from the fragment arguments, hiding that
 * line when no text was given.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pl.welrira.market.R;

/**
 * Registration wait screen shown while a request is running; the optional "explanation.text"
 * argument is shown under the progress indicator.
 */
public class PleaseWaitFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.please_wait_progress_fragment, container, false);
        Bundle arguments = getArguments();
        // This is null when the fragment has no arguments or no such key, which makes the line
        // below hidden.
        String explanation = arguments != null ? arguments.getString("explanation.text") : null;
        View explanationView = root.findViewById(R.id.id_7f0a07ad);
        // The type check also skips this step when the id is absent from the layout, since
        // findViewById then returns null.
        if (explanationView instanceof TextView) {
            TextView textView = (TextView) explanationView;
            textView.setText(explanation);
            textView.setVisibility(explanation != null ? View.VISIBLE : View.GONE);
        }
        return root;
    }
}
