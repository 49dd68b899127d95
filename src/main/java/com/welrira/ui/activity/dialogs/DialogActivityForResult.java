/*
 * Shows a non-cancelable styled alert whose texts come from a HashMap<String, String> passed under
 * "extra.dialog_params". Title, message and each button are applied only when their key is
 * present. The message is parsed as HTML into the custom layout's text view, and both buttons
 * share one DialogClickHandler.
 */
package com.welrira.ui.activity.dialogs;

import app.dialog2.DialogClickHandler;

import app.ui.StyledAlertBuilder;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.IntentCompat;
import com.welrira.R;

import java.util.HashMap;

import app.permission.ServiceBoundActivity;

public class DialogActivityForResult extends ServiceBoundActivity {
	
	public static final int RESULT_CODE = 0;

	public final DialogClickHandler buttonListener = new DialogClickHandler(this, 21);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra is required. Without it, params is null and the first params.get throws.
		HashMap<String, String> params = (HashMap<String, String>) IntentCompat.getSerializableExtra(this.getIntent(), "extra.dialog_params", HashMap.class);

		StyledAlertBuilder builder = StyledAlertBuilder.of(this);
		builder.setCancelable(false);
		View layout = View.inflate(this, R.layout.dialog_custom, null);
		builder.setView(layout);
		TextView txtMessage = (TextView) layout.findViewById(R.id.txt_message);
		String title = params.get("key.title");
		if(title != null)
			builder.setTitle(title);
		String message = params.get("key.message");
		if(message != null) {
			// Flag 0 is the legacy HTML mode. The resulting spans go into the layout's TextView,
			// not into the builder's own message.
			Spanned spanned = Html.fromHtml(message, 0);
			txtMessage.setText(spanned);
		}
		String positiveButton = params.get("key.positive_button");
		if(positiveButton != null)
			builder.setPositiveButton(positiveButton, buttonListener);
		String negativeButton = params.get("key.negative_button");
		if(negativeButton != null)
			builder.setNegativeButton(negativeButton, buttonListener);
		builder.show();
	}
}
