/*
 * Bottom panel of the map screen that shows an assistant view, a parking search button and a
 * show-parking button in combinations chosen by an int panelState. BindingInflater maps each state
 * to the visibility of each view and to a saved name. The two setters find the first state among
 * EnumValues.values(4) whose visibilities match the requested combination, falling back to 1, and
 * setPanelState applies it either at once or with slide animations. The state is saved by name in
 * a Bundle and matched back by name on restore.
 */
package com.welrira.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrira.ui.components.AssistantView;
import com.welrira.utils.Strings;

import enums.EnumValues;

import styles.StyleableAttributes;

import bindings.BindingInflater;

import pl.welrira.market.R;

import widgets.AnimationHelper;

public class MapBottomPanel extends LinearLayout {
	/**
	 * Read from styleable index 0; when true, the show-parking button slides horizontally instead
	 * of vertically.
	 */
	public final boolean mirrored;
	public final AnimationHelper animator;
	public AssistantView assistantView;
	public Button parkingSearchButton;
	public ImageView showParkingButton;
	public int panelState;

	public MapBottomPanel(Context context) {
		this(context, null);
	}

	public MapBottomPanel(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MapBottomPanel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttributes.MAP_BOTTOM_PANEL);
		mirrored = styledAttributes.getBoolean(0, false);
		styledAttributes.recycle();

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		animator = new AnimationHelper(context, 500);

		inflater.inflate(R.layout.map_bottom_panel, this, true);

		showParkingButton = (ImageView) findViewById(R.id.show_parking);
		assistantView = (AssistantView) findViewById(R.id.assist_view);
		parkingSearchButton = (Button) findViewById(R.id.search_parking);

		// All three views start hidden, and panelState starts at 1, the same state every lookup
		// falls back to.
		assistantView.setVisibility(View.GONE);
		parkingSearchButton.setVisibility(View.GONE);
		showParkingButton.setVisibility(View.GONE);
		panelState = 1;

