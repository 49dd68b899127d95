/*
 * Draws icons from a parsed chunk. indexOf maps an icon id to a layer index, and getLayer picks
 * that layer's image from one of four tables chosen by flag bits. draw renders an image into a
 * destination bitmap through the client held in data. A copy made with the second constructor
 * shares the source's data and pixelCache.
 */
package app.icon.cache;

import app.plugins.SummaryViewModel;

import app.client.HttpClient;

import app.chunk.parse.ChunkParser;
import app.chunk.Icon2;

import app.model.PlannerMessage;
import app.model.TypedContent;

import app.hints.TaggedWrapper;

import map.gesture.GestureStrategy;

import java.util.HashMap;

public class IconRenderer {
    public final HttpClient data;
    public final HashMap pixelCache;
    /**
     * Synchronized because the destination is stored in a field before rendering; without the
     * lock, another thread's draw could replace it mid-render.
     */
    public synchronized void draw(SummaryViewModel dest, float x, float y, int imageIndex, int flags, float opacity) {
        bitmap = dest;
        data.render(callback, x, y, imageIndex, flags, opacity);
    }
    public IconRenderer(String name, GestureStrategy strategy, HttpClient bitmapList) {
        data = bitmapList;
        pixelCache = new HashMap<>();
    }
    public SummaryViewModel bitmap;

    public final TaggedWrapper callback = new TaggedWrapper(this, 14);

    /**
     * The copy shares the source's data and pixelCache references, but its callback wraps the copy
     * itself.
     */
    public IconRenderer(IconRenderer mirror) {
        data = mirror.data;
        pixelCache = mirror.pixelCache;
    }

    public Icon2 getLayer(int layer, int flags) {
        HttpClient client = data;
        client.getClass();
        // Bits 0 and 1 of the flags pick one of four layer tables.
        boolean circle = (flags & 1) == 0;
        // Example: flags 1 selects the third table, 2 the second, 3 the fourth, and 0 or 64 the
        // first.
        boolean outline = (flags & 2) == 0;
        TypedContent tagged = (
                ((ChunkParser)
                        client.parser
                ).layers
        );

        PlannerMessage planner = circle
                ? (PlannerMessage) (outline ? tagged.first : tagged.second)
                : (PlannerMessage) (outline ? tagged.third : tagged.fourth);

        return ((Icon2[]) planner.primary)[layer];
    }


    /**
     * Linear scan that returns the index paired with the first matching id, or -1 when the id is
     * absent.
     */
    public final int indexOf(int drawableId) {
        for (int i = 0; ; i++) {
            ChunkParser parser = (ChunkParser) data.parser;
            if (i >= ((ChunkParser) parser).ids.length) {
                return -1;
            }
            if (((ChunkParser) parser).ids[i] == drawableId) {
                return ((ChunkParser) parser).indices[i];
            }
        }
    }
}
