/*
 * Builds the server URL sets for the UBI networking layer. Each endpoint method reads the API path
 * from the URL manager on every call and joins fixed suffixes onto it, so a changed path shows up
 * in the next call; getBaseUrl instead asks the manager for its next URL. Placeholders such as
 * {tripId} and {accidentId} stay literal in the returned strings.
 */
package com.welrira.ubi.belvador;

import app.dispatch3.AccidentsNetworkApi;
import app.dispatch3.AppStatusNetworkApi;
import app.dispatch3.UbiDataNetworkApi;
import network.UbiNetworkApi;
import app.ui.UiUtils;
import app.net.api.ApiUrlManager;

public final class BelvaDorEndpoints implements UbiNetworkApi {

    public final ApiUrlManager baseUrlProvider;

    public BelvaDorEndpoints(ApiUrlManager baseUrlProvider) {
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public String getBaseUrl() {
        // Nothing is cached: each read calls getNextUrl, so the result depends on the manager's
        // state at that moment.
        return baseUrlProvider.getNextUrl().toString();
    }

    @Override
    public MyBelvaDorApi tripEndpoints() {
        // A new endpoint object with a fresh Params is built on every call, so callers never share
        // one instance.
        String baseUrl = baseUrlProvider.getApiPath();
        return new MyBelvaDorApi(new Endpoints(
                UiUtils.concatStrings(baseUrl, "/driving_analysis/tt_ubi_stats/trips"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/tt_ubi_stats/trips/{tripId}/geojson"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/tt_ubi_stats/dashboard"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/tt_ubi_stats/dashboard_data"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/tt_ubi_stats/trips/last"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/online_calculations/acceleration_penalty"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/feedback/my_driving_style")
        ), new Params());
    }

    /** The same endpoint set as {@link #tripEndpoints()}, under the name BelvaDorClient calls. */
    public MyBelvaDorApi paths() {
        return tripEndpoints();
    }

    @Override
    public AccidentsNetworkApi accidentEndpoints() {
        String baseUrl = baseUrlProvider.getApiPath();
        // The list path keeps its trailing slash, while the other two embed the accident id
        // placeholder.
        return new AccidentsNetworkApi(
                UiUtils.concatStrings(baseUrl, "/driving_analysis/accidents/"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/accidents/{accidentId}/data"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/accidents/{accidentId}/cancel")
        );
    }

    @Override
    public AppStatusNetworkApi appStatusEndpoints(){
        String baseUrl = baseUrlProvider.getApiPath();
        return new AppStatusNetworkApi(UiUtils.concatStrings(baseUrl, "/appstatus/"));
    }

    @Override
    public UbiDataNetworkApi telematicsEndpoints() {
        String baseUrl = baseUrlProvider.getApiPath();
        return new UbiDataNetworkApi(
                UiUtils.concatStrings(baseUrl, "/driving_analysis/telematics_data/positions"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/telematics_data/accelerations"),
                UiUtils.concatStrings(baseUrl, "/driving_analysis/telematics_data/session/finish")
        );
    }
}
