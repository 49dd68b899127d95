package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pl.welrira.market.R;

/**
 * Registration step where the user submits an e-mail address and password.
 */
public class SubmitCredentialsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.submit_credentials_fragment_layout, container, false);
    }
}
