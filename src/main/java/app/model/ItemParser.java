/*
 * Turns a DataChunk into one of many model types, chosen by an int kind fixed at construction.
 * parseTarget, an override from HashedReference, switches on that kind. Most kinds hand the chunk
 * straight to a type's chunk constructor. A few kinds assemble list types inline from an array of
 * sub-chunks. Any kind without its own case builds WarningTypes.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.geo.tiles.CategoryList;
import app.geo.tiles.ColorBand;
import app.geo.tiles.ColorScheme;
import app.geo.tiles.ExampleDictionary;
import app.geo.tiles.GroundBrushes;
import app.geo.tiles.LevelList;
import app.geo.tiles.LimitList;
import app.geo.tiles.SectionLimit;
import app.geo.tiles.ThemeColors;
import app.search4.Shortcut;
import app.search4.ShortcutList;

import com.welrira.net.protocol.objects.PoiGroups;

import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

public final class ItemParser
extends HashedReference {
    /**
     * Selects the branch in parseTarget. The values 0 to 16 have their own cases, and every other
     * value, negatives included, falls to default.
     */
    private final int kind;

    public ItemParser(DataChunk chunk, int kind) {
        super(chunk);
        this.kind = kind;
    }

    @Override
    public final DataChunkable parseTarget(DataChunk chunk) {
        // Each call uses at most one of these locals, and each stays null unless its kind's branch
        // fills it.
        City[] cityArray = null;
        LevelList levelList = null;
        CategoryList categoryList = null;
        GroundBrushes groundBrushes = null;
        int i = 0;
        switch (this.kind) {
            case 0: {
                return new CategoryFilter(chunk);
            }
            case 1: {
                return new ExampleDictionary(chunk);
            }
            // Each entry in brushes becomes a ColorScheme, and a null entry stays a null slot. The
            // optional ground chunk becomes the ground scheme. A null chunk makes this case return
            // null, and a missing brushes array throws.
            case 2: {
                if (chunk != null) {
                    TreeMap values = chunk.values;
                    DataChunk[] brushChunks = (DataChunk[])values.get("brushes");
                    int length = brushChunks.length;
                    ColorScheme[] brushes = new ColorScheme[length];
                    for (; i < length; i++) {
                        DataChunk brushChunk = brushChunks[i];
                        brushes[i] = brushChunk != null ? new ColorScheme(brushChunk) : null;
                    }
                    DataChunk groundChunk = (DataChunk)values.get("ground");
                    ColorScheme ground = groundChunk != null ? new ColorScheme(groundChunk) : null;
                    groundBrushes = new GroundBrushes(brushes, ground);
                } else {
                    int defaultKind = GroundBrushes.DEFAULT_KIND;
                }
                return groundBrushes;
            }
            case 3: {
                return new PlaceDetails(chunk);
            }
            case 4: {
                return new NamedData(chunk);
            }
            case 5: {
                return new PaymentConfig(chunk);
            }
            case 6: {
                return new PoiDescriptors(chunk);
            }
            case 7: {
                // Throws the Kotlin null-parameter exception when chunk is null, before PoiGroups
                // is built.
                Intrinsics.checkNotNullParameter(chunk, "source");
                return new PoiGroups(chunk);
            }
            case 8: {
                // Follows the same pattern as case 2: the categories array becomes ThemeColors,
                // null entries stay null, and a null chunk returns null.
                if (chunk != null) {
                    DataChunk[] themeChunks = (DataChunk[])chunk.values.get("categories");
                    int length = themeChunks.length;
                    ThemeColors[] themes = new ThemeColors[length];
                    for (; i < length; i++) {
                        DataChunk themeChunk = themeChunks[i];
                        themes[i] = themeChunk != null ? new ThemeColors(themeChunk) : null;
                    }
                    categoryList = new CategoryList(themes);
                } else {
                    int defaultCount = CategoryList.DEFAULT_COUNT;
                }
                return categoryList;
            }
            case 9: {
                return new ContentBlock(chunk, 0);
            }
            case 10: {
                return new RouteTypeList(chunk);
            }
            // Unlike cases 2, 8 and 14, this case and case 13 have no null guard. A null chunk or
            // a missing array throws, and a null entry is passed to the element constructor as is.
            case 11: {
                Object empty = ShortcutList.EMPTY;
                DataChunk[] shortcuts = (DataChunk[])chunk.values.get("shortcuts");
                int length = shortcuts.length;
                Shortcut[] lookup = new Shortcut[length];
                for (; i < length; i++) {
                    DataChunk shortcut = shortcuts[i];
                    lookup[i] = new Shortcut(shortcut);
                }
                return new ShortcutList(lookup);
            }
            case 12: {
                return new SoundConfig(chunk);
            }
            case 13: {
                Object empty = LimitList.EMPTY;
                DataChunk[] limits = (DataChunk[])chunk.values.get("limits");
                int length = limits.length;
                SectionLimit[] lookup = new SectionLimit[length];
                for (; i < length; i++) {
                    DataChunk limit = limits[i];
                    lookup[i] = new SectionLimit(limit);
                }
                return new LimitList(lookup);
            }
            case 14: {
                // Each level chunk becomes a ColorBand, and a null chunk returns null.
                if (chunk != null) {
                    DataChunk[] levels = (DataChunk[])chunk.values.get("levels");
                    int length = levels.length;
                    ColorBand[] lookup = new ColorBand[length];
                    for (; i < length; i++) {
                        DataChunk cb = levels[i];
                        lookup[i] = new ColorBand(cb);
                    }
                    levelList = new LevelList(lookup);
                } else {
                    int zero = LevelList.ZERO;
                }
                return levelList;
            }
            case 15: {
                Object empty = CityList.EMPTY;
                // City entries are built by hand from city.id, which must be stored as a Long, and
                // city.name. A missing list gives a CityList over a null array, while a null chunk
                // throws.
                DataChunk[] chunks = (DataChunk[])chunk.values.get("twitter.traffic.cities.list");
                if (chunks != null) {
                    cityArray = new City[chunks.length];
                    for (; i < chunks.length; i++) {
                        DataChunk cityChunk = chunks[i];
                        City city = new City();
                        city.cityId = (Long)cityChunk.values.get("city.id");
                        city.cityName = (String)cityChunk.values.get("city.name");
                        cityArray[i] = city;
                    }
                }
                return new CityList(cityArray);
            }
            case 16: {
                return new VoiceList(chunk);
            }
            // Reached by kind 17 and by every value outside 0 to 16.
            default: {
                return new WarningTypes(chunk);
            }
        }
    }
}
