/*
 * Holds one set of trip settings (a selected route entry id, an optional saved date, the
 * alternatives mode and the car and public transport options) and turns them into a Route. The
 * settings come from stored preferences, from explicit values or from a Parcel. buildRoute
 * resolves the route type from the stored id against the available entries, picks the options and
 * the entry id for that type, and hands them with the saved date to a RouteBuilder. writeToParcel
 * and the Parcel constructor must keep the same field order: id, date, car options, public
 * options, alternatives code.
 */
package com.welrira.ui.workflow.util;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import common.EntryIterator;
import kotlin.jvm.internal.Intrinsics;

import parcels.ParcelCreatorFactory;

import com.welrira.utils.DataChunkParcelable;

import preferences.LocationRegistry;
import app.settings.prefs.SettingKey2;

import java.util.Date;

import model.CarOptions;
import model.FuelConsumption;
import model.PublicTransportOptions;
import model.RouteEntries;
import model.RouteEntry;
import model.RouteOptions;
import app.model.RouteRequest;
import model.RouteRequestList;
import model.Route;

import planner.RouteBuilder;

import routeoptions.AlternativesMode;
import routeoptions.RouteSettingsFormatter;

public class MultiRouteSettings implements Parcelable {
	public Integer routeTypeId;
	/**
	 * Only the five-argument constructor and the Parcel constructor set this, so the other
	 * constructors leave it null and buildRoute then passes a null date.
	 */
	public Date savedAt;
	public AlternativesMode alternativesMode;
	public CarOptions carOptions;
	public PublicTransportOptions publicOptions;

	public MultiRouteSettings(Context context) {
		this(new LocationRegistry(context));
	}

	public MultiRouteSettings(LocationRegistry context) {
		// A true never-suggest preference gives NEVER and anything else gives ALWAYS. The public
		// transport mode is stored as a string and parsed with Integer.parseInt, so a non-numeric
		// value throws NumberFormatException.
		this(context.getInt(SettingKey2.SETTINGS_TRIP_TYPE), context.getBoolean(SettingKey2.SETTINGS_TRIP_SUGGEST_ALTERNATIVES_NEVER) ? AlternativesMode.NEVER : AlternativesMode.ALWAYS, new CarOptions(context.getBoolean(SettingKey2.SETTINGS_TRIP_CAR_AVOID_TOLL_ROADS), context.getBoolean(SettingKey2.SETTINGS_TRIP_CAR_AVOID_FERRIES), new FuelConsumption(context.getNumber(SettingKey2.FUEL_CONSUMPTION_MAX), context.getNumber(SettingKey2.FUEL_CONSUMPTION_MIN), context.getNumber(SettingKey2.FUEL_CONSUMPTION_HWS)), context.getBoolean(SettingKey2.SETTINGS_LIVE_TRIPS_MODE), true), new PublicTransportOptions(null, context.getBoolean(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_CHANGES), context.getBoolean(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_BUSES), context.getString(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_LINES), context.getString(SettingKey2.SETTINGS_TRIP_PUBLIC_PREFER_LINES), Integer.parseInt(context.getString(SettingKey2.SETTINGS_TRIP_PUBLIC_MODE))));
	}

	/**
	 * Rejects null car or public options with NullPointerException, but the alternatives mode may
	 * be null.
	 */
	public MultiRouteSettings(int routeTypeId, AlternativesMode alternativesMode, CarOptions carOptions, PublicTransportOptions publicOptions) {
		super();
		if (carOptions == null || publicOptions == null) {
			throw new NullPointerException();
		} else {
			// -1 means no selection: 4 is kept as 4, while -1 is stored as null.
			this.routeTypeId = routeTypeId != -1 ? routeTypeId : null;
			this.carOptions = carOptions;
			this.alternativesMode = alternativesMode;
			this.publicOptions = publicOptions;
		}
	}

	/**
	 * Stores every value as given, without the null checks or the -1 mapping of the int
	 * constructor.
	 */
	public MultiRouteSettings(Integer routeTypeId, CarOptions carOptions, PublicTransportOptions publicOptions, AlternativesMode alternativesMode, Date savedAt) {
		this.routeTypeId = routeTypeId;
		this.carOptions = carOptions;
		this.publicOptions = publicOptions;
		this.alternativesMode = alternativesMode;
		this.savedAt = savedAt;
	}

	@Override
	public final int describeContents() {
		return 0;
	}
	/**
	 * The request is wrapped in a one-element list, and the route type, options and entry id all
	 * derive from the entry that the stored id points to.
	 */
	public final Route buildRoute(RouteRequest requestRaw, RouteEntries availableRoutes) {
		RouteRequestList request = new RouteRequestList(new RouteRequest[]{requestRaw});
		int routeType = getRouteType(availableRoutes);
		RouteBuilder builder = new RouteBuilder(request, routeType);
		// Only ALWAYS sets suggestAlternatives, so for NEVER or a null mode the builder keeps its
		// own value.
		if (alternativesMode == AlternativesMode.ALWAYS) {
			builder.suggestAlternatives = Boolean.TRUE;
		}
		builder.flags = 0;
		// Passing true returns the stored car options themselves rather than a rebuilt instance.
		builder.options = this.getOptionsForType(routeType, true);
		builder.routeId = this.findRouteId(routeType, availableRoutes);
		Date date = this.savedAt;
		builder.date = date;
		
		return builder.build();
	}

