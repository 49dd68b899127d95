package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pl.welrira.market.R;

/**
 * First registration step: the user chooses between creating an account and logging in.
 */
public class RegisterOrLogInFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.register_or_log_in_fragment_layout, container, false);
    }
}
