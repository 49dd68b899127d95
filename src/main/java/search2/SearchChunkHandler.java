/*
 * Packet sink that turns incoming search chunks into point-list items and stops once maxResults
 * items have been collected. handle dispatches on the chunk type. Types starting with "group"
 * become category header items. "landmark" and "place" types become result items with a distance.
 * Any other type is logged through SLF4J and also forwarded as a search log event to the listener.
 * Items only accumulate in results; nothing shown here removes them.
 */
package search2;

import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.chunk.DataChunk;
import app.icon.IconDescriptor;
import app.icon.cache.IconType;
import app.media.LastKnownLocationProvider;
import app.model.Place;
import app.model.Waypoint;
import app.net.transport.DelegatingSink;
import app.pointlist.ListItemFactory;
import app.pointlist.PointListItem;
import app.math.GeoMath;
import app.search4.PlaceSearchResult;
import app.search4.SearchResult;
import app.util.PacketSink;
import android.content.Context;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import location.LastKnownLocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;

public final class SearchChunkHandler extends DelegatingSink {

    public static final Logger LOG = LoggerFactory.getLogger(SearchChunkHandler.class);
    public final int maxResults;
    /**
     * Grows across handle calls and is capped at maxResults by the check at the top of handle.
     */
    public final ArrayList<PointListItem> results = new ArrayList<>();
    /**
     * Typed as ApiService but cast to EventBus when events are sent, so the object passed in must
     * also be an EventBus.
     */
    public final ApiService listener;
    public final ListItemFactory itemBuilder;
    public final LastKnownLocationProvider locationProvider;

    public SearchChunkHandler(
      PacketSink sink,
      Context context,
      LastKnownLocationProvider locationProvider,
      int maxResults,
      ApiService listener
    ) {
        super(sink);
        this.itemBuilder = new ListItemFactory(context);
        this.locationProvider = locationProvider;
        this.maxResults = maxResults;
        this.listener = listener;
    }

    /**
     * Every event uses the fixed tag "a" and the SEARCH category; only the text varies.
     */
    public static LegacyLogEvent createLogEvent(String text) {
        return new LegacyLogEvent(
          "a",
          LogCategory.SEARCH,
          text
        );
    }

    @Override
    public final int expectedLength() {
        // handle compares chunk types against the hex form of this value, "20009", to recognise
        // the no-results chunk.
        return 131081;
    }

    @Override
    public final void handle(String type, DataChunk chunk) {
        // Once the cap is reached, every later chunk is dropped, including those that would only
        // be logged. A maxResults of 0 or less drops all chunks.
        if (results.size() >= maxResults) return;
        // Matching uses prefixes and runs in the order group, landmark, place, so a type beginning
        // with "group" never reaches the later checks.
        if (type.startsWith("group")) {
            // A group chunk must carry a "super" chunk; without it, reading its values throws
            // NullPointerException.
            DataChunk superChunk = (DataChunk) chunk.values.get("super");
            String groupType = (String) superChunk.values.get("type");
            String categoryName = (String) superChunk.values.get("name");
            Integer categoryIdx = (Integer) superChunk.values.get("waypoint.idx");
            // unboxing fails fast when the chunk has no "id"
            int categoryId = (Integer) chunk.values.get("id");
            // Both icon ids are optional; a missing id leaves that icon slot null instead of
            // failing.
            Integer iconId = (Integer) chunk.values.get("icon.id");
            Integer adtIconId = (Integer) chunk.values.get("adt.icon.id");
            // Header item: a null category name is shown as an empty string, and the item has no
            // distance (0.0).
            results.add(new PointListItem(
              categoryName == null ? "" : categoryName,
              null,
              null,
              (iconId != null) ? IconDescriptor.ofLayeredImage(
                iconId,
                IconType.RESULT_GROUP
              ) : null,
              null,
              (adtIconId != null) ? IconDescriptor.ofLayeredImage(
                adtIconId,
                IconType.RESULT_GROUP
              ) : null,
              0,
              false,
              true,
              null,
              null,
              null,
              0.0F
            ));
            return;
        }
        if (type.startsWith("landmark")) {
            SearchResult result = new SearchResult(chunk);
            // The waypoint wraps only the result's location; its other parts stay null.
            final Waypoint waypoint = new Waypoint(
              result.location,
              null,
              null,
              null
            );
            // Distance comes from the device's last known location when one exists. Otherwise the
            // distance supplied in the result is used.
            LastKnownLocation lastLocation = locationProvider.getLastKnownLocation();
            double distance;
            if (lastLocation != null) {
                distance = GeoMath.distance(lastLocation.location, result.location.location);
            } else {
                distance = result.distance;
            }
            results.add(itemBuilder.createResultItem(
              result,
              waypoint,
              distance
            ));
            return;
        }
        if (type.startsWith("place")) {
            PlaceSearchResult result = new PlaceSearchResult(chunk);
            // Unlike landmarks, places are wrapped in a full Place built from the result's name,
            // type, id, category, location and provider data.
            Waypoint waypoint = new Waypoint(
              new Place(
                result.name,
                result.placeType,
                result.id,
                result.category,
                result.location,
                result.providerData
              ),
              null,
              null,
              null
            );
            // Same distance rule as for landmarks: the local fix is preferred and the result's own
            // distance is the fallback.
            LastKnownLocation lastLocation = locationProvider.getLastKnownLocation();
            double distance;
            if (lastLocation != null) {
                distance = GeoMath.distance(lastLocation.location, result.location.location);
            } else {
                distance = result.distance;
            }
            results.add(itemBuilder.createResultItem(
              result,
              waypoint,
              distance
            ));
            return;
        }
        // An exact match on "20009" is reported as a no-results chunk and includes the chunk in
        // the message. Any other type is reported as ignored, with only its type.
        if (type.equals(Integer.toHexString(expectedLength()))) {
            LOG.debug("No results found: {} {}", type, chunk);
            LegacyLogEvent logEvent = createLogEvent("No results found: " + type + " " + chunk);
            ((EventBus) listener).handleEvent(logEvent);
        } else {
            LOG.debug("Chunk ignored: {}", type);
            LegacyLogEvent logEvent = createLogEvent("Chunk ignored: " + type);
            ((EventBus) listener).handleEvent(logEvent);
        }
    }
}
