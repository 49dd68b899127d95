package actions;

import android.app.Activity;
import android.view.View;

import com.welrira.ui.activity.core.RegulationsInfoActivity;

/** The "regulations" link of a registration screen: opens the terms of use (EULA). */
public final class RegulationsClickListener implements View.OnClickListener {
    public final Activity activity;

    public RegulationsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegulationsInfoActivity.start(activity, RegulationsInfoActivity.Document.EULA);
    }
}
