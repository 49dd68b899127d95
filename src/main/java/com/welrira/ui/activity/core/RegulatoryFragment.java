/*
 * Shows a message, a privacy message, a next button and an optional abort button, arranged by one
 * of three modes. onAttach casts the host context to both listener types, so the hosting activity
 * must implement both. onCreate reads the mode, dialog type and two ClickableMessages from the
 * arguments. onCreateView and bindMessage then lay out the buttons and texts by mode index: 0
 * shows plain text with an optional continue button, 1 shows a progress state, and 2 shows an
 * acknowledgement with highlighted clickable text.
 */
package com.welrira.ui.activity.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;

import com.welrira.utils.Strings;
import com.welrira.view.ProgressButton;

import java.util.Arrays;

import modes.ModeHelper;

import common.HtmlText;

import pl.welrira.market.R;

public class RegulatoryFragment extends Fragment {

	/**
	 * MODES is the count handed to ModeHelper.modesFor. The switches below handle indices 0, 1 and
	 * 2.
	 */
	private static final int MODES = 3;
	public static final int DEFAULT_MODE = 0;
	public int mode;

	public DialogType dialogType;

	public ProgressButton nextButton;
	public ClickableMessage mainMessage;
	public ClickableMessage privacyMessage;

	public FirstListener firstListener;
	public SecondListener secondListener;

	@Override
	public final void onAttach(Context ctx) {
		super.onAttach(ctx);
		firstListener = (FirstListener) ctx;
		secondListener = (SecondListener) ctx;
	}

	@Override
	public final void onCreate(Bundle state) {
		super.onCreate(state);

		Bundle args = getArguments();
		if (args != null) {
			String fetchMode = args.getString("extra.mode");

			// Picks the first mode whose ModeHelper.name equals the "extra.mode" string. A missing
			// key gives null, which matches no name, so it falls back to DEFAULT_MODE, as any
			// unknown name does.
			this.mode = Arrays.stream(ModeHelper.modesFor(MODES)).filter(it -> ModeHelper.name(it).equals(fetchMode)).findFirst().orElse(DEFAULT_MODE);

			if (args.containsKey("extra.type")) {
				// The stored int indexes DialogType.values(). Reordering the enum therefore
				// changes what saved arguments mean, and an index out of range throws.
				this.dialogType = DialogType.values()[args.getInt("extra.type")];
			}
			// Mode index 0 reads mainMessage.clickableText with no null check, so arguments for
			// that mode need "extra.param1".
			this.mainMessage = BundleCompat.getParcelable(args, "extra.param1", ClickableMessage.class);
			this.privacyMessage = BundleCompat.getParcelable(args, "extra.param2", ClickableMessage.class);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ClickableMessage inputMainMessage = mainMessage;
		View variantView = inflater.inflate(R.layout.regulatory_fragment, null);
		nextButton = variantView.findViewById(R.id.nextButton);
		ProgressButton abortButton = variantView.findViewById(R.id.abort_button);
		nextButton.hideProgress();
		// nextListener stays null for mode index 1, so setOnClickListener(null) below leaves the
		// button with no click handler while it shows progress.
		View.OnClickListener nextListener = null;
		switch (ModeHelper.indexOf(mode)) {

			case 0:
				setButtonMargins(nextButton, false);
				ButtonAction buttonAction = ButtonAction.NEUTRAL;
				// The button becomes a positive "continue" only when there is clickable text.
				// Otherwise it is hidden, and its listener is built as neutral.
				if (Strings.isNotBlank(inputMainMessage.clickableText)) {
					nextButton.setText(R.string.do_continue);
					buttonAction = ButtonAction.POSITIVE;
				}
				else {
					nextButton.setVisibility(View.GONE);
				}
				nextListener = new ButtonClickListener(this, buttonAction);
				// The abort button may be absent from the inflated layout, which is why every use
				// of it is null-checked.
				if (abortButton != null) {
					abortButton.setText(R.string.back);
				}
				break;

			case 1:
				setButtonMargins(nextButton, true);
				nextButton.showProgress();
				if (abortButton != null) {
					abortButton.setVisibility(View.GONE);
				}
				break;

			case 2:
				setButtonMargins(nextButton, false);
				nextButton.setText(R.string.regulations_ack);
				nextListener = new RegulatoryClickListener(this, 2);
				break;
		}
		// The integer handed to each RegulatoryClickListener tells which control was clicked: 0
		// main message, 1 privacy text, 2 next in mode index 2, 3 abort.
		if (abortButton != null) {
			abortButton.setOnClickListener(new RegulatoryClickListener(this, 3));
		}
		nextButton.setOnClickListener(nextListener);
		var messageView = variantView.findViewById(R.id.message);
		bindMessage((TextView) messageView, inputMainMessage, new RegulatoryClickListener(this, 0));
		var privacyPolicyView = variantView.findViewById(R.id.privacyPolicy);
		bindMessage((TextView) privacyPolicyView, privacyMessage, new RegulatoryClickListener(this, 1));
		return variantView;
	}

	/**
	 * The left margin is reused as the vertical margin. For example, with leftMargin 16, passing
	 * true sets both top and bottom to 16, and passing false sets both to 0.
	 */
	public static void setButtonMargins(ProgressButton nextButton, boolean withBottomMargin) {
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) nextButton.getLayoutParams();
		layoutParams.topMargin = withBottomMargin ? layoutParams.leftMargin : 0;
		layoutParams.bottomMargin = withBottomMargin ? layoutParams.leftMargin : 0;
		nextButton.setLayoutParams(layoutParams);
	}

