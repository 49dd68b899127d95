/*
 * Builds the contact section of a place-details screen and carries the collected place data
 * between components as a Parcelable. buildContactRows turns non-blank hours, phone, website and
 * email into icon rows and copies each shown value into the shared infoBuilder, so infoBuilder
 * must be assigned before that call. PointsInfo holds the final strings and three parking data
 * objects, which cross a Parcel wrapped in DataChunkParcelable. InfoBuilder starts from a
 * ContactDetails and picks up its parking rules when the prices info holds Rules content.
 */
package com.welrira.ui.controller;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.annotation.NonNull;

import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;

import details.DetailsRows;
import details.RowKind;

import java.text.DecimalFormat;

import places.ContactDetails;
import app.model.ParkingAttributes;
import places.ParkingRules;
import places.PlaceData;

import pricing.Content;
import pricing.Info;
import pricing.Rules;

import pl.welrira.market.R;

import parking.ParkingData;

public final class PointsDetailsManager {

	public final BaseActivity activity;
	public ParkingData parkingAttributes;
	public PointsInfo.InfoBuilder infoBuilder;

	public PointsDetailsManager(BaseActivity activity) {
		this.activity = activity;
	}

	public final String loadString(int id) {
		return this.activity.getString(id);
	}

	public final Drawable loadDrawable(int id) {
		return this.activity.getResources().getDrawable(id);
	}

	/**
	 * Fills the parking_under format string with the limit and then the text of resource id, in
	 * that argument order. The default-locale DecimalFormat drops a zero fraction, so 30.0 prints
	 * as "30" while 7.5 keeps its fraction.
	 */
	public final String formatParkingLabel(int id, Double limitTimeMinutes) {
		DecimalFormat df = new DecimalFormat();
		df.setDecimalSeparatorAlwaysShown(false);
		String result = String.format(this.loadString(R.string.parking_under), df.format(limitTimeMinutes), this.loadString(id));
		return result;
	}

	/**
	 * Rows always come in the order hours, phone, website, email. Phone gets action code 4 only
	 * when callPhone is set, website gets 1 and email gets 2, while hours never has an action. A
	 * blank value adds no row and leaves its infoBuilder field unchanged.
	 */
	public final DetailsRows buildContactRows(SpannedString hours, SpannableStringBuilder phone, SpannableStringBuilder website, SpannableStringBuilder email, boolean callPhone) {
		DetailsRows rows = new DetailsRows(RowKind.Type.CONTACT);
		if(hours != null && Strings.isNotBlank(hours)) {
			rows.addRow(this.loadDrawable(R.drawable.place_details_hours), hours);
			this.infoBuilder.hours = hours.toString();
		}

		if(Strings.isNotBlank(phone)) {
			Drawable phoneIcon = this.loadDrawable(R.drawable.place_details_phone);
			if(callPhone) {
				rows.addRowWithAction(phoneIcon, phone, 4);
			} else {
				rows.addRow(phoneIcon, phone);
			}

			this.infoBuilder.phone = phone.toString();
		}

		if(Strings.isNotBlank(website)) {
			rows.addRowWithAction(this.loadDrawable(R.drawable.place_details_www), website, 1);
			this.infoBuilder.website = website.toString();
		}

		if(Strings.isNotBlank(email)) {
			rows.addRowWithAction(this.loadDrawable(R.drawable.place_details_email), email, 2);
			this.infoBuilder.email = email.toString();
		}

		// An empty container is turned into null, so a caller can drop the whole contact section
		// by checking for null.
		return rows.getCount() > 0 ? rows : null;
	}

