/*
 * Resolves icon drawables through a PlaceCache, which also serves as the IconCache and the
 * renderer source, together with a replaceable theme. getDrawable branches on the descriptor's
 * kind: a resource drawable drawn with the current theme, a vector path parsed from SVG path data
 * in a string resource and cached per resource id, or a layered image taken from the cache. Place
 * lookups and cache reads lock the loader. The theme is set at construction and replaced by
 * setTheme or on a configuration change.
 */
package app.ui2;

import errors.ArgumentChecker;

import androidx.core.content.res.ResourcesCompat;

import app.config.ServerSettings;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicReference;

import app.icon.IconDescriptor;
import app.icon.cache.BitmapLruCache;
import app.icon.cache.IconCache;
import app.icon.cache.IconRenderer;
import app.icon.cache.IconType;
import app.places.cache.PlaceCache;

public final class ThemedDrawableResolver implements DrawableResolver {
    public final Context context;
    /**
     * Current Resources.Theme; the AtomicReference lets a theme set on one thread be seen by
     * getDrawable on another.
     */
    public final AtomicReference theme = new AtomicReference();
    public final PlaceCache loader;
    /**
     * Parsed Path objects keyed by string resource id, filled on first use.
     */
    public final SparseArray pathCache;

    @Override
    public final IconRenderer resolve(IconType type) {
        return this.loader.getRenderer(type);
    }

    /**
     * Empties only the bitmap cache behind loader.cache, which must hold a BitmapLruCache for the
     * cast to succeed; parsed paths in pathCache stay.
     */
    @Override
    public final void clear() {
        ((BitmapLruCache) this.loader.cache.value).evictAll();
    }

