package e.g.V.a.e;

import android.app.Activity;
import android.content.Context;

import e.g.L.FragmentHelper;
import e.g.T.SettingsManager;

/** What a legacy settings screen offers its helpers. */
public interface ActivityHost {
    Activity getActivity();

    Context getContext();

    SettingsManager getSettingsManager();

    FragmentHelper getFragmentHelper();

    /** Closes every screen of the app. */
    void killAll();
}