		Resources resources = getResources();
		// Example with a 50px frame and no top padding: margin is max(5, 2) = 5, realFrameHeight
		// is 50 + 7.5 = 57.5, and the button height is (int) (57.5 + max(10, 1)) = 67.
		float frameHeight = resources.getDimension(R.dimen.assist_frame_height);
		float margin = Math.max(frameHeight / 10, 2);
		float realFrameHeight = frameHeight + margin * 3 / 2;
		int paddingTop = getPaddingTop();
		realFrameHeight = Math.max(realFrameHeight, 0) + paddingTop;
		parkingSearchButton.setHeight((int) (realFrameHeight + Math.max(frameHeight / 5, 1)));
	}

	@Override
	public final void onRestoreInstanceState(Parcelable state) {
		// The state must be the Bundle built by onSaveInstanceState, otherwise the cast fails.
		Bundle b = (Bundle) state;
		super.onRestoreInstanceState(b.getParcelable("super"));
		final String s = b.getString("state");
		int state2 = 1;
		if (Strings.isNotBlank(s)) {
			// A blank or unknown saved name leaves state 1. Restoring applies the state
			// immediately, with no animation.
			for (final int a : EnumValues.values(4)) {
				if (BindingInflater.stateName(a).equals(s)) {
					state2 = a;
					break;
				}
			}
		}
		setPanelState(state2, true);
	}

	@Override
	public final Parcelable onSaveInstanceState() {
		Bundle b = new Bundle();
		b.putParcelable("super", super.onSaveInstanceState());
		b.putString("state", BindingInflater.stateName(panelState));
		return b;
	}

	public void setAssistantVisibility(int visibility) {
		// The current parking-button visibility is kept and only the assistant visibility changes.
		// If no state matches both, state 1 is used.
		int parkingButtonVisibility = BindingInflater.parkingButtonVisibility(panelState);
		int newState = 1;
		for (final int a : EnumValues.values(4)) {
			if (visibility == BindingInflater.assistantVisibility(a) && parkingButtonVisibility == BindingInflater.parkingButtonVisibility(a)) {
				newState = a;
				break;
			}
		}
		setPanelState(newState, false);
	}

	public void setParkingSearchButtonEnabled(boolean enabled) {
		int assistantVisibility = BindingInflater.assistantVisibility(panelState);
		// Mirrors setAssistantVisibility: the assistant visibility is kept and only the search
		// button part changes.
		int parkingButtonVisibility = enabled ? VISIBLE : GONE;
		int newState = 1;
		for (final int a : EnumValues.values(4)) {
			if (assistantVisibility == BindingInflater.assistantVisibility(a) && parkingButtonVisibility == BindingInflater.parkingButtonVisibility(a)) {
				newState = a;
				break;
			}
		}
		setPanelState(newState, false);
	}

	public void setSearchButtonOnClickListener(View.OnClickListener l) {
		// One listener serves both buttons, so a click on either starts the same action.
		parkingSearchButton.setOnClickListener(l);
		showParkingButton.setOnClickListener(l);
	}

	public final void setPanelState(int newState, boolean immediate) {
		int oldState = panelState;
		// Requesting the current state does nothing, so no animation is replayed.
		if (oldState == newState) return;
		panelState = newState;
		if (immediate) {
			assistantView.setVisibility(BindingInflater.assistantVisibility(newState));
			parkingSearchButton.setVisibility(BindingInflater.searchButtonVisibility(panelState));
			showParkingButton.setVisibility(BindingInflater.showParkingVisibility(panelState));
			return;
		}

		// State 0 is not accepted on the animated path: it throws a NullPointerException.
		if (newState == 0) {
			throw null;
		}
		// 2: search button only, 3: assistant, 4: assistant and show-parking button, otherwise everything hidden
		switch (newState) {
			case 2:
				// A view slides in only if it is not already visible. Slide-outs play
				// unconditionally and are followed by setting GONE.
				if (parkingSearchButton.getVisibility() != VISIBLE) {
					parkingSearchButton.setVisibility(VISIBLE);
					parkingSearchButton.startAnimation(animator.slideIn(R.anim.slide_in_up, parkingSearchButton));
				}
				assistantView.startAnimation(animator.slideOut(assistantView, R.anim.slide_out_down, GONE));
				assistantView.setVisibility(GONE);
				showParkingButton.startAnimation(animator.slideOut(showParkingButton, mirrored ? R.anim.slide_out_right : R.anim.slide_out_down, GONE));
				showParkingButton.setVisibility(GONE);
				break;
			case 3:
				showAssistantHideSearch();
				break;
			case 4:
				if (showParkingButton.getVisibility() != VISIBLE) {
					showParkingButton.setVisibility(VISIBLE);
					showParkingButton.startAnimation(animator.slideIn(mirrored ? R.anim.slide_in_left : R.anim.slide_in_up, showParkingButton));
				}
				showAssistantHideSearch();
				break;
			// Hides the search button and the assistant; the show-parking button keeps whatever
			// visibility it had.
			default:
				parkingSearchButton.startAnimation(animator.slideOut(parkingSearchButton, R.anim.slide_out_down, GONE));
				parkingSearchButton.setVisibility(GONE);
				assistantView.startAnimation(animator.slideOut(assistantView, R.anim.slide_out_down, GONE));
				assistantView.setVisibility(GONE);
				break;
		}
	}

	/**
	 * Shared by states 3 and 4, which differ only in the show-parking button.
	 */
	public final void showAssistantHideSearch() {
		if (assistantView.getVisibility() != VISIBLE) {
			assistantView.setVisibility(VISIBLE);
			assistantView.startAnimation(animator.slideIn(R.anim.slide_in_up, assistantView));
		}
		parkingSearchButton.startAnimation(animator.slideOut(parkingSearchButton, R.anim.slide_out_down, GONE));
		parkingSearchButton.setVisibility(GONE);
	}
}