    @Override
    public final IconDescriptor getKey(int resId) {
        // Locks the loader, the same monitor getDrawable uses, so lookups do not interleave.
        synchronized(this.loader) {
            return this.loader.getPlace(resId, IconType.TRIP_PLACES);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Re-reads the context's theme so later drawables follow the new configuration.
        this.theme.set(this.context.getTheme());
    }

    @Override
    public final Drawable getDrawable(IconDescriptor key) {
        Drawable drawable = null;
        Resources.Theme theme = (Resources.Theme)this.theme.get();
        // Branches on the enum's declaration position, so reordering the kind enum changes which
        // branch each descriptor takes.
        switch (key.kind.ordinal()) {
            case 0:
                // Uses the current theme's own Resources, so theme attributes inside the drawable
                // resolve against it.
                return ResourcesCompat.getDrawable(theme.getResources(), key.resId, theme);
            case 1:
                Path path = (Path)pathCache.get(key.resId);
                // Parsed once per resource id; later calls reuse the cached Path in a new
                // ShapeDrawable.
                if (path == null) {
                    // Builds the path from SVG path data stored in a string resource
                    String data = ((Resources.Theme)this.theme.get()).getResources().getString(key.resId);
                    path = new Path();
                    String trimmed = data.trim();
                    // Splitting on command letters leaves the number groups, with an empty entry
                    // before the first letter; splitting on everything else leaves the letters.
                    // For M10 20L30 40Z, values is ["", "10 20", "30 40"] and the non-empty
                    // commands are M, L and Z, so i is incremented before use and M reads
                    // values[1].
                    String[] values = trimmed.split("[mlhvcsqtazMLHVCSQTAZ]");
                    String[] commands = trimmed.split("[^mlhvcsqtazMLHVCSQTAZ]");
                    // Last x and y read from the data; H and V reuse the one they do not set.
                    float currentX = 0.0F;
                    float currentY = 0.0F;
                    int i = 0;

                    for (String command : commands) {
                        if (command.length() > 0) {
                            ++i;
                            char c = command.charAt(0);
                            // Z takes no numbers but still advanced i, matching the group the
                            // split leaves after it.
                            if (Character.toLowerCase(c) == 'z') {
                                path.close();
                            } else {
                                // Numbers are separated by commas or spaces; each token must parse
                                // with Double.valueOf, so an empty token, as from two adjacent
                                // separators, throws NumberFormatException.
                                String[] str = values[i].trim().split("[\\, ]");
                                int length = str.length;
                                float[] vars = new float[length];

                                for (int n = 0; n < length; ++n) {
                                    vars[n] = Double.valueOf(str[n]).floatValue();
                                }

                                // Uppercase letters call the absolute Path methods and lowercase
                                // ones the relative r-methods; each loop consumes whole groups of
                                // the command's arity, and integer division drops a leftover
                                // partial group.
                                switch (Character.toLowerCase(c)) {
                                    case 'a':
                                    case 's':
                                    case 't':
                                        // Arcs and smooth curves have no handling here and end
                                        // parsing with this exception.
                                        throw new ArgumentChecker(24);
                                    case 'c':
                                        // Six numbers per curve, two control points then the end
                                        // point: C1 2 3 4 5 6 gives cubicTo(1, 2, 3, 4, 5, 6) and
                                        // leaves the current point at 5, 6.
                                        for (int j = 0; j < length / 6; ++j) {
                                            int base = j * 6;
                                            float x1 = vars[base];
                                            float y1 = vars[base + 1];
                                            float x2 = vars[base + 2];
                                            float y2 = vars[base + 3];
                                            currentX = vars[base + 4];
                                            currentY = vars[base + 5];
                                            if (c == 'C') {
                                                path.cubicTo(x1, y1, x2, y2, currentX, currentY);
                                            } else {
                                                path.rCubicTo(x1, y1, x2, y2, currentX, currentY);
                                            }
                                        }
                                        break;
                                    case 'h':
                                        // Each value replaces the x coordinate and draws with the
                                        // last y.
                                        for (int j = 0; j < length; ++j) {
                                            currentX = vars[j];
                                            if (c == 'H') {
                                                path.lineTo(currentX, currentY);
                                            } else {
                                                path.rLineTo(currentX, currentY);
                                            }
                                        }
                                        break;
                                    case 'l':
                                        for (int j = 0; j < length / 2; ++j) {
                                            int base = j * 2;
                                            currentX = vars[base];
                                            currentY = vars[base + 1];
                                            if (c == 'L') {
                                                path.lineTo(currentX, currentY);
                                            } else {
                                                path.rLineTo(currentX, currentY);
                                            }
                                        }
                                        break;
                                    case 'm':
                                        // The first pair moves and any further pairs draw lines,
                                        // as in SVG path data: M0 0 10 0 gives moveTo(0, 0) then
                                        // lineTo(10, 0).
                                        currentX = vars[0];
                                        currentY = vars[1];
                                        if (c == 'M') {
                                            path.moveTo(currentX, currentY);
                                        } else {
                                            path.rMoveTo(currentX, currentY);
                                        }

                                        for (int j = 1; j < length / 2; ++j) {
                                            int base = j * 2;
                                            currentX = vars[base];
                                            currentY = vars[base + 1];
                                            if (c == 'M') {
                                                path.lineTo(currentX, currentY);
                                            } else {
                                                path.rLineTo(currentX, currentY);
                                            }
                                        }
                                        break;
                                    case 'q':
                                        // Four numbers per curve: one control point, then the end
                                        // point.
                                        for (int j = 0; j < length / 4; ++j) {
                                            int base = j * 4;
                                            float x1 = vars[base];
                                            float y1 = vars[base + 1];
                                            currentX = vars[base + 2];
                                            currentY = vars[base + 3];
                                            if (c == 'Q') {
                                                path.quadTo(x1, y1, currentX, currentY);
                                            } else {
                                                path.rQuadTo(x1, y1, currentX, currentY);
                                            }
                                        }
                                        break;
                                    case 'v':
                                        // Each value replaces the y coordinate and draws with the
                                        // last x.
                                        for (int j = 0; j < length; ++j) {
                                            currentY = vars[j];
                                            if (c == 'V') {
                                                path.lineTo(currentX, currentY);
                                            } else {
                                                path.rLineTo(currentX, currentY);
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    }

                    pathCache.put(key.resId, path);
                }

                // offsetX and offsetY become PathShape's standard width and height, the coordinate
                // space the path is scaled from to fit the drawable's bounds.
                drawable = new ShapeDrawable(new PathShape(path, key.offsetX, key.offsetY));
                break;
            case 2:
                IconType imageType = key.layeredImage;
                // Place-category descriptors are first swapped, under the loader's lock, for the
                // one the loader returns for that id; the layered type and id below are read from
                // the replacement.
                if (imageType == IconType.PLACE_CATEGORY) {
                    int placeId = key.resId;
                    synchronized(this.loader) {
                        key = this.loader.getPlace(placeId, IconType.PLACE_CATEGORY);
                    }
                }

                IconCache cache = this.loader;
                imageType = key.layeredImage;
                int resId = key.resId;
                synchronized(cache) {
                    drawable = cache.getDrawable(resId, imageType);
                }
                break;
            default:
                // Reached only if the kind enum has more than three constants.
                throw new IllegalArgumentException();
        }

        return drawable;
    }

    @Override
    public final void setTheme(Resources.Theme theme) {
        this.theme.set(theme);
    }

    /**
     * Registers this resolver with settings and starts from the context's theme, so getDrawable
     * has a theme before any setTheme call.
     */
    public ThemedDrawableResolver(PlaceCache loader, Context context, ServerSettings settings) {
        this.loader = loader;
        this.pathCache = new SparseArray();
        this.context = context;
        settings.register(this);
        this.setTheme(context.getTheme());
    }
}
