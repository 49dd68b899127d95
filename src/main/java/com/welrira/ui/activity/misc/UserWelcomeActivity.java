package com.welrira.ui.activity.misc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;
import com.welrira.view.RegistrationLayout;

import model.WelcomeMessage;

import pl.welrira.market.R;

/**
 * Shows a title and body from the WelcomeMessage passed in "extra.message", with the HTML body
 * reduced to plain text.
 */
public class UserWelcomeActivity extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.user_welcome);

		WelcomeMessage message = WelcomeMessage.a(DataChunkParcelable.c(this.getIntent(), "extra.message"));
		
		TextView title = (TextView)this.findViewById(R.id.welcomeTitle);
		title.setText(message.a);
		
		TextView body = (TextView)this.findViewById(R.id.welcomeMessage);
		body.setText(Strings.htmlToPlainText(message.b));
		
		RegistrationLayout registrationLayout = (RegistrationLayout)this.findViewById(R.id.root);
		registrationLayout.setOnBackClickedListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				UserWelcomeActivity.this.onBackClicked(v);
			}
		});
	}
	
	/**
	 * Hands the "extra.data" intent from the launching intent back as the result, so the caller
	 * receives its own data when the user leaves.
	 */
	public void onBackClicked(View button) {
		this.setResult(RESULT_OK, this.getIntent().<Intent>getParcelableExtra("extra.data"));
		this.finish();
	}
}
