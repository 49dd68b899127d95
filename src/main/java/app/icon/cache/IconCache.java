/*
 * Builds icon bitmaps on demand and keeps them in a byte-bounded LRU cache keyed by icon type, id
 * and variant. reload must run first. It empties the cache, then builds an IconRenderer for each
 * icon type whose file appears in the bundle, wrapping scaled types in ScaledIconRenderer.
 * getDrawable then finds the type's renderer and maps the icon id to a layer index. It allocates
 * an ARGB bitmap of the layer's size, draws into it and caches the result. getDrawable,
 * getRenderer and reload all lock this object, so a reload cannot interleave with a draw.
 */
package app.icon.cache;

import collect.ItemMap;

import app.model.DataDecoder;

import app.hints.TaggedWrapper;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.poi.PoiCell;
import app.poi.PoiGrid;

import app.support.SparseTreeCollector;

import app.plugins.SummaryViewModel;

import app.client.HttpClient;

import app.chunk.parse.ChunkParser;
import app.chunk.Icon2;

import map.gesture.GestureStrategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.debug.DebugLog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseIntArray;

import java.util.EnumMap;

public abstract class IconCache {
    public static final Logger LOG = LoggerFactory.getLogger(IconCache.class);
    public final TaggedWrapper cache;
    public final EnumMap<IconType, IconRenderer> renderers = new EnumMap(IconType.class);
    public final Resources resources;

    public IconCache(int iconCacheSize, Resources resources) {
        this.resources = resources;
        BitmapLruCache lruCache = new BitmapLruCache(iconCacheSize);
        // The LRU cache sits inside a TaggedWrapper and is reached through its value field, cast
        // back to BitmapLruCache at each use.
        this.cache = new TaggedWrapper(lruCache, 13);
    }

    /** The icon a layered-image descriptor names: {@link #getDrawable(int, IconType)} of its id and type. */
    public final BitmapDrawable getDrawable(app.icon.IconDescriptor descriptor) {
        return getDrawable(descriptor.resId, descriptor.layeredImage);
    }

    /**
     * Returns null in each of these cases: a null type, a type with no renderer, an id the
     * renderer does not list, a missing or zero-sized layer, or both allocation attempts running
     * out of memory. A cache hit is returned without drawing.
     */
    public final synchronized BitmapDrawable getDrawable(int iconId, IconType iconType) {
        Bitmap bitmap = null;
        if (iconType == null) {
            return null;
        }
        boolean created = true;
        boolean isMapIcon = iconType == IconType.TRIP_PLACES;
        // Trip-place icons use variant 64 for both the key and the layer lookup. Bits 0 and 1 of
        // 64 are clear, so getLayer reads the first table, the same one variant 0 reads.
        int variant = isMapIcon ? 64 : 0;
        IconKey key = new IconKey(iconType, iconId, variant);
        BitmapDrawable drawable = (BitmapDrawable) ((BitmapLruCache) cache.value).get(key);
        if (drawable != null) {
            return drawable;
        }
        IconRenderer renderer = getRenderer(iconType);
        if (renderer == null) {
            return null;
        }
        int index = renderer.indexOf(iconId);
        if (index == -1) {
            return null;
        }
        Icon2 layer = renderer.getLayer(index, variant);
        if (layer == null || layer.getWidth() <= 0 || layer.getHeight() <= 0) {
            return null;
        }
        // On out-of-memory the cache is cleared and the allocation is tried once more.
        int i = 0;
        while (true) {
            if (i >= 2) {
                created = false;
                break;
            }
            try {
                bitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
                break;
            } catch (OutOfMemoryError e) {
                LOG.warn("Error allocating bitmap", e);
                ((BitmapLruCache) cache.value).evictAll();
                i++;
            }
        }
        // Map icons are drawn at the bitmap centre; for example, a 40 by 30 layer draws at (20.0,
        // 15.0). Other icons draw at (0, 0).
        if (created) {
            renderer.draw(new SummaryViewModel(bitmap), isMapIcon ? bitmap.getWidth() / 2.0f : 0.0f, isMapIcon ? bitmap.getHeight() / 2.0f : 0.0f, index, variant, 1.0f);
            TaggedWrapper cache = this.cache;
            drawable = new BitmapDrawable(this.resources, bitmap);
            ((BitmapLruCache) cache.value).put(key, drawable);
        }
        return drawable;
    }

    public final synchronized IconRenderer getRenderer(IconType type) {
        return this.renderers.get(type);
    }

    /**
     * Rebuilds the renderers from the bundle and evicts every cached drawable built from the old
     * data. Types whose file is absent from the bundle get no renderer, so getDrawable returns
     * null for them afterwards.
     */
    public final synchronized void reload(ItemMap bundle, PoiGrid grid) {
        String suffix;
        String message = "BIS r " + bundle + ", " + grid;
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log(message);
        this.renderers.clear();
        ((BitmapLruCache) this.cache.value).evictAll();
        IconType[] values = IconType.values();
        int length = values.length;
        int i = 0;

        while (true) {
            if (i >= length) {
                return;
            }
            IconType iconType = values[i];
            DataDecoder decoder;
            // The bundle's entries are read while holding the bundle's own lock.
            synchronized (bundle) {
                decoder = (DataDecoder) bundle.entries.get(iconType.iconName);
            }
            if (decoder != null) {
                HttpClient tag = new HttpClient(decoder);
                // Maps each icon id to its layer index using the parser's parallel ids and indices
                // arrays.
                int length2 = ((ChunkParser) tag.parser).ids.length;
                SparseIntArray index = new SparseIntArray(length2);
                for (int j = 0; j < length2; j++) {
                    index.put(((ChunkParser) tag.parser).ids[j], ((ChunkParser) tag.parser).indices[j]);
                }
                GestureStrategy strategy;
                // Only the first type, PLACE_CATEGORY, walks the POI grid. It makes one collect
                // call per column index of the first row, and none when the grid has no rows.
                if (iconType.ordinal() != 0) {
                    strategy = new GestureStrategy(15);
                } else {
                    PoiCell[][] cells = grid.cells;
                    int[] columns;
                    if (cells.length == 0) {
                        columns = new int[0];
                    } else {
                        int count = cells[0].length;
                        columns = new int[count];
                        for (int k = 0; k < count; k++) {
                            columns[k] = k;
                        }
                    }
                    int columnCount = columns.length;
                    for (int k = 0; k < columnCount; k++) {
                        SparseTreeCollector.collect(grid, columns[k], 0, index);
                    }
                    strategy = new SparseTreeCollector(15);
                }

                String name = iconType.iconName;
                // SPEED_LIMIT and SPEED_LIMIT_SCALED share a file, so both get renderers from the
                // same file name. The scaled one gets a name suffix and is wrapped in
                // ScaledIconRenderer with factor 0.17.
                if (iconType.scale != 1.0f) {
                    suffix = " (s)";
                    name = name + suffix;
                }
                IconRenderer iconRenderer = new IconRenderer(name, strategy, tag);
                EnumMap renderers = this.renderers;
                float scale = iconType.scale;
                boolean scaled = scale != 1.0f;
                if (scaled) {
                    iconRenderer = new ScaledIconRenderer(iconRenderer, scale);
                }
                renderers.put(iconType, iconRenderer);
            }
            i++;
        }
    }

}
