/*
 * Shows a welcome notice read from the launching intent. On the layout's back action it finishes
 * with RESULT_OK, handing back the intent parcelled under "extra.data".
 */
package com.welrira.ui.activity.misc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;
import com.welrira.view.RegistrationLayout;

import app.model.Notice;

import pl.welrira.market.R;

/**
 * Shows a title and body from the greeting Notice passed in "extra.message", with the HTML body
 * reduced to plain text.
 */
public class UserWelcomeActivity extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.user_welcome);

		// The notice is rebuilt from the data chunk parcelled under "extra.message".
		Notice message = new Notice(DataChunkParcelable.fromIntent(this.getIntent(), "extra.message").getChunk(), 1);
		
		TextView title = (TextView)this.findViewById(R.id.welcomeTitle);
		title.setText(message.text);
		
		TextView body = (TextView)this.findViewById(R.id.welcomeMessage);
		body.setText(Strings.htmlToPlainText(message.detail));
		
		RegistrationLayout registrationLayout = (RegistrationLayout)this.findViewById(R.id.root);
		// The layout's back control goes through onBackClicked, so both paths return the same
		// result.
		registrationLayout.setOnBackClickedListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				UserWelcomeActivity.this.onBackClicked(v);
			}
		});
	}
	
	public void onBackClicked(View button) {
		// If "extra.data" is absent, getParcelableExtra yields null and the result carries no data
		// intent.
		this.setResult(RESULT_OK, this.getIntent().<Intent>getParcelableExtra("extra.data"));
		this.finish();
	}
}
