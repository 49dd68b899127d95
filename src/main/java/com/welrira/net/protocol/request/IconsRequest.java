/*
 * Packet whose long constructor writes each given VersionDigest, the PlannerMessage and the theme
 * fields of an IconSet into the root chunk under fixed keys. The no-argument constructor only sets
 * the type code.
 */
package com.welrira.net.protocol.request;

import app.chunk.DataChunk;
import app.icons.IconFiles;
import app.model.PlannerMessage;
import app.model.ThemeInfo;
import app.model.VersionDigest;
import app.net.transport.Packet;
import app.util.IconSet;

public class IconsRequest extends Packet implements FeedbackMarker, IconFiles {

    public IconsRequest() {
        super(65541);
    }

    public IconsRequest(VersionDigest poiCategory, VersionDigest landmarkCategory, IconSet icons, VersionDigest dictionary, VersionDigest roadCategory, VersionDigest speedLimit, VersionDigest trafficLevel, VersionDigest geometry, VersionDigest searchSorting, PlannerMessage plannerMessage, VersionDigest plannerMessageConfig, VersionDigest warningFloatPrio, VersionDigest roamingWizard, VersionDigest parkingPayments, VersionDigest twitterCities, VersionDigest poiDescriptors, VersionDigest mustSeePOIs) {
        this();

        DataChunk root = getRootChunk();

        root.putChunkable("plc.cat", poiCategory);
        root.putChunkable("lnd.cat", landmarkCategory);

        // icons must be non-null, because every icons.* line reads a field of it. Each field is
        // cast to ThemeInfo, so a field of another type throws ClassCastException.
        root.putChunkable("icons.plc", (ThemeInfo) icons.plc);
        root.putChunkable("icons.tpc", (ThemeInfo) icons.tpc);
        root.putChunkable("icons.pub", (ThemeInfo) icons.pub);
        root.putChunkable("icons.mrk", (ThemeInfo) icons.mrk);
        root.putChunkable("icons.grp", (ThemeInfo) icons.grp);
        root.putChunkable("icons.lim", (ThemeInfo) icons.lim);
        root.putChunkable("icons.cpn", (ThemeInfo) icons.cpn);
        root.putChunkable("icons.srv", (ThemeInfo) icons.srv);
        // icons.dec is always given null, whatever the arguments.
        root.put(null, "icons.dec");
        root.putChunkable("icons.snd", (ThemeInfo) icons.snd);
        root.putChunkable("icons.pib", (ThemeInfo) icons.pib);
        root.putChunkable("icons.wrn", (ThemeInfo) icons.wrn);

        root.putChunkable("dictionary", dictionary);
        root.putChunkable("road.cat", roadCategory);
        root.putChunkable("speed.lmt", speedLimit);
        root.putChunkable("traffic.lvl", trafficLevel);
        root.putChunkable("geometry.brs", geometry);
        root.putChunkable("search.srt", searchSorting);
        // Key names do not follow parameter names here: plannerMessage goes under "sounds" and
        // plannerMessageConfig under "routes".
        root.putChunkable("sounds", plannerMessage);
        root.putChunkable("routes", plannerMessageConfig);
        root.putChunkable("warnings", warningFloatPrio);
        // splash is also always given null, independent of the arguments.
        root.put(null, "splash");
        root.putChunkable("roaming.wiz", roamingWizard);
        root.putChunkable("park.pay", parkingPayments);
        root.putChunkable("twtr.cities", twitterCities);
        root.putChunkable("poi.descriptors", poiDescriptors);
        root.putChunkable("poi.on.trip.groups", mustSeePOIs);
        // Three more IconSet themes are written after the other entries, with the same ThemeInfo
        // cast.
        root.putChunkable("icons.not", (ThemeInfo) icons.not);
        root.putChunkable("icons.par", (ThemeInfo) icons.par);
        root.putChunkable("icons.pay", (ThemeInfo) icons.pay);
    }
}
