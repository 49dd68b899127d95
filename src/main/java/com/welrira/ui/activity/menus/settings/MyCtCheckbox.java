/*
 * Settings checkbox bound to the INDIVIDUAL_CT_AGREEMENT registry key. Switching it off asks for
 * confirmation with the MY_CT consent type, and openAgreement opens the editable
 * CTRegulatoryActivity screen.
 */
package com.welrira.ui.activity.menus.settings;

import android.content.Context;
import android.util.AttributeSet;

import com.welrira.ui.activity.core.CTRegulatoryActivity;

import app.core.registry.RegistryKey;
import app.core.ui.activity.base.ConsentType;
import app.core.ui.activity.dialogs.ConfirmDialog;
import app.core.ui.activity.menus.settings.AgreementCheckbox;

import pl.welrira.market.R;

import androidx.appcompat.app.AppCompatActivity;

public class MyCtCheckbox extends AgreementCheckbox {

	public MyCtCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ConfirmDialog createDisableDialog(Context context) {
		return ConfirmDialog.newInstance(context.getString(R.string.my_ct_off), context.getString(R.string.my_ct_off_question), ConsentType.MY_CT);
	}

	@Override
	public void openAgreement(AppCompatActivity activity) {
		// Uses the editable launcher, not launchReadOnly.
		CTRegulatoryActivity.launch(activity, 1024);
	}

	@Override
	public RegistryKey getRegistryKey() {
		return RegistryKey.INDIVIDUAL_CT_AGREEMENT;
	}
}
