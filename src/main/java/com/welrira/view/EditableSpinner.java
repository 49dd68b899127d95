/*
 * A text field combined with a drop-down list: the editor shows either free text or the text of a
 * chosen entry from a SlidingPanel adapter. Tapping the arrow, or the editor while it is not
 * focusable, opens a modal ListPopupWindow over that adapter. selection holds the chosen index,
 * and whether it is a valid adapter position decides if the editor is typeable and what getText
 * returns. Typed text starts an adapter filter on the adapter's executor, focus changes go to
 * SpinnerListener, and hint, errors and underline are delegated to the DrawableTextInputLayout.
 */
package com.welrira.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import styles.StyleableAttributes;

import pl.welrira.market.R;

import widgets.ErrorMessageTarget;

public class EditableSpinner extends LinearLayout implements ErrorMessageTarget {

	public final DrawableTextInputLayout inputLayout;
	public EditText editor;
	public SlidingPanel adapter;
	public int selection;
	public boolean dropDownEnabled = true;
	public SpinnerListener spinnerListener;

	/**
	 * suggest=true makes the editor focusable and typeable with the email-address input type.
	 * suggest=false turns it into a read-only display with TYPE_NULL. A null selectedItem keeps
	 * the current text.
	 */
	public final void updateEditor(String selectedItem, boolean suggest) {
		if (selectedItem != null) {
			editor.setText(selectedItem);
		}
		editor.setFocusable(suggest);
		editor.setFocusableInTouchMode(suggest);
		if (suggest) {
			editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		} else {
			editor.setInputType(InputType.TYPE_NULL);
		}

		// The soft keyboard may still be up from an earlier typing phase, so it is closed when the
		// field becomes read-only.
		if (!suggest) {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editor.getWindowToken(), 0);
		}
	}

	/**
	 * False whenever no adapter is set, whatever the value of selection.
	 */
	public final boolean isSelectionValid() {
		return adapter != null && adapter.isValidPosition(selection);
	}

	public EditableSpinner(Context context) {
		this(context, null, 0);
	}

	public EditableSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EditableSpinner(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating into this view must happen before any findViewById below, or every lookup
		// returns null.
		inflater.inflate(R.layout.editable_spinner, this, true);

		editor = (EditText) findViewById(R.id.spinner_editor);
		editor.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// In typing mode a tap places the cursor instead of opening the list.
				if (v.isFocusable()) {
					return;
				}
				EditableSpinner.showDropDown(EditableSpinner.this);
			}
		});
		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttributes.EDITABLE_SPINNER);
		// Styleable index 1 is the icon and 0 is the hint; both are read before recycle() releases
		// the array.
		Drawable icon = styledAttributes.getDrawable(1);
		CharSequence hint = styledAttributes.getText(0);
		styledAttributes.recycle();

		inputLayout = (DrawableTextInputLayout) findViewById(R.id.input_layout);
		if (hint != null) {
			inputLayout.setHint(hint);
		}

		// A missing icon attribute gives null here, so no start drawable is shown.
		editor.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

		findViewById(R.id.spinner_dropdown).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EditableSpinner.showDropDown(EditableSpinner.this);
			}
		});

		editor.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable e) {
				SlidingPanel adapter = EditableSpinner.this.adapter;
				if (adapter != null) {
					String text = e.toString();
					SlidingPanel.Callback callback = new SlidingPanel.Callback() {};
					// the typed text is handed to the adapter on its own executor
					adapter.executor.execute(adapter.filter(text, callback));
				}
			}
		});

		editor.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (spinnerListener != null) {
					spinnerListener.onFocusChanged(hasFocus);
				}
			}
		});
	}

	/**
	 * Builds a fresh popup on every call, anchored to dropdown_anchor; modal mode makes it take
	 * touches until it closes. Does nothing when the drop-down is disabled.
	 */
	public static void showDropDown(final EditableSpinner spinner) {
		if (!spinner.dropDownEnabled) {
			return;
		}
		ListPopupWindow listWindow = new ListPopupWindow(spinner.getContext());
		listWindow.setAnchorView(spinner.findViewById(R.id.dropdown_anchor));
		listWindow.setAdapter(spinner.adapter);
		listWindow.setAnimationStyle(-1);
		listWindow.setModal(true);
		listWindow.setOnItemClickListener(new DropDownClickListener(spinner, listWindow));

		listWindow.show();
	}

	public SlidingPanel getAdapter() {
		return adapter;
	}

	public String getText() {
		// Integer.MAX_VALUE is a special selection: with a non-empty adapter it yields an empty
		// string. This check reads adapter.getCount(), so it needs an adapter.
		if (selection == Integer.MAX_VALUE && adapter.getCount() > 0) {
			return "";
		}
		String text;
		// A valid position means typing mode, so the typed text is returned; otherwise the
		// adapter's text for selection is returned, or "" without an adapter.
		if (isSelectionValid()) {
			text = editor.getText().toString();
		} else {
			text = adapter != null ? adapter.getItemText(selection) : "";
		}
		return text;
	}

	public void setAdapter(SlidingPanel adapter) {
		// Typing mode is chosen from the incoming adapter before it is stored. It applies with no
		// adapter, with an empty adapter, or when the current selection is a valid position there;
		// otherwise the editor becomes read-only.
		updateEditor(null, adapter == null || adapter.getCount() == 0 || adapter.isValidPosition(selection));
		this.adapter = adapter;
	}

	public void setDropDownEnabled(boolean dropdownEnabled) {
		this.dropDownEnabled = dropdownEnabled;
	}

	public void setEditorAction(int imeOption) {
		editor.setImeOptions(imeOption);
	}

	/**
	 * Only writes in typing mode, so a read-only list choice is never overwritten.
	 */
	public void setEmail(String email) {
		if (isSelectionValid()) {
			editor.setText(email);
		}
	}

	@Override
	public void setErrorMessage(String errorMessage) {
		inputLayout.setErrorMessage(errorMessage);
	}

	public void setErrorView(TextView view) {
		inputLayout.setErrorView(view);
	}

	public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
		editor.setOnEditorActionListener(listener);
	}

	/**
	 * Needs a non-null adapter. An invalid position puts that item's text in the editor, or clears
	 * it for Integer.MAX_VALUE; a valid position leaves the text as it is.
	 */
	public void setSelection(int selectionIndex) {
		selection = selectionIndex;
		if (!adapter.isValidPosition(selectionIndex)) {
			editor.setText(Integer.MAX_VALUE == selectionIndex ? null : adapter.getItemText(selectionIndex));
		}
	}

	public void setSpinnerListener(SpinnerListener spinnerListener) {
		this.spinnerListener = spinnerListener;
	}

	public void setUnderlineView(View view) {
		inputLayout.setUnderlineView(view);
	}

	public interface SpinnerListener extends AdapterView.OnItemClickListener {
		void onItemChosen(boolean userSelection, String value);

		void onFocusChanged(boolean hasFocus);
	}
}
