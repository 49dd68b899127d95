package ui;

import android.Manifest;
import android.content.res.Resources;
import android.os.Bundle;

import app.permission.PermissionRationaleDialog;

import pl.welrira.market.R;

/**
 * Registration step explaining, before the system prompt, why the app asks for access to the
 * device accounts (GET_ACCOUNTS): the e-mail address can then be picked from them. Confirming goes
 * on to the permission request.
 */
public class ContactPermissionExplanationFragment extends PermissionRationaleDialog {

    public ContactPermissionExplanationFragment() {
        Bundle arguments = new Bundle();
        arguments.putString("extra.permission", Manifest.permission.GET_ACCOUNTS);
        arguments.putString("extra.positive_button", Resources.getSystem().getString(android.R.string.ok));
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requireArguments().putString("extra.title", getString(R.string.settings_service_title_permission));
        super.onCreate(savedInstanceState);
    }
}
