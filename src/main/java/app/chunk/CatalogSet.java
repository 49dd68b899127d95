/*
 * Loads a fixed set of catalog parsers and icon decoders from a DataChunk by key. It can turn them
 * into an IconsRequest made of their VersionDigest hashes, or write them back into a new DataChunk
 * under the same keys. The constructor wraps each present sub-chunk and leaves the field null when
 * its key is missing. resolveIcon and buildRequest read the fields, and toDataChunk mirrors the
 * constructor's keys. All public methods lock the instance, and icon lookups also lock the
 * ItemMap.
 */
package app.chunk;

import collect.ItemMap;

import app.icons.IconFiles;

import app.model.DataDecoder;
import app.model.ItemBase;
import app.model.ItemParser;
import app.model.PlannerMessage;
import app.model.ThemeInfo;
import app.model.VersionDigest;

import app.navigation2.IconSizes;

import app.util.IconSet;

import com.welrira.net.protocol.request.IconsRequest;

import java.util.TreeMap;

public final class CatalogSet implements DataChunkable {
    /**
     * Icon decoders keyed by the names in IconFiles.iconFileNames; the constructor calls put for
     * each of those names, passing null when the source chunk has no entry under it.
     */
    public final ItemMap items = new ItemMap(1);
    /**
     * Each ItemParser field is null when the source chunk lacks its key; the fields are public and
     * not final, and buildRequest and toDataChunk pass whatever they hold straight on.
     */
    public ItemParser plcCatalog;
    public ItemParser lndCatalog;
    public ItemParser dictionary;
    public ItemParser roadCatalog;
    public ItemParser speedLimit;
    public ItemParser trafficLevel;
    public ItemParser geometryBrs;
    public ItemParser searchSort;
    public ItemParser routes;
    public ItemParser warnings;
    public ItemParser roamingWizard;
    public ItemParser parkPayment;
    public ItemParser twitterCities;
    public ItemParser poiDescriptors;
    public ItemParser poiOnTripGroups;

    public CatalogSet(DataChunk source) {
        DataChunk chunk;
        DataChunk plcChunk = (DataChunk) source.values.get("plc.cat");
        this.plcCatalog = plcChunk != null ? new ItemParser(plcChunk, 0) : null;
        // Entries are read through this TreeMap, so later lookups are plain key gets on the source
        // chunk's values.
        TreeMap values = source.values;
        DataChunk lndChunk = (DataChunk) values.get("lnd.cat");
        this.lndCatalog = lndChunk != null ? new ItemParser(lndChunk, 0) : null;
        // Only the first 15 names are read, so iconFileNames must hold at least 15 entries or the
        // loop throws ArrayIndexOutOfBoundsException.
        String[] iconFileNames = IconFiles.iconFileNames;
        for (int i = 0; i < 15; i++) {
            String fileName = iconFileNames[i];
            chunk = (DataChunk) values.get(fileName);
            this.items.put(fileName, chunk != null ? new DataDecoder(chunk) : null);
        }
        chunk = (DataChunk) values.get("dictionary");
        // Each key is paired with its own fixed second ItemParser argument (1 here, 8 for
        // road.cat, 13 for speed.lmt and so on); keep key and number together when adding or
        // moving an entry.
        this.dictionary = chunk != null ? new ItemParser(chunk, 1) : null;
        chunk = (DataChunk) values.get("road.cat");
        this.roadCatalog = chunk != null ? new ItemParser(chunk, 8) : null;
        chunk = (DataChunk) values.get("speed.lmt");
        this.speedLimit = chunk != null ? new ItemParser(chunk, 13) : null;
        chunk = (DataChunk) values.get("traffic.lvl");
        this.trafficLevel = chunk != null ? new ItemParser(chunk, 14) : null;
        chunk = (DataChunk) values.get("geometry.brs");
        this.geometryBrs = chunk != null ? new ItemParser(chunk, 2) : null;
        chunk = (DataChunk) values.get("search.srt");
        this.searchSort = chunk != null ? new ItemParser(chunk, 11) : null;
        chunk = (DataChunk) values.get("routes");
        this.routes = chunk != null ? new ItemParser(chunk, 10) : null;
        chunk = (DataChunk) values.get("warnings");
        this.warnings = chunk != null ? new ItemParser(chunk, 17) : null;
        chunk = (DataChunk) values.get("roaming.wiz");
        this.roamingWizard = chunk != null ? new ItemParser(chunk, 9) : null;
        chunk = (DataChunk) values.get("park.pay");
        this.parkPayment = chunk != null ? new ItemParser(chunk, 5) : null;
        chunk = (DataChunk) values.get("twtr.cities");
        this.twitterCities = chunk != null ? new ItemParser(chunk, 15) : null;
        chunk = (DataChunk) values.get("poi.descriptors");
        this.poiDescriptors = chunk != null ? new ItemParser(chunk, 6) : null;
        chunk = (DataChunk) values.get("poi.on.trip.groups");
        this.poiOnTripGroups = chunk != null ? new ItemParser(chunk, 7) : null;
    }

