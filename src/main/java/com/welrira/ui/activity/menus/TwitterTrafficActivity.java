/*
 * Shows the cities from the remote catalog in a spinner and requests traffic information for a
 * city and location. onServiceBound reads the city list under the catalog's lock, fills the
 * spinner, and selects the stored city. It also keeps the location manager and job executor and
 * redelivers pending jobs to cityChangeListener. requestTraffic shows progress and submits a
 * PaymentRequest hosted by that listener. onPause detaches any location listener and unregisters
 * the job host.
 */
package com.welrira.ui.activity.menus;

import app.net.transport.Packet;

import app.model.City;
import app.model.CityList;
import app.model.HashedReference;

import app.search2.SearchSubscriber;

import app.chunk.CatalogSet;
import app.chunk.DataChunk;

import app.settings.prefs.SettingKey2;

import app.views.ViewUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.timepicker.e_2;
import com.welrira.R;
import com.welrira.net.protocol.request.PaymentRequest;
import com.welrira.net.protocol.response.Response131140;
import com.welrira.services.context.ContextService;
import com.welrira.view.ScreenTitle;

import java.util.ArrayList;

import app.menu.TwitterTrafficSpinnerListener;
import app.menu.TwitterTrafficLocationListener;

import app.jobs.JobExecutor;

import app.permission.ServiceBoundActivity;

import account.sync.PlainTypedRequest;

import location3.LocationManagerImpl;

import geo.FixedCoordinate;

public class TwitterTrafficActivity extends ServiceBoundActivity {
	/**
	 * Host for traffic request jobs. It receives redelivered jobs on bind and is unregistered in
	 * onPause.
	 */
	public final SearchSubscriber cityChangeListener = new SearchSubscriber(this, 1);
	public static final int DEFAULT_ID = 0;
	/**
	 * Set as the press listener of the help icon on the title bar.
	 */
	public final e_2 titleIconListener = new e_2(this, 16);
	/**
	 * Location listener currently attached to trafficService, or null. cancelRequest detaches it.
	 */
	public TwitterTrafficLocationListener trafficRequest;
	public final android.os.Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Null until onServiceBound runs. Until then, requestTraffic does nothing at all.
	 */
	public JobExecutor contextService;
	/**
	 * Set on bind and cleared in onPause after any pending listener has been removed from it.
	 */
	public LocationManagerImpl trafficService;

	/**
	 * Hides the network and text messages and shows the progress bar, in that order. With a null
	 * cityId or location, it throws after the progress bar is already visible. 8 is View.GONE and
	 * 0 is View.VISIBLE.
	 */
	public static void requestTraffic(TwitterTrafficActivity host, Long cityId, geo.FixedCoordinate location) {
		if(host.contextService != null) {
			host.findViewById(R.id.no_active_network_message).setVisibility(8);
			host.findViewById(R.id.text_message).setVisibility(8);
			host.findViewById(R.id.progressbar).setVisibility(0);
			JobExecutor executor = host.contextService;
			Packet request = new PaymentRequest();
			if(cityId == null || location == null) {
				throw new IllegalArgumentException("cityId and location parameters cannot be null!");
			}
			DataChunk params = request.getRootChunk();
			params.putLong(cityId, "city.id");
			// The coordinate is packed into a single long for the request's "location" field.
			params.putLong(location.pack(), "location");
			executor.submitHostedJob(new PlainTypedRequest(request, Response131140.class), host.cityChangeListener);
		}
	}

	/**
	 * The listener's active flag is cleared under the listener's own lock before it is removed
	 * from trafficService. trafficService must still be set whenever trafficRequest is.
	 */
	public final void cancelRequest() {
		if(this.trafficRequest != null) {
			TwitterTrafficLocationListener request = this.trafficRequest;
			synchronized(request.lock) {
				request.active = false;
			}

			this.trafficService.removeListener(this.trafficRequest);
			this.trafficRequest = null;
		}

	}

	/**
	 * count is a string resource id, passed to setText(int). With hide true, the city spinner is
	 * hidden as well.
	 */
	public final void showMessage(int count, boolean hide) {
		if(hide) {
			this.findViewById(R.id.cities_spinner).setVisibility(8);
		}

		this.findViewById(R.id.no_active_network_message).setVisibility(8);
		this.findViewById(R.id.progressbar).setVisibility(8);
		final TextView infoTextView = (TextView) this.findViewById(R.id.text_message);
		infoTextView.setVisibility(0);
		infoTextView.setText(count);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.setContentLayout(this, R.layout.activity_twitter_traffic);
		ScreenTitle st = (ScreenTitle) this.findViewById(R.id.screen_title);
		st.setCaption(R.string.lokalny_mat);
		st.setIconRight(R.drawable.btn_help);
		st.setPressedIconRight(this.titleIconListener);
	}

	@Override
	public final void onPause() {
		// cancelRequest still needs trafficService, so it runs before trafficService is cleared.
		if(this.trafficService != null) {
			this.cancelRequest();
			this.trafficService = null;
		}

		ContextService service = this.getContextService();
		if(service != null) {
			service.jobExecutor.unregisterHost(this.cityChangeListener);
		}

		super.onPause();
	}

	@Override
	public final void onServiceBound(ContextService fragment, boolean isLocationServiceBound) {
		super.onServiceBound(fragment, isLocationServiceBound);
		// The city list is read under the CatalogSet's lock. A missing reference or target becomes
		// CityList.EMPTY.
		CatalogSet twitterCitiesList = fragment.taskService.appData.remoteData.state;
		CityList cities;
		synchronized(twitterCitiesList) {
			HashedReference reference = twitterCitiesList.twitterCities;
			cities = reference != null ? (CityList) reference.target : null;
			if(cities == null) {
				cities = CityList.EMPTY;
			}
		}

		this.trafficService = fragment.locationManager;
		// The cities are copied into a list, so the adapter works on a snapshot taken outside the
		// lock.
		final ArrayList citiesList = new ArrayList(cities);
		if(!citiesList.isEmpty()) {
			final Spinner citiesSpinner = (Spinner) this.findViewById(R.id.cities_spinner);
			ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item_traffic, citiesList);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			if(citiesSpinner != null) {
				citiesSpinner.setOnItemSelectedListener(new TwitterTrafficSpinnerListener(this, citiesSpinner));
				citiesSpinner.setAdapter(adapter);
				// Selects the first city whose id equals the stored TWITTER_TRAFFIC_SELECTED_ID.
				// If none matches, the spinner keeps its default position.
				long selectedCityId = permissionSettings.getLongValue(SettingKey2.TWITTER_TRAFFIC_SELECTED_ID);

				for(int i = 0; i < citiesList.size(); ++i) {
					if(selectedCityId == ((City) citiesList.get(i)).cityId.longValue()) {
						citiesSpinner.setSelection(i);
						break;
					}
				}
			}
		} else {
			// With no cities, the spinner is hidden and the list_loading_failed text is shown.
			this.showMessage(R.string.list_loading_failed, true);
		}

		this.contextService = fragment.jobExecutor;
		// The result of redelivering pending jobs is ignored, whether or not any were dispatched.
		this.contextService.dispatchPendingJobs(this.cityChangeListener, false);
	}
}
