/*
 * Builds and runs the trip-settings preference screen: it turns one in-memory TripOptions object
 * into preference rows and writes each user change back into that object. The constructor reads
 * the route types and options from the arguments, then calls refreshPreferences to rebuild the
 * screen for the current trip kind, setupDependencies to register dependent rows, and
 * bindPreferences to hook up the time and line pickers. Later changes come in through
 * onPreferenceChange, and picker results through onPreferenceAction. Both mutate
 * multiRouteSettings and then refresh or rebind the affected rows. Values go to
 * PackagePreferenceStore only while enabled is true, so with enabled false the edits stay in the
 * returned TripOptions only.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import app.analytics2.FirebaseEvent;
import app.util.HashUtil;
import app.support.ParcelableChunk;
import debug.DebugLog;
import app.util.PacketSink;
import app.tripplanner.RouteDescriptionBuilder;
import enums.EnumIndex;
import app.settings2.PoiOnTripPreferenceFragment;
import helpers.WindowHelper;
import logging.Logging;
import text.StringUtils;
import app.poi2.GeoMath;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PoiGroupData;
import app.settings.prefs.PoiGroupsData;
import app.settings.prefs.PoiGroupsState;
import app.settings.prefs.SettingKey2;
import result.ActivityResult;
import app.model.RoutePreferences2;
import app.model.RoutePreferences;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.settings.BaseSettingsActivity;
import stats.StatsEvent;
import traffic.TrafficModes;
import trip.MapOrientation;
import trip.TripAlternativesMode;
import trip.TripContext;
import trip.TripOptions;
import widgets.UiComponents;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import com.welrira.net.protocol.objects.PoiFilters;
import com.welrira.net.protocol.objects.PoiGroup;
import com.welrira.settings.NeCheckboxPreference;
import com.welrira.settings.NeListPreference;
import com.welrira.settings.NePreferenceCategory;
import com.welrira.settings.PoiOnTripPreference;
import com.welrira.vehicle.mvvm.ui.MyVehiclesActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class TripSettingsPreferences implements SettingsPreferenceListener {
    public final boolean hideTripSuggestions;
    public final PackagePreferenceStore preferences;
    public final BaseSettingsActivity activity;
    public final FragmentActivity fragment;
    public final PoiOnTripPreferenceFragment preferenceContainer;
    public final boolean enabled;
    public final RouteTypeList routeTypes;
    public final int tripSuggestMode;
    public final PacketSink dependencyTracker;
    public final WindowHelper slowdownPreferences;
    public final String poiOnTripCategoryName;
    public final TripOptions multiRouteSettings;

    public int changeCounter;
    public PoiGroupsState poiOnTripState;
    public Preference timePreference;
    public Preference avoidLinesPreference;
    public Preference preferLinesPreference;

    /**
     * Throws IllegalArgumentException when the host or the parsed route types are null, and
     * ClassCastException when the host is not a BaseSettingsActivity. Every field is assigned
     * before the three calls at the end, because refreshPreferences reads them. setupDependencies
     * runs after refreshPreferences because it looks up rows that the refresh places on the
     * screen. When the arguments carry no options, a fresh TripOptions is built from tripContext.
     */
    public TripSettingsPreferences(FragmentActivity hostActivity, Bundle arguments, PoiOnTripPreferenceFragment poiOnTripPrefs, boolean enabled, int tripSuggestMode, boolean hideTrips, TripContext tripContext) {
        // Init route types.
        RouteTypeList routeTypes = RouteTypeList.fromResult(ParcelableChunk.fromBundle(arguments, "param.route_types"));

        // Verify arguments.
        if (hostActivity == null || routeTypes == null) {
            throw new IllegalArgumentException();
        }

        // Init route settings.
        this.hideTripSuggestions = hideTrips;
        this.preferences = new PackagePreferenceStore(hostActivity);
        this.activity = (BaseSettingsActivity) hostActivity;
        this.fragment = hostActivity;
        this.preferenceContainer = poiOnTripPrefs;
        this.enabled = enabled;
        this.routeTypes = routeTypes;
        var routeSettings = (TripOptions) UiComponents.getParcelableCompat(arguments, "param.multi_route_settings", TripOptions.class);
        this.poiOnTripCategoryName = arguments.getString("param.poi_on_trip_category_name");
        this.multiRouteSettings = routeSettings != null ? routeSettings : new TripOptions(tripContext);
        this.tripSuggestMode = tripSuggestMode;
        this.dependencyTracker = new PacketSink(activity);
        this.slowdownPreferences = new WindowHelper(activity);

        // Apply visual settings.
        this.refreshPreferences();
        this.setupDependencies();
        this.bindPreferences();
    }

    /**
     * Sends a stats event with category 3 and action 28, carrying the given value. The callers in
     * this class pass 44 to 47.
     */
    public static void logEvent(int value) {
        new StatsEvent().withCategory(3).withAction(28).withValue(value).send();
    }

    @Override
    public final void onPreferenceAction(int requestCode, ActivityResult result) {
        Intent data = result.data;
        if (data == null || data.getAction() == null) {
            return;
        }
        int action = EnumIndex.ordinalOf(StringUtils.fromAction(data.getAction()));
        if (action == 0) {
            // Departure or arrival time picked; a negative value marks an arrival time.
            logEvent(44);
            long time = data.getExtras().getLong("key.extra_data_0");
            Boolean arrival;
            // The arrival flag travels as the sign of the time. For example, an extra of -T with T
            // in the future gives date T and arrival TRUE, while +T gives date T and arrival null.
            if (time < 0L) {
                time = -time;
                arrival = Boolean.TRUE;
            } else {
                arrival = null;
            }
            // A time at or before now clears both the date and the arrival flag, so the route is
            // planned from the current moment.
            boolean inFuture = time > System.currentTimeMillis();
            multiRouteSettings.date = inFuture ? new Date(time) : null;
            RoutePreferences publicSettings = multiRouteSettings.publicSettings;
            multiRouteSettings.publicSettings = new RoutePreferences(inFuture ? arrival : null, publicSettings.avoidChanges,
                    publicSettings.avoidBuses, publicSettings.avoidLines, publicSettings.preferLines, publicSettings.mode);
            Preference preference = timePreference;
            int titleRes = data.getExtras().getInt("key.extra_data_1");
            preference.setTitle(preference.getContext().getString(titleRes));
            // updateTimeSummary sets the title again from getArrivalState, so it replaces the
            // title just taken from the extra.
            updateTimeSummary();
        } else if (action == 1) {
            String avoidLines = data.getExtras().getString("key.extra_data_0");
            // A null extra keeps the previous value, but that value is still stored (when enabled)
            // and shown as the summary.
            if (avoidLines != null) {
                RoutePreferences publicSettings = multiRouteSettings.publicSettings;
                multiRouteSettings.publicSettings = new RoutePreferences(publicSettings.arrival, publicSettings.avoidChanges,
                        publicSettings.avoidBuses, avoidLines, publicSettings.preferLines, publicSettings.mode);
            }
            String value = multiRouteSettings.publicSettings.avoidLines;
            if (enabled) {
                preferences.putString2(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_LINES, value);
            }
            avoidLinesPreference.setSummary(value);
        } else if (action == 2) {
            String preferLines = data.getExtras().getString("key.extra_data_0");
            // Same rule as the avoided-lines branch: a null extra keeps the previous value, which
            // is still stored when enabled and used as the summary.
            if (preferLines != null) {
                RoutePreferences publicSettings = multiRouteSettings.publicSettings;
                multiRouteSettings.publicSettings = new RoutePreferences(publicSettings.arrival, publicSettings.avoidChanges,
                        publicSettings.avoidBuses, publicSettings.avoidLines, preferLines, publicSettings.mode);
            }
            String value = multiRouteSettings.publicSettings.preferLines;
            if (enabled) {
                preferences.putString2(SettingKey2.SETTINGS_TRIP_PUBLIC_PREFER_LINES, value);
            }
            preferLinesPreference.setSummary(value);
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingKey2 key = SettingKey2.fromContext(fragment, preference.getKey());
        if (key == SettingKey2.PASSED_ROUTE_ENABLED) {
            boolean isEnabled = preferences.getBoolean(SettingKey2.PASSED_ROUTE_ENABLED);
            var factory = FirebaseEvent.EVENT_NAME_REGEX;
            Bundle bundle = new Bundle();
            bundle.putBoolean("STATE", isEnabled);
            FirebaseEvent event = new FirebaseEvent("settings_passed_route", null, bundle, 20);
            activity.dispatchEvent(event);
        }
        return false;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Serializable value) {
        // The preference is flagged as modified before the switch runs. bindCheckbox and the POI
        // branch later reset this flag to false for rows that the code sets itself.
        PacketSink.markModified(preference, true);

        // Cases are ordinals of SettingKey2.
        switch (SettingKey2.fromContext(fragment, preference.getKey()).ordinal()) {
            case 59:
                // The value is a trip type id, taken from the string entry values that
                // refreshPreferences builds. A non-numeric value throws NumberFormatException.
                multiRouteSettings.tripType = Integer.parseInt(value.toString());

                // Log every second trip type change.
                if (++changeCounter % 2 == 0) {
                    logEvent(45);
                }

                // The trip type decides the route kind, so the whole screen is rebuilt for the new
                // kind.
                refreshPreferences();
                break;

            case 60: {
                // The checkbox maps onto only two of the modes: checked gives ALWAYS and unchecked
                // gives NEVER.
                TripAlternativesMode mode = (Boolean) value ? TripAlternativesMode.ALWAYS : TripAlternativesMode.NEVER;
                if (multiRouteSettings.alternativesMode != mode) {
                    multiRouteSettings.alternativesMode = mode;
                }

                if (enabled) {
                    // Both stored flags are always written as complements, so exactly one of them
                    // is true after this branch.
                    preferences.putBoolean2(SettingKey2.SETTINGS_TRIP_SUGGEST_ALTERNATIVES_ALWAYS, mode == TripAlternativesMode.ALWAYS);
                    preferences.putBoolean2(SettingKey2.SETTINGS_TRIP_SUGGEST_ALTERNATIVES_NEVER, mode == TripAlternativesMode.NEVER);
                }

                refreshPreferences();
                break;
            }

            // Unlike case 60, this only updates the in-memory mode: nothing is stored and the
            // screen is not refreshed.
            case 61: {
                logEvent(46);
                multiRouteSettings.alternativesMode = (Boolean) value ? TripAlternativesMode.ALWAYS : TripAlternativesMode.NEVER;
                break;
            }

            case 64: {
                Boolean newState = (Boolean) value;
                if (newState != null) {
                    RoutePreferences2 carSettings = multiRouteSettings.carSettings;
                    // Replaces only the live-trips flag. The fifth argument is passed as true, as
                    // in the toll and ferry cases.
                    multiRouteSettings.carSettings = new RoutePreferences2(carSettings.toll, carSettings.ferry,
                            carSettings.fuel, newState, true, carSettings.truckDetails);
                }
                break;
            }

            case 65:
                // The three traffic rows map onto modes 2, 1 and 3 in this order. setTrafficMode
                // stores the mode and refreshes the screen.
                setTrafficMode(2);
                break;

            case 66:
                setTrafficMode(1);
                break;

            case 67:
                setTrafficMode(3);
                break;

            case 69: {
                logEvent(47);
                Boolean avoidTolls = (Boolean) value;
                if (avoidTolls != null) {
                    RoutePreferences2 carSettings = multiRouteSettings.carSettings;
                    multiRouteSettings.carSettings = new RoutePreferences2(avoidTolls, carSettings.ferry,
                            carSettings.fuel, carSettings.liveTrips, true, carSettings.truckDetails);
                }
                break;
            }

            case 70: {
                Boolean avoidFerries = (Boolean) value;
                if (avoidFerries != null) {
                    RoutePreferences2 carSettings = multiRouteSettings.carSettings;
                    multiRouteSettings.carSettings = new RoutePreferences2(carSettings.toll, avoidFerries,
                            carSettings.fuel, carSettings.liveTrips, true, carSettings.truckDetails);
                }
                break;
            }

            case 71: {
                Boolean selectedMode = (Boolean) value;
                if (selectedMode != null) {
                    RoutePreferences publicSettings = multiRouteSettings.publicSettings;
                    multiRouteSettings.publicSettings = new RoutePreferences(publicSettings.arrival, selectedMode,
                            publicSettings.avoidBuses, publicSettings.avoidLines, publicSettings.preferLines, publicSettings.mode);
                }
                break;
            }

            case 72: {
                Boolean selectedMode = (Boolean) value;
                if (selectedMode != null) {
                    RoutePreferences publicSettings = multiRouteSettings.publicSettings;
                    multiRouteSettings.publicSettings = new RoutePreferences(publicSettings.arrival, publicSettings.avoidChanges,
                            selectedMode, publicSettings.avoidLines, publicSettings.preferLines, publicSettings.mode);
                }
                break;
            }

            case 75: {
                // The value is the string entry value from the public-mode list, parsed to int.
                // When getModeTitle returns -1, the summary is left unchanged.
                int selectedMode = Integer.parseInt((String) value);
                RoutePreferences publicSettings = multiRouteSettings.publicSettings;
                multiRouteSettings.publicSettings = new RoutePreferences(publicSettings.arrival, publicSettings.avoidChanges,
                        publicSettings.avoidBuses, publicSettings.avoidLines, publicSettings.preferLines, selectedMode);

                int modeTitle = RouteDescriptionBuilder.getModeTitle(selectedMode);
                if (modeTitle != -1) {
                    preference.setSummary(modeTitle);
                }
                break;
            }

            case 100:
                // Both orientations go through setMapOrientation, which leaves exactly one
                // orientation flag true.
                setMapOrientation(MapOrientation.COMPASS);
                break;

            case 101:
                setMapOrientation(MapOrientation.DIRECTION);
                break;

            case 224: {
                // This local shadows the enabled field inside this case only. That is why the
                // persistence check below uses this.enabled.
                Boolean enabled = (Boolean) value;
                var logger = Logging.logger;
                DebugLog.debug("RSM: poi on trip enabled: " + enabled);
                multiRouteSettings.poiOnTrip = enabled;
                PoiGroupsState state = poiOnTripState;
                // poiOnTripState is created only by refreshPreferences on a car-kind screen that
                // has parseable groups and non-null filters. Without it, this line throws
                // NullPointerException.
                Objects.requireNonNull(state);
                state.cachedEnabled = enabled;
                var gson = PoiGroupsState.gson;
                PoiFilters filters = multiRouteSettings.poiFilters;
                PoiGroupsData data = GeoMath.parseGroups(preferences.getString(SettingKey2.POI_ON_TRIP_GROUPS_LIST), preferences);
                Objects.requireNonNull(data);

                // The stored group list is narrowed by the current filters before it is shown or
                // checked.
                PoiGroupsData filteredData = GeoMath.applyFilters(filters, data);
                updatePoiOnTrip(filteredData, enabled);

                if (enabled) {
                    ArrayList arrayList = filteredData.list;
                    Iterator it = arrayList.iterator();
                    // Scans for the first enabled group and leaves the loop as soon as one is
                    // found. An empty list reaches the select-all block straight away.
                    do {
                        if (!it.hasNext()) {
                            // No group is selected, so select all of them.
                            logger = Logging.logger;
                            DebugLog.debug("RSM: eAPOTIUEFEL");
                            ArrayList arrayList5 = new ArrayList<>();
                            // For example, groups A and B that are both off become A and B both
                            // on. The result is stored when enabled, turned into filters, and
                            // summarised as all selected.
                            for (PoiGroupData poiGroupData : (ArrayList<PoiGroupData>) arrayList) {
                                PoiGroup poiGroup = poiGroupData.poiGroup;
                                arrayList5.add(new PoiGroupData(poiGroup, true));
                            }

                            PoiGroupsData data3 = new PoiGroupsData(arrayList5);
                            SettingKey2 groupsKey = SettingKey2.POI_ON_TRIP_GROUPS_LIST;
                            PoiOnTripPreference prefs = (PoiOnTripPreference) preferenceContainer.getPreference(fragment.getResources()
                                    .getResourceEntryName(2131953088));
                            Objects.requireNonNull(prefs);
                            // The row gets the new data directly, so it shows the selection
                            // without waiting for a refresh.
                            prefs.listener = data3;
                            if (this.enabled) {
                                gson = PoiGroupsState.gson;
                                preferences.putString2(groupsKey, GeoMath.serializeGroups(data3));
                            }

                            gson = PoiGroupsState.gson;
                            multiRouteSettings.poiFilters = GeoMath.toPoiFilters(data3);
                            updatePoiGroupsSummary(data3, true);
                            break;
                        }
                    } while (!((PoiGroupData) it.next()).enabled);
                }
                break;
            }

            case 225: {
                // The value is the serialised group list. It is stored only when the enabled field
                // is true, since no local named enabled exists in this case.
                String poiOnTripListDfn = (String) value;
                if (enabled) {
                    preferences.putString2(SettingKey2.POI_ON_TRIP_GROUPS_LIST, poiOnTripListDfn);
                }

                var gson = PoiGroupsState.gson;
                PoiGroupsData poiOnTripGroups = GeoMath.parseGroups(poiOnTripListDfn, preferences);
                Objects.requireNonNull(poiOnTripGroups);
                String message = "RSM: poi on trip changed and applied: ".concat(GeoMath.describeGroups(poiOnTripGroups));
                var logger = Logging.logger;
                DebugLog.debug(message);

                SettingKey2 key2 = SettingKey2.LAST_KNOWN_LOCATION;
                PoiOnTripPreference prefs = (PoiOnTripPreference) preferenceContainer.getPreference(fragment.getResources()
                        .getResourceEntryName(2131953088));
                Objects.requireNonNull(prefs);
                prefs.listener = poiOnTripGroups;

                // The string is parsed a second time to derive the filters. A parse result of null
                // gives null filters, and the requireNonNull below then throws.
                PoiGroupsData parsedGroups = GeoMath.parseGroups(poiOnTripListDfn, preferences);
                PoiFilters filters;
                if (parsedGroups == null) {
                    filters = null;
                } else {
                    filters = GeoMath.toPoiFilters(parsedGroups);
                }
                multiRouteSettings.poiFilters = filters;

                PoiGroupsState poiGroupsState = poiOnTripState;
                Objects.requireNonNull(poiGroupsState);
                // The cached groups are updated so that later toggles of the POI checkbox start
                // from this selection.
                poiGroupsState.cachedGroups = poiOnTripGroups;
                updatePoiOnTrip(poiOnTripGroups, multiRouteSettings.poiOnTrip);
                Objects.requireNonNull(filters);
                // When no filter is left, the feature is switched off entirely. The group row is
                // disabled, the checkbox is unchecked without being marked as modified, the stored
                // flag is cleared when enabled, and the in-memory flag is cleared too.
                if (filters.getFilters().isEmpty()) {
                    DebugLog.debug("RSM: dPOTIUAEL");
                    PoiOnTripPreference prefs2 = (PoiOnTripPreference) preferenceContainer.getPreference(fragment.getResources()
                            .getResourceEntryName(2131953088));
                    Objects.requireNonNull(prefs2);
                    prefs2.setEnabled(false);
                    SettingKey2 key4 = SettingKey2.POI_ON_TRIP_ENABLED;
                    NeCheckboxPreference preference2 = (NeCheckboxPreference) preferenceContainer.getPreference(fragment.getResources()
                            .getResourceEntryName(2131034222));
                    Objects.requireNonNull(preference2);
                    preference2.setChecked(false);
                    PacketSink.markModified(preference2, false);
                    if (enabled) {
                        preferences.putBoolean2(key4, false);
                    }
                    multiRouteSettings.poiOnTrip = false;
                }
                break;
            }

            default:
                break;
        }

        // Every change rebinds the time and line rows and rebuilds the dependency registry.
        // Returning true lets the preference keep the new value.
        bindPreferences();
        setupDependencies();

        return true;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Any stored-setting change re-evaluates the dependent rows registered by
        // setupDependencies.
        dependencyTracker.update();
    }

    /**
     * The row persists itself only when enabled is true. It must be a CheckBoxPreference, or the
     * cast throws ClassCastException. The modified flag is reset because the checked state comes
     * from code, not from the user.
     */
    public final void bindCheckbox(SettingKey2 settingKey, boolean checked) {
        String key = settingKey.getKey(fragment);
        Preference preference = preferenceContainer.getPreference(key);
        preference.setPersistent(enabled);
        preference.setOnPreferenceChangeListener(this);
        TwoStatePreference checkbox = (CheckBoxPreference) preference;
        checkbox.setChecked(checked);
        PacketSink.markModified(checkbox, false);
    }

    /**
     * Turns a string resource id into a key and looks it up on the activity. The result is null
     * when no such row exists.
     */
    public final Preference findPreference(int i2) {
        BaseSettingsActivity settingsActivity = this.activity;
        return settingsActivity.findPreference(settingsActivity.getString(i2));
    }

    public final void setMapOrientation(MapOrientation mapOrientation) {
        // Writes a flag for every orientation: true for the one passed in and false for each of
        // the others.
        for (MapOrientation mapOrientation2 : MapOrientation.values()) {
            this.preferences.putBoolean2(mapOrientation2.settingKey, mapOrientation == mapOrientation2);
        }
        refreshPreferences();
    }

    /**
     * Stores the mode first, then derives a name for the analytics event. Any mode other than 1, 2
     * or 3 reaches throw null, which raises NullPointerException after the mode is already stored.
     */
    public final void setTrafficMode(int mode) {
        SettingKey2 key = SettingKey2.SETTINGS_TRAFFIC_MODE;
        this.preferences.putInt2(key, EnumIndex.ordinalOf(mode));
        String modeName;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    throw null;
                }
                modeName = "TRAFFIC_BY_SLOWDOWNS_AND_OLD_TRAFFIC";
            } else {
                modeName = "TRAFFIC_BY_SLOWDOWNS";
            }
        } else {
            modeName = "OLD_TRAFFIC";
        }
        var factory = FirebaseEvent.EVENT_NAME_REGEX;
        Bundle bundle = HashUtil.bundleOf("MODE", modeName);
        FirebaseEvent event = new FirebaseEvent("change_traffic_mode", null, bundle, 20);
        this.activity.dispatchEvent(event);
        refreshPreferences();
    }

    /**
     * Rebuilds the screen from multiRouteSettings and the stored values. Which sections appear
     * depends on the route kind, the enabled flag, tripSuggestMode and hideTripSuggestions.
     */
    public final void refreshPreferences() {
        PreferenceScreen preferenceScreen = this.preferenceContainer.getPreferenceScreen();
        if (preferenceScreen != null) {
            synchronized (preferenceScreen) {
                java.util.List<Preference> arrayList = listeners.PreferenceChildren.of(preferenceScreen);
                for (int i2 = arrayList.size() - 1; i2 >= 0; i2--) {
                    preferenceScreen.removePreference(arrayList.get(0));
                }
            }
            // Any pending refresh task is removed before it is posted again, so at most one run of
            // it is queued.
            var adapter = listeners.PreferenceRefresher.of(preferenceScreen);
            if (adapter != null) {
                Handler handler = adapter.handler;
                Runnable syncRunnable = adapter.refreshTask;
                handler.removeCallbacks(syncRunnable);
                handler.post(syncRunnable);
            }
        }
        RouteType findById = this.routeTypes.findById(this.multiRouteSettings.tripType);
        // An unknown trip type id falls back to kind 1, the car layout.
        int i2 = findById != null ? findById.kind : 1;
        if (!this.enabled) {
            this.preferenceContainer.r(2132148251);
        }

        if (findById != null) {
            this.preferenceContainer.r(2132148252);
            SettingKey2 settingKey2 = SettingKey2.SETTINGS_TRIP_TYPE;
            NeListPreference neListPreference = (NeListPreference) this.preferenceContainer.getPreference(settingKey2.getKey(this.fragment));
            Objects.requireNonNull(neListPreference);
            neListPreference.model = settingKey2;
            neListPreference.selectedIndex = 2131952848;
            neListPreference.setPersistent(this.enabled);
            var routeTypeArr = this.routeTypes.items;
            // Entries and values line up by index, with names as entries and ids as strings. For
            // example, types {7,"Car"} and {9,"Bus"} give entries [Car, Bus] and values ["7",
            // "9"].
            String[] summaries = new String[routeTypeArr.length];
            String[] values = new String[routeTypeArr.length];
            for (int i3 = 0; i3 < routeTypeArr.length; i3++) {
                RouteType routeType = (RouteType) routeTypeArr[i3];
                summaries[i3] = routeType.name;
                values[i3] = String.valueOf(routeType.identifier);
            }
            List asList = Arrays.asList(summaries);
            neListPreference.entries.clear();
            neListPreference.entries.addAll(asList);
            List asList2 = Arrays.asList(values);
            neListPreference.entryValues.clear();
            neListPreference.entryValues.addAll(asList2);
            neListPreference.selectedValue = String.valueOf(findById.identifier);
            neListPreference.E(findById.name);
            // The resource passed to C depends on the kind, from 1 to 4. Any other kind passes
            // none.
            int i3 = findById.kind;
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        if (i3 == 4) {
                            neListPreference.C(2131951932);
                        }
                    } else {
                        neListPreference.C(2131951935);
                    }
                } else {
                    neListPreference.C(2131951934);
                }
            } else {
                neListPreference.C(2131951933);
            }
            neListPreference.setOnPreferenceChangeListener(this);
        }
        if (i2 == 1) {
            var gson = PoiGroupsState.gson;
            SettingKey2 settingKey22 = SettingKey2.POI_ON_TRIP_GROUPS_LIST;
            PoiGroupsData data = GeoMath.parseGroups(this.preferences.getString(settingKey22), this.preferences);
            if (data != null) {
                PoiFilters poiFilters = this.multiRouteSettings.poiFilters;
                // The POI section appears only when the stored groups parse and the options carry
                // filters.
                if (poiFilters != null) {
                    PoiGroupsData filteredPoiOnTripGroupsData = GeoMath.applyFilters(poiFilters, data);
                    boolean z2 = this.multiRouteSettings.poiOnTrip;
                    // The state is created once and kept across refreshes, so later refreshes do
                    // not overwrite the cached selection.
                    if (this.poiOnTripState == null) {
                        this.poiOnTripState = new PoiGroupsState(filteredPoiOnTripGroupsData, z2);
                    }
                    this.preferenceContainer.r(2132148240);
                    PoiOnTripPreference poiOnTripPreference = (PoiOnTripPreference) this.preferenceContainer.getPreference(settingKey22.getKey(this.fragment));
                    Objects.requireNonNull(poiOnTripPreference);
                    NePreferenceCategory nePreferenceCategory = (NePreferenceCategory) this.preferenceContainer.getPreference(this.fragment.getResources().getString(2131953086));
                    Objects.requireNonNull(nePreferenceCategory);
                    poiOnTripPreference.E(poiOnTripPreference.v.getString(2131953034));
                    String categoryName = this.poiOnTripCategoryName;
                    // The category title comes from the arguments and is null when they lack it.
                    nePreferenceCategory.setTitle(categoryName);
                    poiOnTripPreference.setCategoryName(categoryName);
                    poiOnTripPreference.listener = filteredPoiOnTripGroupsData;
                    poiOnTripPreference.poiGroupModel = this;
                    bindCheckbox(SettingKey2.POI_ON_TRIP_ENABLED, z2);
                    updatePoiOnTrip(filteredPoiOnTripGroupsData, z2);
                }
            }
        }
        // Suggestions are hidden for kind 2 or when hideTripSuggestions is set. tripSuggestMode 3
        // uses a separate key.
        if (!this.hideTripSuggestions && i2 != 2) {
            if (this.tripSuggestMode != 3) {
                this.preferenceContainer.r(2132148242);
                // In mode 1 the box is checked unless the mode is NEVER. In other modes it is
                // checked only for ALWAYS. Inside the mode-3 branch the first test is always
                // false, so only ALWAYS checks it.
                bindCheckbox(SettingKey2.SETTINGS_TRIP_SUGGEST_TRIPS, this.tripSuggestMode == 1 ? this.multiRouteSettings.alternativesMode != TripAlternativesMode.NEVER : this.multiRouteSettings.alternativesMode == TripAlternativesMode.ALWAYS);
            } else {
                this.preferenceContainer.r(2132148243);
                bindCheckbox(SettingKey2.SETTINGS_TRIP_SUGGEST_TRIPS_CHECKBOX_AKA_RADIOBUTTON, this.tripSuggestMode == 1 ? this.multiRouteSettings.alternativesMode != TripAlternativesMode.NEVER : this.multiRouteSettings.alternativesMode == TripAlternativesMode.ALWAYS);
            }
            if (i2 == 1) { // car trips
                this.preferenceContainer.r(2132148246);
                bindCheckbox(SettingKey2.SETTINGS_LIVE_TRIPS_MODE, this.multiRouteSettings.carSettings.liveTrips);
            }
        }
        if (i2 == 1) {
            // The stored mode is read back through TrafficModes and spread over three flags, so at
            // most one of them is true. For example, mode 1 sets only TRAFFIC_ON_MAP.
            int a3 = TrafficModes.fromStoredValue(this.preferences.getInt(SettingKey2.SETTINGS_TRAFFIC_MODE));
            this.preferences.putBoolean2(SettingKey2.SETTINGS_SLOWDOWN_ON_ROUTE, a3 == 2);
            this.preferences.putBoolean2(SettingKey2.SETTINGS_TRAFFIC_ON_MAP, a3 == 1);
            this.preferences.putBoolean2(SettingKey2.SETTINGS_SLOWDOWN_AND_TRAFFIC, a3 == 3);
            this.preferenceContainer.r(2132148250);
            bindCheckbox(SettingKey2.SETTINGS_SLOWDOWN_ON_ROUTE, a3 == 2);
            bindCheckbox(SettingKey2.SETTINGS_TRAFFIC_ON_MAP, a3 == 1);
            bindCheckbox(SettingKey2.SETTINGS_SLOWDOWN_AND_TRAFFIC, a3 == 3);
            this.slowdownPreferences.bindExclusive(this.preferenceContainer, SettingKey2.SETTINGS_SLOWDOWN_ON_ROUTE, SettingKey2.SETTINGS_TRAFFIC_ON_MAP, SettingKey2.SETTINGS_SLOWDOWN_AND_TRAFFIC);
        }
        if (i2 == 1) { // car trips
            this.preferenceContainer.r(2132148244);
            if (this.enabled) {
                this.preferenceContainer.r(2132148245);
                // The fuel row opens the vehicles screen and is set up only while enabled.
                Preference s = this.preferenceContainer.s("key_fuel_consumption");
                s.setIntent(new Intent(this.fragment, MyVehiclesActivity.class));
            }
            bindCheckbox(SettingKey2.SETTINGS_TRIP_CAR_AVOID_TOLL_ROADS, this.multiRouteSettings.carSettings.toll);
        } else if (i2 == 3) { // public transport trips
            this.preferenceContainer.r(2132148247);
            bindCheckbox(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_CHANGES, this.multiRouteSettings.publicSettings.avoidChanges);
            bindCheckbox(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_BUSES, this.multiRouteSettings.publicSettings.avoidBuses);
            SettingKey2 settingKey23 = SettingKey2.SETTINGS_TRIP_PUBLIC_MODE;
            // The mode title comes from the in-memory options, while the selected value is read
            // from the stored setting. The two can differ when enabled is false.
            int num = this.multiRouteSettings.publicSettings.mode;
            Preference s2 = this.preferenceContainer.getPreference(settingKey23.getKey(this.fragment));
            s2.setPersistent(this.enabled);
            s2.setOnPreferenceChangeListener(this);
            NeListPreference neListPreference2 = (NeListPreference) s2;
            int modeTitle = RouteDescriptionBuilder.getModeTitle(num);
            if (modeTitle != -1) {
                neListPreference2.C(modeTitle);
            }
            neListPreference2.model = settingKey23;
            neListPreference2.selectedIndex = 2131953012;
            neListPreference2.selectedValue = this.preferences.getString(settingKey23);
            // Entries and entry values come from two parallel string arrays, so they must stay the
            // same length and in the same order.
            List asList3 = Arrays.asList(this.fragment.getResources().getStringArray(2130903050));
            neListPreference2.entries.clear();
            neListPreference2.entries.addAll(asList3);
            List asList4 = Arrays.asList(this.fragment.getResources().getStringArray(2130903051));
            neListPreference2.entryValues.clear();
            neListPreference2.entryValues.addAll(asList4);
            neListPreference2.D(neListPreference2.J());
        }
        if (this.enabled) {
            SettingKey2[] settingKey2Arr = {SettingKey2.MAP_SETTINGS_SHOW_ON_MAP_COMPASS, SettingKey2.MAP_SETTINGS_SHOW_ON_MAP_DIRECTION};
            // Writes the current compass and direction flags back to the store before binding
            // them.
            this.preferences.putBoolean2(settingKey2Arr[0], this.preferences.getBoolean(settingKey2Arr[0]));
            this.preferences.putBoolean2(settingKey2Arr[1], this.preferences.getBoolean(settingKey2Arr[1]));
            this.preferenceContainer.r(2132148249);
            bindCheckbox(SettingKey2.MAP_SETTINGS_SHOW_ON_MAP_COMPASS, this.preferences.getBoolean(SettingKey2.MAP_SETTINGS_SHOW_ON_MAP_COMPASS));
            bindCheckbox(SettingKey2.MAP_SETTINGS_SHOW_ON_MAP_DIRECTION, this.preferences.getBoolean(SettingKey2.MAP_SETTINGS_SHOW_ON_MAP_DIRECTION));
            this.slowdownPreferences.bindExclusive(this.preferenceContainer, settingKey2Arr);
        }
        if (this.enabled) {
            this.preferenceContainer.r(2132148248);
        }

        Preference s3 = this.preferenceContainer.s("pref_passed_route_enabled");
        if (s3 != null) {
            s3.setOnPreferenceClickListener(this);
        }
    }

    /**
     * Returns 0 for any non-public kind (kind other than 3). For public trips it returns 1 when
     * arrival is TRUE and -1 when it is FALSE or null.
     */
    public final int getArrivalState() {
        Boolean bool;
        RouteType findById = this.routeTypes.findById(this.multiRouteSettings.tripType);
        if ((findById != null ? findById.kind : 1) == 3) {
            Boolean arrival = this.multiRouteSettings.publicSettings.arrival;
            bool = arrival != null && arrival;
        } else {
            bool = null;
        }
        return bool == null ? 0 : bool ? 1 : -1;
    }

    public final void setupDependencies() {
        PacketSink iVar = this.dependencyTracker;
        ((LinkedHashMap) iVar.registered).clear();
        iVar.register(this.preferenceContainer.getPreference(SettingKey2.AUTOREROUTING_ENABLED.getKey(this.activity)), false);
        SettingKey2 lastKnownLocation = SettingKey2.LAST_KNOWN_LOCATION;
        iVar.register(this.preferenceContainer.getPreference(this.activity.getResources().getResourceEntryName(2131034192)), false);
        lastKnownLocation = SettingKey2.LAST_KNOWN_LOCATION;
        iVar.register(this.preferenceContainer.getPreference(this.activity.getResources().getResourceEntryName(2131034233)), false);
        lastKnownLocation = SettingKey2.LAST_KNOWN_LOCATION;
        iVar.register(this.preferenceContainer.getPreference(this.activity.getResources().getResourceEntryName(2131034208)), false);
        lastKnownLocation = SettingKey2.LAST_KNOWN_LOCATION;
        iVar.register(this.preferenceContainer.getPreference(this.activity.getResources().getResourceEntryName(2131034249)), false);
        lastKnownLocation = SettingKey2.LAST_KNOWN_LOCATION;
        iVar.register(this.preferenceContainer.getPreference(this.activity.getResources().getResourceEntryName(2131034220)), false);

        // Evaluates the newly registered rows once, without waiting for a stored-setting change.
        iVar.update();
    }

    /**
     * Each row is wired only if it is present on the current screen. The avoid and prefer values
     * are also written to the store when enabled.
     */
    public final void bindPreferences() {
        if (findPreference(2131953084) != null) {
            timePreference = findPreference(2131953084);
            timePreference.setOnPreferenceClickListener(new PlannerDialogClickListener(this, 1));
            updateTimeSummary();
        }

        if (findPreference(2131953082) != null) {
            avoidLinesPreference = findPreference(2131953082);
            avoidLinesPreference.setPersistent(enabled);
            avoidLinesPreference.setOnPreferenceClickListener(new PlannerDialogClickListener(this, 2));
            String value = multiRouteSettings.publicSettings.avoidLines;
            if (enabled) {
                preferences.putString2(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_LINES, value);
            }
            avoidLinesPreference.setSummary(value);
        }

        if (findPreference(2131953083) != null) {
            preferLinesPreference = findPreference(2131953083);
            preferLinesPreference.setPersistent(enabled);
            preferLinesPreference.setOnPreferenceClickListener(new PlannerDialogClickListener(this, 0));
            String value = multiRouteSettings.publicSettings.preferLines;
            if (enabled) {
                preferences.putString2(SettingKey2.SETTINGS_TRIP_PUBLIC_PREFER_LINES, value);
            }
            preferLinesPreference.setSummary(value);
        }
    }

    public final void updateTimeSummary() {
        Date temp = multiRouteSettings.date;
        // A null date stands for now, so the summary falls back to the current time.
        final long time = (temp == null ? new Date() : temp).getTime();
        Calendar calendar = Calendar.getInstance();
        boolean isArrival = time < -1;
        long millis = !isArrival ? time : -time;
        calendar.setTimeInMillis(millis);

        long now = System.currentTimeMillis();
        // Times in the past are clamped to now before they are formatted.
        long timePlaceholder = Math.max(now, calendar.getTimeInMillis());

        final Context helper = activity;
        String date;
        // A departure time at or before now shows a fixed resource string instead of a clock time.
        if (!isArrival && timePlaceholder <= now) {
            date = helper.getString(2131952901);
        } else {
            Date a3 = new Date(timePlaceholder);
            date = DateFormat.getTimeFormat(helper).format(a3);
            // Times on another day get a date prefix. For example, a future time tomorrow shows
            // the locale date, a comma and the time.
            if (!DateUtils.isToday(timePlaceholder)) {
                date = DateFormat.getDateFormat(helper).format(a3) + ", " + date;
            }
        }
        timePreference.setSummary(date);

        int arrivalState = this.getArrivalState();
        // Only an arrival state of 1 selects the second title resource.
        int titleRes = arrivalState == 0 || arrivalState == -1
                ? 2131953010
                : 2131953009;
        timePreference.setTitle(timePreference.getContext().getString(titleRes));
    }

    /**
     * Updates the summary first, then enables the group row only while the feature is on.
     */
    public final void updatePoiOnTrip(PoiGroupsData data, boolean isEnabled) {
        updatePoiGroupsSummary(data, isEnabled);
        String poiOnTripDfn = SettingKey2.POI_ON_TRIP_GROUPS_LIST.getKey(fragment);
        PoiOnTripPreference prefs = (PoiOnTripPreference) preferenceContainer.getPreference(poiOnTripDfn);
        Objects.requireNonNull(prefs);
        prefs.setEnabled(isEnabled);
    }

    public final void updatePoiGroupsSummary(PoiGroupsData poiGroupsData, boolean z) {
        boolean allSelected = true;
        String h = SettingKey2.POI_ON_TRIP_GROUPS_LIST.getKey(this.fragment);
        PoiOnTripPreference z3 = (PoiOnTripPreference) this.preferenceContainer.getPreference(h);
        Objects.requireNonNull(z3);
        StringBuilder sb = new StringBuilder();
        // Collects the names of enabled groups, each followed by ", ". For example, A on, B off, C
        // on gives "A, C" after the trailing separator is cut.
        for (PoiGroupData poiGroupData : (ArrayList<PoiGroupData>) poiGroupsData.list) {
            if (poiGroupData.enabled) {
                sb.append(poiGroupData.poiGroup.getGroupName());
                sb.append(", ");
            } else {
                allSelected = false;
            }
        }
        // The feature being off takes priority. An empty list keeps allSelected true and therefore
        // shows the all-selected text. When no group is enabled, the off text is shown as well.
        if (!z) {
            z3.D(this.fragment.getResources().getString(2131953035));
        } else if (allSelected) {
            z3.D(this.fragment.getResources().getString(2131953033));
        } else if (sb.length() >= 2) {
            sb.setLength(sb.length() - 2);
            z3.D(sb);
        } else {
            z3.D(this.fragment.getResources().getString(2131953035));
        }
    }
}
