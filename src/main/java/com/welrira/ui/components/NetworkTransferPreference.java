/*
 * Shows a table of network transfer figures inside a preference. A presenter created in the
 * constructor holds the latest TransferStats. Each bind rebuilds a bold header row plus current,
 * average and total rows, with columns for sent, received and their sum. refreshHierarchy asks the
 * preference hierarchy to rebind, which redraws the table. Before removal the presenter is
 * unregistered from the transfer monitor.
 */
package com.welrira.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.core.network.transfer.stats.TransferStats;
import base.core.ui.components.NetworkTransferContract;
import base.core.ui.components.NetworkTransferPresenter;
import base.core.util.NumberFormatter;

import pl.welrira.market.R;

public class NetworkTransferPreference extends Preference {
	
	public NetworkTransferContract presenter;

	public NetworkTransferPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		presenter = new NetworkTransferPresenter(this, context);
	}

	public NetworkTransferPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		presenter = new NetworkTransferPresenter(this, context);
	}
	
	
	
    @Override
	public void onPrepareForRemoval() {
		super.onPrepareForRemoval();
		// Unregisters the presenter so the monitor stops sending updates to a preference that is
		// leaving the screen.
		presenter.transferMonitor.removeListener(presenter);
	}

	@Override
	public View onCreateView(ViewGroup parent) {
    	// Inflates a custom container and ignores the parent, so the default preference layout is
    	// not used.
    	return LayoutInflater.from(getContext()).inflate(R.layout.preference_container, null);
    }
    
    
    @Override
	public void onBindView(View view) {
		super.onBindView(view);

		TransferStats transferStats = presenter.transferStats;
    	// Before any stats arrive, the table shows zeros instead of failing.
    	if (transferStats == null) {
    		transferStats = new TransferStats(0, 0L, 0L);
    	} 
    	final long cRecv = transferStats.getCurrentReceived();
		final long cSent = transferStats.getCurrentSent();
		final Long sessionRecvAvg = transferStats.getAverageReceived();
		final Long sessionSentAvg = transferStats.getAverageSent();
		// When no session average exists yet, the current value stands in. A null average with 200
		// bytes received currently, for example, shows 200 in the average row.
		final long avgRecv = sessionRecvAvg != null ? sessionRecvAvg : cRecv;
    	final long avgSent = sessionSentAvg != null ? sessionSentAvg : cSent;
    	final long sessionRecv = transferStats.getTotalReceived();
    	final long sessionSent = transferStats.getTotalSent();
    	
    	final Resources resources = getContext().getResources();
    	
    	LinearLayout container = (LinearLayout)view.findViewById(R.id.preferenceContainer);
    	// The view can be bound again, so the old rows are removed first to avoid duplicates.
    	container.removeAllViews();
    	
    	addRowWithStyle(container, true, "", resources.getString(R.string.settings_menu_transfer_sent),
    			resources.getString(R.string.settings_menu_transfer_recv),
    			resources.getString(R.string.settings_menu_transfer_total));
    	
    	// Each row's last cell is the sum of sent and received. Sent 100 and received 50, for
    	// example, shows 150.
    	addRow(container, resources.getString(R.string.settings_menu_transfer_curr),
    			formatSize(cSent),
    			formatSize(cRecv),
    			formatSize(cSent + cRecv));
    	
    	addRow(container, resources.getString(R.string.settings_menu_transfer_avg),
    			formatSize(avgSent),
    			formatSize(avgRecv),
    			formatSize(avgSent + avgRecv));

    	addRow(container, resources.getString(R.string.settings_menu_transfer_all),
    			formatSize(sessionSent),
    			formatSize(sessionRecv),
    			formatSize(sessionSent + sessionRecv));
	}
    
    public static void refreshHierarchy(NetworkTransferPreference preference) {
		// Triggers a rebind of the preference list, which runs onBindView again with the
		// presenter's latest stats.
		preference.notifyHierarchyChanged();
    }
    
	public final String formatSize(long bytes) {
		final StringBuilder sb = new StringBuilder();
		final Resources resources = getContext().getResources();
		// Formats with the locale's decimal separator taken from resources.
		NumberFormatter.appendSize(sb, bytes, resources.getString(R.string.decimal_separator));
		return sb.toString();
	}
    
    public final void addRow(LinearLayout container, String title, String left, String center, String right) {
		addRowWithStyle(container, false, title, left, center, right);
	}

	/**
	 * Fills the title cell and three value cells of an inflated row and appends the row to the
	 * container.
	 */
	public final void addRowWithStyle(LinearLayout container, boolean useBold, String title, String left, String center, String right) {
		final LinearLayout row = (LinearLayout) View.inflate(getContext(), R.layout.property_tools_row, null);
		final TextView titleTextView;
		final TextView leftTextView;
		final TextView centerTextView;
		final TextView rightTextView;
		titleTextView = (TextView)row.findViewById(R.id.title);
		titleTextView.setText(title);
		leftTextView = (TextView)row.findViewById(R.id.left);
		leftTextView.setText(left);
		centerTextView = (TextView)row.findViewById(R.id.center);
		centerTextView.setText(center);
		rightTextView = (TextView)row.findViewById(R.id.right);
		rightTextView.setText(right);

		if (useBold) {
			// Passing the current typeface keeps its font family and only adds the bold style.
			titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.BOLD);
			leftTextView.setTypeface(leftTextView.getTypeface(), Typeface.BOLD);
			centerTextView.setTypeface(centerTextView.getTypeface(), Typeface.BOLD);
			rightTextView.setTypeface(rightTextView.getTypeface(), Typeface.BOLD);
		}

		container.addView(row);
	}
    
}
