package actions;

import android.app.Activity;

import com.welrira.ui.activity.core.RegulationsInfoActivity;

/**
 * The action of a link in a registration screen's text: kinds 14 and 15 (the privacy policy /
 * "managing your data" links) open the privacy policy, any other kind the terms of use (EULA).
 */
public final class LinkClickListener implements Runnable {
    public final Activity activity;
    public final int kind;

    public LinkClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RegulationsInfoActivity.Document document = (kind == 14 || kind == 15)
            ? RegulationsInfoActivity.Document.PRIVACY_POLICY
            : RegulationsInfoActivity.Document.EULA;
        RegulationsInfoActivity.start(activity, document);
    }
}
