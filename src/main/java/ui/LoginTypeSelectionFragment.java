package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pl.welrira.market.R;

/**
 * Registration step where the user picks how to register or log in (e-mail, Facebook or Google).
 */
public class LoginTypeSelectionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.registration_type_select_fragment_layout, container, false);
    }
}
