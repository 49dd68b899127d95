/*
 * Holds text-measurement state: fixed sets of narrow, dash and wide glyphs, the Resources and
 * CrashReporter it was built with, a per-instance scale that starts at 20, a shared default scale
 * that starts at 0, and mutable cache, width and timestamp fields.
 */
package app.map.render;

import android.content.res.Resources;
import app.model.ContentHash;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class TextMeasurer {
    public static final Set narrowGlyphs = kotlin.collections.ArraysKt.toSet(new Character[]{'i', 'l', ',', 'I', ' '});
    public static final Set dashGlyphs = kotlin.collections.SetsKt.setOf('-');
    public static final Set wideGlyphs = kotlin.collections.ArraysKt.toSet(new Character[]{'m', 'w', 'M', 'W'});
    public final Resources resources;
    public final CrashReporter listener;
    public final AtomicReference scale;
    /**
     * Static, so one value is shared by every instance, unlike the per-instance scale.
     */
    public static final AtomicReference defaultScale = new AtomicReference(Float.valueOf(0.0F));
    public ContentHash cache;
    public double measuredWidth;
    public long lastUpdate;

    public TextMeasurer(Resources resources, CrashReporter listener) {
       this.resources = resources;
       this.listener = listener;
       // Each instance starts at 20 regardless of defaultScale.
       this.scale = new AtomicReference(Float.valueOf(20.0F));
    }
}
