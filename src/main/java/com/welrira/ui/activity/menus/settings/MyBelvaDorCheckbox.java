/*
 * Settings checkbox bound to the DRIVING_STYLE_AGREEMENT registry key. Switching it off goes
 * through a confirmation dialog that carries the DRIVING_STYLE consent type, and openAgreement
 * opens the editable BelvaDorRegulatoryActivity screen.
 */
package com.welrira.ui.activity.menus.settings;

import android.content.Context;
import android.util.AttributeSet;

import com.welrira.ui.activity.core.BelvaDorRegulatoryActivity;

import app.core.registry.RegistryKey;
import app.core.ui.activity.base.ConsentType;
import app.core.ui.activity.dialogs.ConfirmDialog;
import app.core.ui.activity.menus.settings.AgreementCheckbox;

import pl.welrira.market.R;

import androidx.appcompat.app.AppCompatActivity;

public class MyBelvaDorCheckbox extends AgreementCheckbox {

	public MyBelvaDorCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ConfirmDialog createDisableDialog(Context context) {
		// Both texts are read from resources through the given context, so they follow its locale.
		return ConfirmDialog.newInstance(context.getString(R.string.my_driving_style_off), context.getString(R.string.my_driving_style_off_question), ConsentType.DRIVING_STYLE);
	}

	@Override
	public void openAgreement(AppCompatActivity activity) {
		BelvaDorRegulatoryActivity.launch(activity, 9472);
	}

	@Override
	public RegistryKey getRegistryKey() {
		return RegistryKey.DRIVING_STYLE_AGREEMENT;
	}

}