	public final void bindMessage(TextView messageView, ClickableMessage input, RegulatoryClickListener listener) {
		if (messageView == null) {
			return;
		}
		// A null message is treated as empty text with no clickable part.
		String message = input == null ? "" : input.text;
		String clickableText = input == null ? "" : input.clickableText;
		int index = ModeHelper.indexOf(mode);
		switch (index) {
			case 0: {
				// Appends the clickable text after a blank line. For example, "Terms" plus "Read
				// more" becomes "Terms\n\nRead more". No click listener is attached in this mode.
				StringBuilder content = new StringBuilder(message);
				if (Strings.isNotBlank(clickableText)) {
					content.append("\n\n").append(clickableText);
				}
				message = content.toString();
				messageView.setText(message);
				break;
			}

			case 1: {
				messageView.setVisibility(View.GONE);
				break;
			}

			case 2: {
				// Masking drops the alpha byte so that %06X prints exactly six digits. For
				// example, 0xFF336699 becomes 0x336699, printed as "#336699".
				int color = 0xffffff
						& ContextCompat.getColor(getContext(), R.color.md_text_accented);
				// replaceAll treats clickableText as a regular expression and wraps every match in
				// an underlined, coloured font tag, so regex metacharacters in it are interpreted
				// rather than matched literally.
				message = message.replaceAll(clickableText, "<font color=\"" + String.format("#%06X", color) + "\"><u>" + clickableText + "</u></font>");
				HtmlText.setHtml(messageView, message);
				// The listener covers the whole TextView, not only the highlighted words.
				messageView.setOnClickListener(listener);
				break;
			}
		}
	}

	/**
	 * Pairs a message with the part of it to highlight. Both strings are written in the order
	 * text, clickableText, and the Parcel constructor reads them back in that same order.
	 */
	public static class ClickableMessage implements Parcelable {

		public final String text;

		public final String clickableText;

		public ClickableMessage(String text, String clickableText) {
			this.text = text;
			this.clickableText = clickableText;
		}

		public static final Creator<ClickableMessage> CREATOR = new ClickableMessageCreator();

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.text);
			dest.writeString(this.clickableText);
		}

		public ClickableMessage(Parcel in) {
			this.text = in.readString();
			this.clickableText = in.readString();
		}
	}
}
