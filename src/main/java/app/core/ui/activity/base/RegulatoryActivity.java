package app.core.ui.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.protocol.model.agreements.Agreement;
import app.settings.prefs.PackagePreferenceStore;

/**
 * A consent screen for one agreement (getAgreementKind) that stores the user's answer under its
 * consent's flag (getConsentType). Accepting sets the flag and returns RESULT_OK; declining (or
 * going back) leaves it and returns RESULT_CANCELED. A read-only screen only shows the agreement
 * and its current state.
 */
public abstract class RegulatoryActivity extends ConsentActivity {

    public abstract Agreement.Kind getAgreementKind();

    public abstract ConsentType getConsentType();

    public boolean isAgreed() {
        return new PackagePreferenceStore(this).getBoolean(getConsentType().registryKey.settingKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getAgreementKind().name());
        layout.addView(title);
        if (!isReadOnly()) {
            Button accept = new Button(this);
            accept.setText(android.R.string.ok);
            accept.setOnClickListener(v -> answer(true));
            layout.addView(accept);
            Button decline = new Button(this);
            decline.setText(android.R.string.cancel);
            decline.setOnClickListener(v -> answer(false));
            layout.addView(decline);
        } else {
            TextView state = new TextView(this);
            state.setText(isAgreed() ? android.R.string.yes : android.R.string.no);
            layout.addView(state);
        }
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setResult(Activity.RESULT_CANCELED);
    }

    /** Stores an accepted agreement and closes the screen with the answer. */
    public void answer(boolean accepted) {
        if (accepted) {
            new PackagePreferenceStore(this).putBoolean(getConsentType().registryKey.settingKey, true);
        }
        setResult(accepted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }
}
