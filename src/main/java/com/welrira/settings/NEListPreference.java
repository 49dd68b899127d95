/*
 * Shows a list preference as a custom single-choice list in which tapping an item commits it at
 * once, with no buttons. onPrepareDialogBuilder strips the builder's title, buttons and message.
 * onCreateDialogView inflates a layout with its own title and a checked list. onItemClick records
 * the tapped index and reports a positive click before dismissing, and onDialogClosed then saves
 * the entry value at that index. selectedIndex is the state these steps share, and summaries
 * optionally map an index to the summary shown after a change.
 */
package com.welrira.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import pl.welrira.market.R;

public class NEListPreference extends android.preference.ListPreference implements AdapterView.OnItemClickListener {

	/**
	 * Index into the entry arrays, or -1 when findIndexOfValue does not find the value.
	 * onDialogClosed treats -1 as nothing to save.
	 */
	public int selectedIndex;
	/**
	 * Optional per-item summaries, keyed by entry index.
	 */
	public final SparseArray<String> summaries = new SparseArray<String>();


	public NEListPreference(Context context) {
		super(context);
	}

	public NEListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Set summaries for list items.
	 *
	 * This is a map of {index of an item}:{summary of this item}
	 */
	public void setSummaries(Map<Integer, String> summaries) {
		// Replaces rather than merges: earlier summaries are dropped first.
		this.summaries.clear();
		for (int index : summaries.keySet()) {
			this.summaries.put(index, summaries.get(index));
		}
	}

	@Override
	public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		if (getEntries() == null || getEntryValues() == null) {
			super.onPrepareDialogBuilder(builder);
		}

		selectedIndex = findIndexOfValue(getValue());

		builder.setTitle(null);
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton(null, null);
		builder.setNegativeButton(null, null);
		builder.setNeutralButton(null, null);
		builder.setMessage(null);
	}

	@Override
	public View onCreateDialogView() {
		View view = View.inflate(getContext(), R.layout.single_choice_preference_dialog, null);

		TextView titleLabel = (TextView) view.findViewById(R.id.dialog_title);
		titleLabel.setText(getTitle());

		ListView listView = (ListView) view.findViewById(android.R.id.list);
		listView.setAdapter(new ArrayAdapter<CharSequence>(getContext(), R.layout.single_choice_row, getEntries()));
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Checks the row of the currently stored value. If the value is not among the entries, the
		// index is -1.
		listView.setItemChecked(findIndexOfValue(getValue()), true);
		listView.setOnItemClickListener(this);

		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
		selectedIndex = index;

		// Reporting BUTTON_POSITIVE makes the dismissal count as a positive result, so
		// onDialogClosed receives true and saves the tapped item.
		onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
		getDialog().dismiss();
	}

	@Override
	public void onDialogClosed(boolean positiveResult) {
		if (positiveResult && selectedIndex >= 0 && getEntryValues() != null) {
			String value = getEntryValues()[selectedIndex].toString();
			// The change listener may veto the new value, in which case neither the value nor the
			// summary changes.
			if (callChangeListener(value)) {
				setValue(value);

				int index = selectedIndex;
				if (index >= 0) {
					// When summaries exist but none is set for this index, SparseArray.get returns
					// null and the summary is cleared.
					if (summaries.size() > 0) {
						setSummary(summaries.get(index));
					}
				}
			}
		}
	}
}