    /**
     * Builds the ThemeInfo for one icon set from two sources: the size stored for the name in
     * sizes, and the hash of the decoder stored under the same name in items. A name absent from
     * sizes gives size 0; for example, a sizes map without "icons.pub" yields ThemeInfo(0, hash).
     */
    public final synchronized ThemeInfo resolveIcon(IconSizes sizes, String name) {
        Integer size = (Integer) sizes.sizes.get(name);
        int iconSize = 0;
        if(size != null) {
            iconSize = size.intValue();
        }

        ItemMap items = this.items;
        DataDecoder parser;
        // The lookup holds the ItemMap's own monitor in addition to this instance's, which
        // synchronized already holds.
        synchronized (items) {
            parser = (DataDecoder) items.items.get(name);
        }
        // parser is null when the name was never put or was stored as null; that value is handed
        // to hashOf unchanged.
        VersionDigest version = ItemBase.hashOf(parser);

        return new ThemeInfo(iconSize, version);
    }

    /**
     * Collects one hash per parser and one ThemeInfo per icon set, then passes them to
     * IconsRequest purely by position. Reordering any local or argument changes which value the
     * request carries in each slot.
     */
    public final synchronized IconsRequest buildRequest(IconSizes sizes, PlannerMessage plannerMessage) {
        VersionDigest plcCatalogHash = ItemBase.hashOf(this.plcCatalog);
        VersionDigest catalogHash = ItemBase.hashOf(this.lndCatalog);
        ThemeInfo pointIcons = this.resolveIcon(sizes, "icons.plc");
        ThemeInfo lineIcons = this.resolveIcon(sizes, "icons.tpc");
        ThemeInfo areaIcons = this.resolveIcon(sizes, "icons.pub");
        ThemeInfo markIcons = this.resolveIcon(sizes, "icons.mrk");
        ThemeInfo groupIcons = this.resolveIcon(sizes, "icons.grp");
        ThemeInfo limitIcons = this.resolveIcon(sizes, "icons.lim");
        ThemeInfo couponIcons = this.resolveIcon(sizes, "icons.cpn");
        ThemeInfo serviceIcons = this.resolveIcon(sizes, "icons.srv");
        // The ThemeInfo for icons.dec is computed but not kept; IconSet receives fourteen sets, in
        // the order listed on the next line.
        this.resolveIcon(sizes, "icons.dec");
        ThemeInfo soundIcons = this.resolveIcon(sizes, "icons.snd");
        ThemeInfo pibIcons = this.resolveIcon(sizes, "icons.pib");
        ThemeInfo warningIcons = this.resolveIcon(sizes, "icons.wrn");
        ThemeInfo notificationIcons = this.resolveIcon(sizes, "icons.not");
        ThemeInfo parkingIcons = this.resolveIcon(sizes, "icons.par");
        ThemeInfo paymentIcons = this.resolveIcon(sizes, "icons.pay");
        IconSet icons = new IconSet(pointIcons, lineIcons, areaIcons, markIcons, groupIcons, limitIcons, couponIcons, serviceIcons, soundIcons, pibIcons, warningIcons, notificationIcons, parkingIcons, paymentIcons);
        VersionDigest hashDictionary = ItemBase.hashOf(this.dictionary);
        VersionDigest roadCatalogHash = ItemBase.hashOf(this.roadCatalog);
        VersionDigest speedLimitHash = ItemBase.hashOf(this.speedLimit);
        VersionDigest trafficHash = ItemBase.hashOf(this.trafficLevel);
        VersionDigest geometryHash = ItemBase.hashOf(this.geometryBrs);
        VersionDigest searchSortHash = ItemBase.hashOf(this.searchSort);
        VersionDigest routesHash = ItemBase.hashOf(this.routes);
        VersionDigest warningsHash = ItemBase.hashOf(this.warnings);
        VersionDigest roamingHash = ItemBase.hashOf(this.roamingWizard);
        VersionDigest parkingHash = ItemBase.hashOf(this.parkPayment);
        VersionDigest twitterHash = ItemBase.hashOf(this.twitterCities);
        VersionDigest poiDescriptorsHash = ItemBase.hashOf(this.poiDescriptors);
        VersionDigest poiOnTripHash = ItemBase.hashOf(this.poiOnTripGroups);
        // plannerMessage sits between searchSortHash and routesHash in this positional argument
        // list.
        return new IconsRequest(plcCatalogHash, catalogHash, icons, hashDictionary, roadCatalogHash, speedLimitHash, trafficHash, geometryHash, searchSortHash, plannerMessage, routesHash, warningsHash, roamingHash, parkingHash, twitterHash, poiDescriptorsHash, poiOnTripHash);
    }

    @Override  // app.chunk.DataChunkable
    public final synchronized DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putChunkable("plc.cat", this.plcCatalog);
        chunk.putChunkable("lnd.cat", this.lndCatalog);
        // Icon decoders are added by walking items with a FloatingIconHost bound to the new chunk,
        // between the two catalog keys and the rest.
        this.items.forEach(new FloatingIconHost(chunk, 0));
        chunk.putChunkable("dictionary", this.dictionary);
        chunk.putChunkable("road.cat", this.roadCatalog);
        chunk.putChunkable("speed.lmt", this.speedLimit);
        chunk.putChunkable("traffic.lvl", this.trafficLevel);
        chunk.putChunkable("geometry.brs", this.geometryBrs);
        chunk.putChunkable("search.srt", this.searchSort);
        chunk.putChunkable("routes", this.routes);
        chunk.putChunkable("warnings", this.warnings);
        chunk.putChunkable("roaming.wiz", this.roamingWizard);
        chunk.putChunkable("park.pay", this.parkPayment);
        chunk.putChunkable("twtr.cities", this.twitterCities);
        chunk.putChunkable("poi.descriptors", this.poiDescriptors);
        chunk.putChunkable("poi.on.trip.groups", this.poiOnTripGroups);
        return chunk;
    }
}
