/*
 * Gathers everything the statistics screen shows: the recent trips, stats and drive card pages, an
 * optional help page, the variant name and the colour legend mappings. The main constructor turns
 * raw data objects into Parcelable forms, and a missing drive card, stats page or help page stays
 * null. getTabs exposes the three pages in a fixed tab order for the pager. The whole object is
 * parcelled in a fixed order so it can go into saved instance state and come back intact.
 */
package com.welrira.ui.activity.menus.stats;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import java.util.ArrayList;

import pl.welrira.market.R;

import r2.ColorMappingData;
import r2.DriveCardData;
import r2.HelpData;
import r2.RecentTripsData;
import r2.UbiStatsData;

import z7.TabData;

public class PzuStatsData implements Parcelable {
    public final UBIRecentTripsStatsPageParcelable recentTrips;
    public final PzuUbiStatsPageParcelable ubiStats;
    public final PzuDriveCardPageParcelable driveCard;
    /**
     * This field is not final because it is only assigned when help data exists, both here and
     * when reading from a Parcel.
     */
    public PzuUBIHelpPageParcelable helpPage;
    public final String variant;
    public final ArrayList<ColorMappingParcelable> colorMappings;

    public PzuStatsData(
            String variant,
            RecentTripsData recentTrips,
            UbiStatsData ubiStats,
            HelpData helpPage,
            DriveCardData driveCard,
            ColorMappingData[] colorMappings) {
        this.variant = variant;
        this.recentTrips = UBIRecentTripsStatsPageParcelable.fromData(recentTrips);

        if (driveCard == null) {
            this.driveCard = null;
        } else {
            this.driveCard = new PzuDriveCardPageParcelable(
                    driveCard.title,
                    driveCard.enabled,
                    driveCard.image,
                    driveCard.subtitle,
                    driveCard.description,
                    driveCard.footer,
                    driveCard.startTime,
                    driveCard.endTime,
                    driveCard.cardNumber,
                    driveCard.cardStatus,
                    driveCard.cardNote
            );
        }

        if (ubiStats == null) {
            this.ubiStats = null;
        } else {
            this.ubiStats = new PzuUbiStatsPageParcelable(
                    ubiStats.graphs,
                    ubiStats.rangeStart,
                    ubiStats.rangeEnd
            );
        }

        // With no help data the field keeps its default null, which writeToParcel records as a
        // zero presence byte.
        if (helpPage != null) {
            this.helpPage = new PzuUBIHelpPageParcelable(
                    helpPage.policyUrl,
                    helpPage.pzuPageUrl,
                    helpPage.lawfulDrivingText,
                    helpPage.smoothDrivingText,
                    helpPage.disclaimerHtml
            );
        }

        this.colorMappings = new ArrayList<>();
        // The colorMappings array must not be null, since the for-each loop throws a
        // NullPointerException on a null array; an empty array just gives an empty list.
        for (ColorMappingData colorMapping : colorMappings) {
            this.colorMappings.add(new ColorMappingParcelable(
                    colorMapping.color,
                    colorMapping.threshold,
                    colorMapping.note,
                    colorMapping.label
            ));
        }
    }

    /**
     * The order is fixed as routes, stats, then card, and the activity uses these positions both
     * for pager pages and for the saved page index; a page in a tab may be null.
     */
    public final ArrayList<TabData> getTabs() {
        ArrayList<TabData> result = new ArrayList<>(3);
        result.add(new TabData(R.string.pzu_tab_routes, recentTrips));
        result.add(new TabData(R.string.pzu_tab_stats, ubiStats));
        result.add(new TabData(R.string.pzu_tab_card, driveCard));
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(variant);
        dest.writeParcelable(recentTrips, flags);
        dest.writeParcelable(ubiStats, flags);
        // The help page is written after an explicit presence byte, while the other pages rely on
        // writeParcelable's own null marker.
        if (helpPage != null) {
            dest.writeByte((byte) 1);
            dest.writeParcelable(helpPage, flags);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeParcelable(driveCard, flags);
        dest.writeTypedList(colorMappings);
    }

    /**
     * Reads in the same order writeToParcel writes: variant, trips, stats, help flag and page,
     * drive card, then mappings. Changing the order in only one of the two methods corrupts every
     * later field.
     */
    public PzuStatsData(Parcel in) {
        variant = in.readString();
        recentTrips = ParcelCompat.readParcelable(in, UBIRecentTripsStatsPageParcelable.class.getClassLoader(), UBIRecentTripsStatsPageParcelable.class);
        ubiStats = ParcelCompat.readParcelable(in, PzuUbiStatsPageParcelable.class.getClassLoader(), PzuUbiStatsPageParcelable.class);
        // A flag of 1 means a help page follows; otherwise helpPage stays null and nothing is read
        // for it.
        if ((in).readByte() == 1) {
            helpPage = ParcelCompat.readParcelable(in, PzuUBIHelpPageParcelable.class.getClassLoader(), PzuUBIHelpPageParcelable.class);
        }
        driveCard = ParcelCompat.readParcelable(in, PzuDriveCardPageParcelable.class.getClassLoader(), PzuDriveCardPageParcelable.class);
        // Pairs with writeTypedList above, rebuilding each mapping through
        // ColorMappingParcelable.CREATOR.
        colorMappings = in.createTypedArrayList(ColorMappingParcelable.CREATOR);
    }

    public static final Creator<PzuStatsData> CREATOR = new ParcelCreator(7);
}
