package app.core.ui.activity.menus.settings;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.CheckBoxPreference;

import app.core.registry.RegistryKey;
import app.core.ui.activity.base.ConsentType;
import app.core.ui.activity.dialogs.ConfirmDialog;
import app.settings.prefs.PackagePreferenceStore;

/**
 * A settings checkbox showing an agreement flag (getRegistryKey). Ticking it does not set the
 * flag itself: it opens the agreement screen (openAgreement), which stores the flag when the user
 * accepts. Unticking asks for confirmation first (createDisableDialog) and clears the flag only
 * when confirmed. The tick always shows the stored flag.
 */
public abstract class AgreementCheckbox extends CheckBoxPreference implements ConfirmDialog.Listener {

    public AgreementCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPersistent(false);
    }

    public abstract ConfirmDialog createDisableDialog(Context context);

    public abstract void openAgreement(AppCompatActivity activity);

    public abstract RegistryKey getRegistryKey();

    public boolean isAgreed() {
        return new PackagePreferenceStore(getContext()).getBoolean(getRegistryKey().settingKey);
    }

    /** Shows the stored flag again (after the agreement screen returns, for example). */
    public void refresh() {
        setChecked(isAgreed());
    }

    @Override
    public void onAttached() {
        super.onAttached();
        refresh();
    }

    @Override
    public void onClick() {
        AppCompatActivity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        if (isAgreed()) {
            ConfirmDialog dialog = createDisableDialog(activity).setListener(this);
            dialog.show(activity.getSupportFragmentManager(), getRegistryKey().name());
        } else {
            openAgreement(activity);
        }
    }

    @Override
    public void onConfirmed(ConsentType consentType) {
        new PackagePreferenceStore(getContext()).putBoolean(consentType.registryKey.settingKey, false);
        refresh();
    }

    private static AppCompatActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