	/**
	 * Immutable snapshot of the place details, since every field is final and set once in a
	 * constructor.
	 */
	public static class PointsInfo implements Parcelable {
		public static final Creator<PointsInfo> CREATOR = new Creator<PointsInfo>() {
			@Override
			public PointsInfo createFromParcel(Parcel parcel) {
				return new PointsInfo(parcel);
			}

			@Override
			public PointsInfo[] newArray(int size) {
				return new PointsInfo[size];
			}
		};
		public final String phone;
		public final String website;
		public final String hours;
		public final String email;
		public final String description;
		public final ParkingAttributes parkingAttributes;
		public final ParkingRules parkingRules;
		public final PlaceData parkingPrices;

		public PointsInfo(String phone, String website, String hours, String email, String description, ParkingAttributes parkingAttributes, ParkingRules parkingRules, PlaceData parkingPrices) {
			this.phone = phone;
			this.website = website;
			this.hours = hours;
			this.email = email;
			this.description = description;
			this.parkingAttributes = parkingAttributes;
			this.parkingRules = parkingRules;
			this.parkingPrices = parkingPrices;
		}

		@Override
		@NonNull
		public final String toString() {
			// parkingRules and parkingPrices are left out of this text.
			return String.format("PointsInfo={phone=%s, website=%s, hours=%s, email=%s, description=%s, parkingAttributes=%s}", this.phone, this.website, this.hours, this.email, this.description, this.parkingAttributes);
		}

		@Override
		public final void writeToParcel(Parcel parcel, int flags) {
			// Write order must match the read order in the Parcel constructor exactly; reordering
			// either side shifts every later field.
			parcel.writeString(this.phone);
			parcel.writeString(this.website);
			parcel.writeString(this.hours);
			parcel.writeString(this.email);
			parcel.writeString(this.description);
			// Each data object goes in its own wrapper so the reading side can restore it, or get
			// null, independently of the others.
			parcel.writeParcelable(DataChunkParcelable.wrap(this.parkingAttributes), 0);
			parcel.writeParcelable(DataChunkParcelable.wrap(this.parkingRules), 0);
			parcel.writeParcelable(DataChunkParcelable.wrap(this.parkingPrices), 0);
		}

		public PointsInfo(Parcel parcel) {
			this.phone = parcel.readString();
			this.website = parcel.readString();
			this.hours = parcel.readString();
			this.email = parcel.readString();
			this.description = parcel.readString();
			// A null wrapper gives a null field. parkingPrices is rebuilt from unwrap(), while the
			// other two use the raw chunk.
			DataChunkParcelable parkingAttributesParcelable = DataChunkParcelable.read(parcel);
			this.parkingAttributes = parkingAttributesParcelable != null ? new ParkingAttributes(parkingAttributesParcelable.chunk) : null;
			DataChunkParcelable parkingRulesParcelable = DataChunkParcelable.read(parcel);
			this.parkingRules = parkingRulesParcelable != null ? new ParkingRules(parkingRulesParcelable.chunk) : null;
			DataChunkParcelable parkingPricesParcelable = DataChunkParcelable.read(parcel);
			this.parkingPrices = parkingPricesParcelable != null ? new PlaceData(parkingPricesParcelable.unwrap()) : null;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		/**
		 * Mutable collector filled step by step, mainly by buildContactRows; only parkingInfo is
		 * fixed at construction.
		 */
		public static final class InfoBuilder {
			public final PlaceData parkingInfo;
			public String phone;
			public String website;
			public String hours;
			public String email;
			public String description;
			public ParkingAttributes parkingAttributes;
			/**
			 * Holds a ParkingRules despite the name, taken from the Rules content of the prices
			 * info.
			 */
			public ParkingRules parkingPrices;

			public InfoBuilder(ContactDetails contactDetails) {
				this.parkingInfo = contactDetails.placeData;
				// contactDetails and its placeData must be non-null. A null pricesInfo, or content
				// of any type other than Rules, leaves parkingPrices null.
				Info pricesInfo = this.parkingInfo.pricesInfo;
				if(pricesInfo != null) {
					Content content = pricesInfo.getContent();
					if(content instanceof Rules) {
						this.parkingPrices = ((Rules) content).parkingRules;
					}
				}
			}
		}
	}
}