	// Keeps the stored id when its entry has the given type, otherwise takes the first entry of that type.
	public final Integer findRouteId(int routeType, RouteEntries availableRoutes) {
		Integer routeTypeId = this.routeTypeId;
		RouteEntry entry = availableRoutes.findById(routeTypeId);
		// Example: the stored id 7 points to an entry of type 3 while type 1 is wanted, and the
		// entries are 7 (type 3), 9 (type 1) and 12 (type 1); the loop returns 9, the first match
		// in iteration order.
		if (entry == null || entry.routeType != routeType) {
			EntryIterator iterator = new EntryIterator(availableRoutes);
 			
			while (true) {

				if (iterator.hasNext()) {
					RouteEntry it = (RouteEntry) iterator.next();
					if (it.routeType == routeType) {
						routeTypeId = it.id;
						break;
					}
				} else {
					// When no entry has the type, the stored id is returned unchanged, even if it
					// is null or belongs to an entry of another type.
					break;
				}
			}
		}
		return routeTypeId;
	}

	public final int getRouteType(RouteEntries availableRoutes) {
		RouteEntry selectedEntry = availableRoutes.findById(this.routeTypeId);
		if (selectedEntry == null) {
			// An id with no matching entry falls back to route type 1, the type that
			// getOptionsForType serves with the car options.
			return 1;
		}
		return selectedEntry.routeType;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (!(o instanceof MultiRouteSettings)) {
			return false;
		}
		MultiRouteSettings other = (MultiRouteSettings) o;
		if (!Intrinsics.areEqual(this.routeTypeId, other.routeTypeId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.carOptions, other.carOptions)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.publicOptions, other.publicOptions)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.alternativesMode, other.alternativesMode)) {
			return false;
		}
		return Intrinsics.areEqual(this.savedAt, other.savedAt);
	}

	/**
	 * Type 1 yields the car options, type 3 the public transport options, and any other type null.
	 * With the flag false, the car options are rebuilt with their last argument set to false.
	 */
	public final RouteOptions getOptionsForType(int routeType, boolean who_knows_it) {
		if (routeType == 1) {
			CarOptions carOptions = this.carOptions;
			if (!who_knows_it) {
				if (carOptions != null) {
					carOptions = new CarOptions(carOptions.avoidTollRoads, carOptions.avoidFerries, carOptions.fuelConsumption, carOptions.liveTripsMode, false);
				} else {
					carOptions = null;
				}
			}
			return carOptions;
		} else if (routeType != 3) {
			return null;
		} else {
			return this.publicOptions;
		}
	}

	@Override
	public final String toString() {
		Object[] formattedObjs = new Object[5];
		formattedObjs[0] = this.routeTypeId;
		formattedObjs[1] = this.savedAt;
		formattedObjs[2] = this.alternativesMode;
		formattedObjs[3] = RouteSettingsFormatter.formatCarOptions(this.carOptions);
		formattedObjs[4] = RouteSettingsFormatter.formatPublicOptions(this.publicOptions);
		return String.format("%s, %s, %s, %s, %s", formattedObjs);
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Each value here must be read back in the same position by the Parcel constructor.
		// writeValue lets the id and the date be null, and the date travels as epoch milliseconds.
		dest.writeValue(this.routeTypeId);
		Date date = this.savedAt;
		dest.writeValue(date != null ? date.getTime() : null);
		dest.writeParcelable(DataChunkParcelable.wrap(this.carOptions), flags);
		dest.writeParcelable(DataChunkParcelable.wrap(this.publicOptions), flags);
		Integer num;
		AlternativesMode alternativesMode2 = this.alternativesMode;
		if (alternativesMode2 != null) {
			num = Integer.valueOf(alternativesMode2.code);
		} else {
			// A null mode is written as the code of ALWAYS, so the reader always finds an integer
			// at this position.
			num = Integer.valueOf(AlternativesMode.ALWAYS.code);
		}
		dest.writeValue(num);
	}

	public MultiRouteSettings(Parcel source) {
		Date new_date;
		this.routeTypeId = (Integer) source.readValue(null);
		Long savedDate = (Long) source.readValue(null);
		if (savedDate != null) {
			new_date = new Date(savedDate.longValue());
		} else {
			new_date = null;
		}
		this.savedAt = new_date;
		DataChunkParcelable carOptionsPartial = DataChunkParcelable.readFrom(source);
		this.carOptions = carOptionsPartial != null ? new CarOptions(carOptionsPartial.getChunk()) : null;
		DataChunkParcelable publicOptionsPartial = DataChunkParcelable.readFrom(source);
		this.publicOptions = publicOptionsPartial != null ? new PublicTransportOptions(publicOptionsPartial.getChunk()) : null;
		AlternativesMode alternativesMode2;
		// Any nonzero code is read back as ALWAYS, and zero is read back as NEVER.
		if (((Integer) source.readValue(null)).intValue() != 0) {
			alternativesMode2 = AlternativesMode.ALWAYS;
		} else {
			alternativesMode2 = AlternativesMode.NEVER;
		}
		this.alternativesMode = alternativesMode2;
	}

    /**
     * The Parcelable contract requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MultiRouteSettings> CREATOR = new ParcelCreatorFactory(20);
}
